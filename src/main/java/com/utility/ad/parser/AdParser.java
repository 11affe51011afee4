package com.utility.ad.parser;

import android.app.Activity;

import com.utility.ad.interstitial.InterstitialAd;
import com.utility.ad.nativead.UniNativeAd;
import com.utility.ad.rewarded.RewardedAd;
import com.utility.ad.view.AdView;

import org.json.JSONObject;

public abstract class AdParser {

    public void onCreate(Activity activity) {
    }

    public abstract AdView parseAdView(JSONObject jsonObject);

    public abstract InterstitialAd parseInterstitialAd(JSONObject jsonObject);

    public abstract UniNativeAd parseNativeAd(JSONObject jsonObject);

    public abstract RewardedAd parseRewardedAd(JSONObject jsonObject);

}
