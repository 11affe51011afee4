/*
 * Turns JSON ad configuration entries into Facebook Audience Network wrappers for banner,
 * interstitial, native and rewarded slots. Each parse method accepts an entry only when its "type"
 * is "facebook". It then reads the "id" placement and builds the wrapper with AdManager's context
 * rather than an activity. Any other type, or a missing "type" or "id", yields null. onCreate
 * initializes the Audience Network SDK after the base setup.
 */
package com.utility.ad.facebook;

import android.app.Activity;

import com.facebook.ads.AudienceNetworkAds;
import com.utility.ad.AdManager;
import com.utility.ad.interstitial.InterstitialAd;
import com.utility.ad.nativead.UniNativeAd;
import com.utility.ad.parser.AdParser;
import com.utility.ad.rewarded.RewardedAd;
import com.utility.ad.view.AdView;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAdParser extends AdParser {

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        AudienceNetworkAds.initialize(activity);
    }

    @Override
    public AdView parseAdView(JSONObject jsonObject) {

        try {
            // getString throws JSONException when "type" is absent, and the catch turns that into
            // null, so a missing type is rejected the same way as a non-Facebook one.
            if (!"facebook".equals(jsonObject.getString("type"))) {
                return null;
            }
            String id = jsonObject.getString("id");
            // optInt returns 0 when "valid" is missing or not numeric and never throws, so only
            // "type" and "id" are required for a banner entry.
            int valid = jsonObject.optInt("valid");
            return new FacebookAdView(AdManager.getContext(), id, valid);
        } catch (JSONException exception) {
            return null;
        }

    }

    @Override
    public InterstitialAd parseInterstitialAd(JSONObject jsonObject) {

        try {
            if (!"facebook".equals(jsonObject.getString("type"))) {
                return null;
            }
            String id = jsonObject.getString("id");
            return new FacebookInterstitialAd(AdManager.getContext(), id);
        } catch (JSONException exception) {
            return null;
        }

    }

    @Override
    public UniNativeAd parseNativeAd(JSONObject jsonObject) {
        try {
            if (!"facebook".equals(jsonObject.getString("type"))) {
                return null;
            }
            String id = jsonObject.getString("id");
            return new FacebookNativeAd(AdManager.getContext(), id);
        } catch (JSONException exception) {
            return null;
        }
    }

    @Override
    public RewardedAd parseRewardedAd(JSONObject jsonObject) {
        try {
            if (!"facebook".equals(jsonObject.getString("type"))) {
                return null;
            }
            String id = jsonObject.getString("id");
            return new FacebookRewardedAd(AdManager.getContext(), id);
        } catch (JSONException exception) {
            return null;
        }
    }

}
