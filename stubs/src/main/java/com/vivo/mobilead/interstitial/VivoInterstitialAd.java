// Stand-in for the vivo ad SDK's interstitial: no ad service is here. Online, load reports ready and showAd
// shows a dialog with a plain placeholder; tapping it is a click, dismissing it closes the ad.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (StandIn.online(activity)) {
            handler.post(listener::onAdReady);
        } else {
            handler.post(() -> listener.onAdFailed(new VivoAdError(40001, "no network")));
        }
    }

    public void showAd() {
        Dialog dialog = new Dialog(activity);
        dialog.setTitle("插屏广告");
        View ad = StandIn.placeholder(activity, "插屏广告 " + params.positionId, Color.rgb(150, 40, 40));
        ad.setOnClickListener(v -> listener.onAdClick());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> listener.onAdClosed());
        dialog.show();
        listener.onAdShow();
    }
}
