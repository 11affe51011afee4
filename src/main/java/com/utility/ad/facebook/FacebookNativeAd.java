/*
 * Wraps a Facebook Audience Network NativeAd in the retryable native-ad base class and forwards
 * the SDK's click, load, error, impression and media events to the base class callbacks. Every
 * load goes through recreateAd, which destroys the current SDK object and builds a fresh one on
 * the same placement and listener. The wrapper therefore stays the same object while its SDK ad is
 * replaced. Retry-driven reloads leave the retry process running, while reload() stops it first.
 */
package com.utility.ad.facebook;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.flurry.android.FlurryAgent;
import com.utility.ad.AdManager;
import com.utility.ad.common.AbstractAd;
import com.utility.ad.nativead.RetryableUniNativeAd;
import com.utility.ad.nativead.UniNativeAd;

import java.util.HashMap;
import java.util.Map;

public class FacebookNativeAd extends RetryableUniNativeAd {

    private NativeAd nativeAd;

    private String placementId;

    /**
     * One listener instance is reattached to every replacement NativeAd, so events from any of
     * them are reported against this wrapper.
     */
    private final NativeAdListener listener = new NativeAdListener() {

        @Override
        public void onAdClicked(Ad ad) {
            FacebookNativeAd.this.onClick(FacebookNativeAd.this);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            FacebookNativeAd.this.onSuccess(FacebookNativeAd.this);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            FacebookNativeAd.this.onFailure(FacebookNativeAd.this, adError.getErrorMessage());
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            FacebookNativeAd.this.onShow(FacebookNativeAd.this);
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            FacebookNativeAd.this.onMediaDownloaded(FacebookNativeAd.this);
        }

    };

    public FacebookNativeAd(Context context, String placementId) {
        this.placementId = placementId;
        nativeAd = new NativeAd(context, placementId);
        nativeAd.setAdListener(listener);
    }

    /**
     * onFailReload is true for retry loads from _reloadAd and false for reload(), and only the
     * false case calls stopRetryProcess. The old ad's views are unregistered before it is
     * destroyed. The replacement uses AdManager's context, not the context passed to the
     * constructor.
     */
    private void recreateAd(boolean onFailReload) {
        if (!onFailReload) {
            stopRetryProcess();
        }
        nativeAd.unregisterView();
        nativeAd.destroy();
        nativeAd = new NativeAd(AdManager.getContext(), placementId);
        nativeAd.setAdListener(listener);
        nativeAd.loadAd();
    }

    @Override
    public boolean _isLoaded() {
        // An ad that loaded but was later invalidated by the SDK counts as not loaded.
        return nativeAd.isAdLoaded() && !nativeAd.isAdInvalidated();
    }

    @Override
    protected void _reloadAd() {
        recreateAd(true);
        Map<String, String> params = new HashMap<>();
        params.put("id", getID());
        FlurryAgent.logEvent("NativeAdRequest", params);
    }

    @Override
    public String getDescription() {
        return "facebook";
    }

    @Override
    public UniNativeAd getFirstValidAd() {
        return this;
    }

    @Override
    public String getID() {
        return placementId;
    }

    @Override
    public Object getNativeAdData() {
        // Callers get null until isLoaded() passes, so the raw NativeAd is handed out only once it
        // is usable.
        if (!isLoaded()) {
            return null;
        }
        return nativeAd;
    }

    @Override
    public AbstractAd.ADProvider getProvider() {
        return AbstractAd.ADProvider.ADP_FACEBOOK;
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        nativeAd.destroy();
    }

    @Override
    public void reload() {
        recreateAd(false);
    }

}
