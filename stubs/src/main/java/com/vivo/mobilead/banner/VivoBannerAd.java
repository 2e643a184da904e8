// Stand-in for the vivo ad SDK's banner: no ad service is here. Online its view is a plain strip, then it
// reports ready and shown; offline it has no view and reports the failure. destroy takes the view off screen.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (StandIn.online(activity)) {
            adView = StandIn.placeholder(activity, "Banner 广告 " + params.positionId, Color.rgb(120, 60, 0));
            handler.post(() -> {
                listener.onAdReady();
                listener.onAdShow();
            });
        } else {
            adView = null;
            handler.post(() -> listener.onAdFailed(new VivoAdError(40001, "no network")));
        }
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
