package com.utility.ad.facebook;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.utility.ad.interstitial.InterstitialAd;

public class FacebookInterstitialAd extends InterstitialAd {

    private com.facebook.ads.InterstitialAd interstitialAd;

    private String placementId;

    FacebookInterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
        interstitialAd = new com.facebook.ads.InterstitialAd(context, placementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                onClick(FacebookInterstitialAd.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                onSuccess(FacebookInterstitialAd.this);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                onFailure(FacebookInterstitialAd.this, adError.getErrorMessage());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                onShow(FacebookInterstitialAd.this);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                onDismiss(FacebookInterstitialAd.this);
            }
        });
    }

    @Override
    protected boolean _isLoaded() {
        return interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated();
    }

    @Override
    protected void _reloadAd() {
        interstitialAd.loadAd();
    }

    @Override
    public String getDescription() {
        return "facebook";
    }

    @Override
    public String getID() {
        return placementId;
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        interstitialAd.destroy();
    }

    @Override
    public boolean show() {
        return isLoaded() && interstitialAd.show();
    }

}
