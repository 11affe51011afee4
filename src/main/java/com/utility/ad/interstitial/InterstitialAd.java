package com.utility.ad.interstitial;

import com.utility.ad.common.AbstractAd;

public abstract class InterstitialAd extends AbstractAd {

    public abstract boolean show();

}
