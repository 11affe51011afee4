package com.utility.ad.nativead;

import com.utility.ad.common.AbstractAd;

public abstract class RetryableUniNativeAd extends UniNativeAd {

    @Override
    protected void onFailure(AbstractAd ad) {
        super.onFailure(ad);
        startRetryProcess();
    }

}
