/*
 * Wraps a Facebook Audience Network RewardedVideoAd in the retryable rewarded-ad base class and
 * maps SDK events to its click, success, failure, show, dismiss and reward callbacks. A Handler
 * bound to the constructing thread's looper drives a timed refresh. Each successful load queues
 * reloadRunnable to call _reloadAd an hour later. _reloadAd and onDestroy cancel any pending
 * refresh, so at most one is queued at a time.
 */
package com.utility.ad.facebook;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.flurry.android.FlurryAgent;
import com.utility.ad.rewarded.RetryableRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class FacebookRewardedAd extends RetryableRewardedAd {

    private RewardedVideoAd rewardedVideoAd;

    private String placementId;

    private Handler handler;

    private Runnable reloadRunnable;

    FacebookRewardedAd(Context context, String placementId) {
        this.placementId = placementId;
        rewardedVideoAd = new RewardedVideoAd(context, placementId);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                FacebookRewardedAd.this.onClick(FacebookRewardedAd.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                FacebookRewardedAd.this.onSuccess(FacebookRewardedAd.this);
                // Removing the callback before posting keeps a single pending refresh, with a
                // delay of 60 * 60 * 1000 = 3,600,000 ms. handler is assigned later in the
                // constructor, so this depends on no load completing during construction.
                handler.removeCallbacks(reloadRunnable);
                // load the ad again after 60 minutes
                handler.postDelayed(reloadRunnable, 60 * 60 * 1000);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Unlike the native wrapper, no SDK error message is passed to the base class
                // here.
                FacebookRewardedAd.this.onFailure(FacebookRewardedAd.this);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                FacebookRewardedAd.this.onShow(FacebookRewardedAd.this,
                        "facebook", FacebookRewardedAd.this.placementId);
            }

            @Override
            public void onRewardedVideoClosed() {
                FacebookRewardedAd.this.onDismiss(FacebookRewardedAd.this);
            }

            @Override
            public void onRewardedVideoCompleted() {
                FacebookRewardedAd.this.onFinishWithReward(FacebookRewardedAd.this);
            }
        });

        reloadRunnable = new Runnable() {
            @Override
            public void run() {
                FacebookRewardedAd.this._reloadAd();
            }
        };

        handler = new Handler();

    }

    @Override
    protected boolean _isLoaded() {
        return rewardedVideoAd.isAdLoaded();
    }

    @Override
    protected void _reloadAd() {
        // Cancels any queued hourly refresh so that a manual or retry load does not start a second
        // one. A new refresh is queued on the next onAdLoaded.
        handler.removeCallbacks(reloadRunnable);
        rewardedVideoAd.loadAd();
        Map<String, String> params = new HashMap<>();
        params.put("id", getID());
        FlurryAgent.logEvent("RewardedAdRequest", params);
    }

    @Override
    public String getDescription() {
        return "facebook";
    }

    @Override
    public String getID() {
        // Reads the placement back from the SDK object instead of the placementId field, and both
        // come from the same constructor argument.
        return rewardedVideoAd.getPlacementId();
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        handler.removeCallbacks(reloadRunnable);
        rewardedVideoAd.destroy();
    }

    @Override
    public boolean show() {
        // isLoaded() is checked first and short-circuits, so rewardedVideoAd.show() is called only
        // on a loaded ad, and the method returns false otherwise.
        return isLoaded() && rewardedVideoAd.show();
    }

}
