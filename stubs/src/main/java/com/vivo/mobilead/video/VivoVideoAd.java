// Stand-in for the vivo ad SDK's rewarded video: no ad service is here. Online, load reports loaded and
// showAd plays it through; offline, load reports a network error.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.StandIn;

public class VivoVideoAd {
    private final Activity activity;
    private final VideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        if (StandIn.online(activity)) {
            handler.post(listener::onAdLoad);
        } else {
            handler.post(() -> listener.onNetError("no network"));
        }
    }

    public void showAd(Activity activity) {
        handler.post(() -> {
            listener.onVideoStart();
            listener.onVideoCompletion();
        });
    }
}
