// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends Ad {

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    void onFill() {
        ((NativeAdListener) listener).onMediaDownloaded(this);
    }

    public void unregisterView() {
    }

}
