// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public boolean show() {
        if (!play()) {
            return false;
        }
        ((InterstitialAdListener) listener).onInterstitialDismissed(this);
        return true;
    }

}
