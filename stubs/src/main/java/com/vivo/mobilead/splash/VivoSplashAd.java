// Stand-in for the vivo ad SDK's splash ad: no ad service is here. Online it shows a plain placeholder with
// the app title and description, then dismisses itself; offline it reports no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.StandIn;

public class VivoSplashAd {
    static final long SHOW_MILLIS = 3000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        if (!StandIn.online(activity)) {
            handler.post(() -> listener.onNoAD(new AdError(40001, "no network")));
            return;
        }
        handler.post(() -> {
            activity.setContentView(StandIn.placeholder(activity,
                    params.appTitle + "\n" + params.appDesc, Color.rgb(30, 60, 130)));
            listener.onADPresent();
            handler.postDelayed(listener::onADDismissed, SHOW_MILLIS);
        });
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
