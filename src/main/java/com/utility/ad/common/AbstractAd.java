package com.utility.ad.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class AbstractAd {

    public enum ADProvider {
        ADP_FACEBOOK
    }

    public interface Listener {

        default void onClick(AbstractAd ad) {
        }

        default void onSuccess(AbstractAd ad) {
        }

        default void onFailure(AbstractAd ad) {
        }

        default void onShow(AbstractAd ad) {
        }

        default void onDismiss(AbstractAd ad) {
        }

        default void onFinishWithReward(AbstractAd ad) {
        }

        default void onMediaDownloaded(AbstractAd ad) {
        }

    }

    private static final long RETRY_DELAY = 30 * 1000;

    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            _reloadAd();
        }
    };

    private Listener listener = new Listener() {
    };

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract String getID();

    public abstract String getDescription();

    protected abstract boolean _isLoaded();

    protected abstract void _reloadAd();

    public boolean isLoaded() {
        return _isLoaded();
    }

    public void reload() {
        stopRetryProcess();
        _reloadAd();
    }

    /**
     * Schedules one reload RETRY_DELAY from now, replacing any that is pending.
     */
    protected void startRetryProcess() {
        stopRetryProcess();
        retryHandler.postDelayed(retryRunnable, RETRY_DELAY);
    }

    protected void stopRetryProcess() {
        retryHandler.removeCallbacks(retryRunnable);
    }

    public void onDestroy(Activity activity) {
        stopRetryProcess();
    }

    protected void onClick(AbstractAd ad) {
        listener.onClick(ad);
    }

    protected void onSuccess(AbstractAd ad) {
        listener.onSuccess(ad);
    }

    protected void onFailure(AbstractAd ad) {
        listener.onFailure(ad);
    }

    protected void onFailure(AbstractAd ad, String error) {
        onFailure(ad);
    }

    protected void onShow(AbstractAd ad) {
        listener.onShow(ad);
    }

    protected void onDismiss(AbstractAd ad) {
        listener.onDismiss(ad);
    }

    protected void onFinishWithReward(AbstractAd ad) {
        listener.onFinishWithReward(ad);
    }

    protected void onMediaDownloaded(AbstractAd ad) {
        listener.onMediaDownloaded(ad);
    }

}
