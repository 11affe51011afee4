package com.utility.ad.rewarded;

import com.utility.ad.common.AbstractAd;

public abstract class RewardedAd extends AbstractAd {

    public abstract boolean show();

    protected void onShow(AbstractAd ad, String provider, String id) {
        onShow(ad);
    }

}
