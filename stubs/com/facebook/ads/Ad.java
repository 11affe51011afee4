// Audience Network SDK stand-in.
package com.facebook.ads;

public class Ad {

    final String placementId;

    AdListener listener;

    private boolean loaded;

    private boolean invalidated;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (placementId.isEmpty()) {
            listener.onError(this, new AdError("No fill for placement id \"" + placementId + "\""));
            return;
        }
        loaded = true;
        onFill();
        listener.onAdLoaded(this);
    }

    void onFill() {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public void destroy() {
        loaded = false;
        invalidated = true;
    }

    boolean play() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        listener.onLoggingImpression(this);
        return true;
    }

}
