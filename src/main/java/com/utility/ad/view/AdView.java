package com.utility.ad.view;

import android.view.View;

import com.utility.ad.common.AbstractAd;

public abstract class AdView extends AbstractAd {

    public abstract View getView();

}
