package com.utility.ad.rewarded;

import com.utility.ad.common.AbstractAd;

public abstract class RetryableRewardedAd extends RewardedAd {

    @Override
    protected void onFailure(AbstractAd ad) {
        super.onFailure(ad);
        startRetryProcess();
    }

}
