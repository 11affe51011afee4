package com.utility.ad.facebook;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.utility.ad.view.AdView;

public class FacebookAdView extends AdView {

    private com.facebook.ads.AdView adView;

    private String placementId;

    private int valid;

    private long loadTime = -1;

    FacebookAdView(Context context, String placementId, int valid) {
        this.placementId = placementId;
        this.valid = valid;
        adView = new com.facebook.ads.AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                onClick(FacebookAdView.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loadTime = SystemClock.elapsedRealtime();
                onSuccess(FacebookAdView.this);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                onFailure(FacebookAdView.this, adError.getErrorMessage());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                onShow(FacebookAdView.this);
            }
        });
    }

    @Override
    protected boolean _isLoaded() {
        return loadTime >= 0 && (valid == 0 || SystemClock.elapsedRealtime() - loadTime < valid * 1000L);
    }

    @Override
    protected void _reloadAd() {
        adView.loadAd();
    }

    @Override
    public View getView() {
        return adView;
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
        adView.destroy();
    }

}
