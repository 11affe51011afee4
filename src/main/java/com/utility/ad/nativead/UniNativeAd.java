package com.utility.ad.nativead;

import com.utility.ad.common.AbstractAd;

public abstract class UniNativeAd extends AbstractAd {

    public abstract UniNativeAd getFirstValidAd();

    public abstract Object getNativeAdData();

    public abstract ADProvider getProvider();

}
