/*
 * Shows a vivo splash ad, then opens privacyview.MainActivity and finishes itself. onCreate starts
 * fetchSplashAd, which configures a builder and begins loading. The dismissed, no-ad and clicked
 * callbacks each go through finishActivity, so each of those outcomes leads to MainActivity.
 * onKeyDown consumes Back and Home while this activity is in front.
 */
package com.EVNOZO.MNTCC.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.EVNOZO.MNTCC.vivo.privacyview.MainActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashActivity extends Activity {
    private String TAG = "aaaaaaaaaaaaa";
    private int mStartedCount = 0;
    protected SplashAdParams.Builder builder;
    protected VivoSplashAd vivoSplashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchSplashAd(this);
    }

    protected void fetchSplashAd(Activity activity) {
        //开屏广告参数设置
        builder = new SplashAdParams.Builder(Const.Splash_VivoId);
        // The fetch timeout is in milliseconds, so the ad request waits up to three seconds.
        builder.setFetchTimeout(3000);
        builder.setAppTitle("模拟停车场");
        builder.setAppDesc("带你体验开车快感");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(2);
        vivoSplashAd = new VivoSplashAd(activity, new SplashAdListener() {
            @Override
            public void onADDismissed() {
                Log.e(TAG, "onADDismissed: ");
                finishActivity();
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.e(TAG, "onNoAD: " + adError);
                if (vivoSplashAd != null) {
                    vivoSplashAd.close();
                }
                finishActivity();
            }

            @Override
            public void onADPresent() {
                Log.e(TAG, "onADPresent: ");
            }

            @Override
            public void onADClicked() {
                // A click leaves the splash in the same way as a dismissal, with MainActivity
                // started before the log line.
                finishActivity();
                Log.e(TAG, "onADClicked: ");
            }
        }, builder.build());
        vivoSplashAd.loadAd();
    }

    /**
     * MainActivity is started first and this activity is then finished, so pressing Back in
     * MainActivity does not return to the splash.
     */
    private void finishActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the key as handled, so the default Back handling, which would
        // finish this activity, does not run while the ad loads or shows.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
            return true;
        return super.onKeyDown(keyCode, event);

    }
}
