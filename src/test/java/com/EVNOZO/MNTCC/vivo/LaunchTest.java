/*
 * Robolectric tests of the start path: application start-up, SplashActivity opened through the
 * launcher intent, the stub splash ad and the MainActivity privacy dialog. Screens are not run one
 * after another; instead getNextStartedActivity reads which activity a screen started. Offline
 * cases are made by clearing the shadow active network, which makes the stub ads fail at once.
 */
package com.EVNOZO.MNTCC.vivo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.EVNOZO.MNTCC.vivo.privacyview.MainActivity;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The application that Robolectric builds from the manifest; the first test asserts that it is
     * MyApplication.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private SplashActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher entry is SplashActivity, not the privacy view.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Runs the splash load that the stub posts to the main handler.
        shadowOf(getMainLooper()).idle();
        return splash;
    }

    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives null when the activity started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launchStartsSdksThenSplashAdOpensPrivacyView() {
        assertTrue(app instanceof MyApplication);
        assertEquals(app, VivoSdk.Myapp);
        assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
        // The test expects this message under the tag "====>" once the application has started.
        assertTrue(ShadowLog.getLogsForTag("====>").stream().anyMatch(l -> l.msg.equals("re2:0")));

        SplashActivity splash = launch();
        TextView ad = (TextView) splash.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        // The stub joins the app title and description from SplashAdParams with a newline, so this
        // checks both strings that SplashActivity passes in.
        assertEquals("模拟停车场\n带你体验开车快感", ad.getText().toString());
        assertNull(nextScreen(splash));

        // Three seconds is the stub's SHOW_MILLIS, after which onADDismissed moves on.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutNetworkOpensPrivacyViewAtOnce() {
        // Offline, the stub reports onNoAD, so the splash moves on with no delay.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashConsumesBackAndHome() {
        SplashActivity splash = launch();
        // Both keys are reported as handled and the splash keeps running.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void privacyAgreeOpensGameAndIsRemembered() {
        MainActivity privacy = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(UnityPlayerActivity.class.getName(), nextScreen(privacy));
        assertTrue(privacy.isFinishing());

        // Cleared so that a null latest dialog proves the second instance showed none.
        ShadowAlertDialog.reset();
        // The preferences written by the first agree persist within this test, so this instance
        // skips the dialog.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(UnityPlayerActivity.class.getName(), nextScreen(again));
    }

    @Test
    public void privacyDisagreeLeavesWithoutGame() {
        MainActivity privacy = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(privacy.isFinishing());
        assertNull(nextScreen(privacy));
        // Refusing must leave the flag unset, so the dialog comes back on the next launch.
        assertFalse(app.getSharedPreferences("privacy", Context.MODE_PRIVATE).contains(Const.FLAG));
    }
}
