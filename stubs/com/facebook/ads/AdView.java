// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {

    private final Ad ad;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        ad = new Ad(placementId);
    }

    @Override
    public boolean performClick() {
        ad.listener.onAdClicked(ad);
        return super.performClick();
    }

    public void setAdListener(AdListener listener) {
        ad.setAdListener(listener);
    }

    public void loadAd() {
        ad.loadAd();
    }

    public void destroy() {
        ad.destroy();
    }

}
