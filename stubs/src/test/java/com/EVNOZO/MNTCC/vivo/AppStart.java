// Stand-in for the device's launcher and for Unity's game scripts: the start command (see README). It starts
// the launcher activity of the manifest, follows each screen, agrees on the privacy view, and on the game
// screen plays the calls of system property unity.calls, printing what each one leaves on screen.
package com.EVNOZO.MNTCC.vivo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Toast;

import com.EVNOZO.MNTCC.vivo.privacyview.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Builds and sets up each launched activity on simulated time and follows the next start intent it
 * leaves; on the Unity screen it invokes the scripted calls by reflection and prints the state
 * after each one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private Toast lastToast;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("screen: " + screen.getClass().getName());
            if (screen instanceof UnityPlayerActivity) {
                play((UnityPlayerActivity) screen);
                return;
            }
            intent = shadowOf(screen).getNextStartedActivity();
            // Unlike a person at a device, it waits at most ten simulated seconds per screen and
            // accepts the privacy dialog each tick; a screen that starts nothing by then ends the
            // run.
            for (int second = 0; second < 10 && intent == null && !screen.isFinishing(); second++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
                if (screen instanceof MainActivity) {
                    press(AlertDialog.BUTTON_POSITIVE);
                }
                intent = shadowOf(screen).getNextStartedActivity();
            }
        }
        System.out.println("the app has left");
    }

    private void play(UnityPlayerActivity game) throws Exception {
        game.setListener(message -> System.out.println("to Unity: " + message));
        for (String item : System.getProperty("unity.calls", "").split(";")) {
            String[] call = item.trim().split(" ", 2);
            System.out.println("> " + item.trim());
            if (call[0].equals("back")) {
                Dialog onTop = dialogOnScreen();
                if (onTop != null) {
                    onTop.onBackPressed();
                } else {
                    game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
            } else if (call[0].equals("wait")) {
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(call[1].trim())));
            } else if (call[0].equals("yes") || call[0].equals("no")) {
                press(call[0].equals("yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE);
            } else if (call.length == 1) {
                UnityPlayerActivity.class.getMethod(call[0]).invoke(game);
            } else {
                UnityPlayerActivity.class.getMethod(call[0], String.class).invoke(game, call[1]);
            }
            shadowOf(getMainLooper()).idle();
            if (ShadowToast.getLatestToast() != lastToast) {
                lastToast = ShadowToast.getLatestToast();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            Dialog dialog = dialogOnScreen();
            if (dialog != null) {
                System.out.println("dialog: " + shadowOf(dialog).getTitle());
            }
            System.out.println("vibrating: " + shadowOf(game.getSystemService(Vibrator.class)).isVibrating()
                    + ", banners: " + (((ViewGroup) game.findViewById(android.R.id.content)).getChildCount() - 1));
        }
    }

    private static Dialog dialogOnScreen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void press(int button) {
        Dialog dialog = dialogOnScreen();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(button).performClick();
            shadowOf(getMainLooper()).idle();
        } else {
            System.out.println("no dialog on screen");
        }
    }
}
