// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends Ad {

    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean show() {
        if (!play()) {
            return false;
        }
        RewardedVideoAdListener rewardedListener = (RewardedVideoAdListener) listener;
        rewardedListener.onRewardedVideoCompleted();
        rewardedListener.onRewardedVideoClosed();
        return true;
    }

}
