/*
 * Robolectric tests that drive UnityPlayerActivity through its JSON entry receiveUnityMessage and
 * its public ad calls, against the stub vivo SDK, whose ads depend on the network and report to
 * listeners posted on the main looper. Each test gets a fresh activity and a cleared VivoSdk
 * singleton. The system property "wqmfs.level" and the VivoSdk rate fields are static state that
 * outlives a test, so the after-hook restores them. Most helpers idle the main looper after a call
 * so that the posted ad callbacks have run before the asserts.
 */
package com.EVNOZO.MNTCC.vivo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity game;
    private ViewGroup content;
    /**
     * Collects every message the activity hands to the listener set in openGame, in order.
     */
    private final List<String> sentToUnity = new ArrayList<>();

    @Before
    public void openGame() {
        // Clears the static singleton so that a banner from an earlier test is not reused.
        ReflectionHelpers.setStaticField(VivoSdk.class, "instance", null); // a new process, with no banner yet
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game = controller.get();
        content = game.findViewById(android.R.id.content);
        game.setListener(sentToUnity::add);
    }

    @After
    public void resetSwitches() {
        // These tests change the level and all six rate fields, which are static, so they are put
        // back here for the next test.
        System.clearProperty("wqmfs.level");
        VivoSdk.rate = 0;
        VivoSdk.rate1 = 5000;
        VivoSdk.rate3 = 0;
        VivoSdk.rate4 = 1000;
        VivoSdk.rate5 = 0;
        VivoSdk.rate6 = 2500;
    }

    private void unity(String json) {
        game.receiveUnityMessage(json);
        // The stub SDK posts its listener calls to the main handler, so they only run once the
        // looper idles.
        shadowOf(getMainLooper()).idle();
    }

    private int banners() {
        // Child 0 is the UnityPlayer, so every further child of the content view counts as one
        // banner.
        return content.getChildCount() - 1;
    }

    private void showBannerAsTheGameDoesAtStart() {
        unity("{\"cmd\":2}");
        // Three seconds is the banner delay after cmd 2 that
        // bannerAfterThreeSecondsOnInitAdsAndAtOnceOnShowBanner pins down.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Runs a Unity call and tells whether it showed an interstitial, which it then closes. */
    private boolean showsInterstitial(Runnable call) {
        Dialog before = ShadowDialog.getLatestDialog();
        call.run();
        shadowOf(getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // The same dialog object as before means the call opened nothing new, for example when
        // offline, where the stub load reports a failure.
        if (shown == before || !shown.isShowing()) {
            return false;
        }
        // The stub VivoInterstitialAd.showAd gives its dialog this title.
        assertEquals("插屏广告", shadowOf(shown).getTitle());
        // Dismissing fires onAdClosed; the next idle runs whatever the activity does on close.
        shown.dismiss();
        shadowOf(getMainLooper()).idle();
        return true;
    }

    private static void level(int level) {
        // Stored as a system property; resetSwitches clears it after each test.
        System.setProperty("wqmfs.level", String.valueOf(level));
    }

    @Test
    public void playerFillsScreenAndGetsLifecycleAndInput() {
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        controller.pause();
        List<String> unity = new ArrayList<>();
        ShadowLog.getLogsForTag("Unity").forEach(l -> unity.add(l.msg));
        // The stub UnityPlayer logs each call the activity hands it under the tag "Unity".
        assertTrue(unity.containsAll(Arrays.asList("start", "resume", "pause")));
        assertTrue(ShadowLog.getLogsForTag("UMeng").stream().anyMatch(l -> l.msg.equals("onPause UnityPlayerActivity")));
        // The test expects onTouchEvent to report a raw ACTION_DOWN as handled.
        assertTrue(game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }

    @Test
    public void bannerAfterThreeSecondsOnInitAdsAndAtOnceOnShowBanner() {
        unity("{\"cmd\":2}");
        // At 2900 ms nothing has appeared; 100 ms more, 3000 in all, brings exactly one banner.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(0, banners());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, banners());
        // The banner container holds exactly one ad view.
        assertEquals(1, ((ViewGroup) content.getChildAt(1)).getChildCount());
        // cmd 10 on a game that already shows a banner must not add a second container.
        unity("{\"cmd\":10}");
        assertEquals(1, banners());
    }

    @Test
    public void vibrateCommandVibrates() {
        unity("{\"cmd\":4}");
        assertTrue(shadowOf(game.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void videoCompletionIsSentToUnity() {
        unity("{\"cmd\":6}");
        // Both the command and the flag are sent as JSON strings, not numbers.
        assertEquals(Arrays.asList("{\"cmd\":\"8\",\"flag\":\"1\"}"), sentToUnity);
    }

    @Test
    public void interstitialFollowsSwitchAndClosingItReplacesBanner() {
        // With no level set, neither cmd 7 nor SelectGuan opens an interstitial.
        assertFalse(showsInterstitial(() -> unity("{\"cmd\":7}")));
        assertFalse(showsInterstitial(game::SelectGuan));
        level(1);
        assertTrue(showsInterstitial(() -> unity("{\"cmd\":7}")));
        // Closing the interstitial leaves exactly one banner, replacing it rather than adding one.
        assertEquals(1, banners());
        assertTrue(showsInterstitial(game::SelectGuan));
        assertTrue(showsInterstitial(game::ShowPuseAD));
        assertEquals(1, banners());
    }

    @Test
    public void selectCarAndYoumenFollowLevelAndGates() {
        showBannerAsTheGameDoesAtStart();
        // Per the asserts below, these settings leave the level as the deciding factor: SelectCar
        // shows at levels 2 and 3 but not 1, YOUMEN at 4 but not 3.
        VivoSdk.rate = VivoSdk.rate3 = VivoSdk.rate5 = -1;
        VivoSdk.rate1 = VivoSdk.rate4 = VivoSdk.rate6 = 10000;
        level(3);
        assertTrue(showsInterstitial(game::SelectCar));
        assertFalse(showsInterstitial(game::YOUMEN));
        level(2);
        assertTrue(showsInterstitial(game::SelectCar));
        level(1);
        assertFalse(showsInterstitial(game::SelectCar));
        level(4);
        assertTrue(showsInterstitial(game::YOUMEN));
        // With rate1 and rate4 at 0, neither call shows an interstitial, even at level 4.
        VivoSdk.rate1 = VivoSdk.rate4 = 0;
        assertFalse(showsInterstitial(game::SelectCar));
        assertFalse(showsInterstitial(game::YOUMEN));
    }

    @Test
    public void noNetworkGivesNoAd() {
        showBannerAsTheGameDoesAtStart();
        // A null active network makes the stub SDK treat every ad as offline.
        shadowOf(game.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        level(1);
        assertFalse(showsInterstitial(() -> unity("{\"cmd\":7}")));
        unity("{\"cmd\":6}");
        unity("{\"cmd\":10}");
        // The container from the start stays, but after cmd 10 offline it holds no ad view.
        assertEquals(0, ((ViewGroup) content.getChildAt(1)).getChildCount());
        assertTrue(sentToUnity.isEmpty());
    }

    @Test
    public void malformedCommandsAreIgnored() {
        level(1);
        // The missing closing brace makes this invalid JSON, which must be ignored without
        // throwing.
        assertFalse(showsInterstitial(() -> unity("{\"cmd\":7")));
        unity("{}");
        unity("{\"cmd\":99}");
        assertEquals(0, banners());
        assertTrue(sentToUnity.isEmpty());
    }

    @Test
    public void videoCallToasts() {
        game.Video();
        // Video gives a toast and no video ad.
        assertEquals("暂无广告，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsExitDialogAndCancelKeepsGame() {
        // The back key goes through dispatchKeyEvent to the exit dialog of the stub
        // VivoUnionSDK.exit.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出游戏", shadowOf(exit).getTitle());
        // The negative button is "取消", which calls onExitCancel; the game must keep running.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void realNameStatusIsToastedAndHandedOn() {
        List<Integer> statuses = new ArrayList<>();
        // Index 0 refuses (status 2, failure toast) and index 1 confirms (status 1, success
        // toast).
        int[] buttons = {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE};
        String[] toasts = {"实名制失败", "实名制成功"};
        for (int i = 0; i < 2; i++) {
            VivoSdk.getInstance().fillRealNameInfo(game, statuses::add);
            ShadowAlertDialog.getLatestAlertDialog().getButton(buttons[i]).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // Once confirmed, the stub answers status 0 at once, with no dialog.
        VivoSdk.getInstance().fillRealNameInfo(game, statuses::add);
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(2, 1, 0), statuses);
    }

    @Test
    public void checkTimePassesOncePerMinute() {
        // With lastTime1 at 0 the first check passes, the second call right after fails, and
        // moving lastTime1 back by 60000 ms makes a full minute pass again.
        VivoSdk.lastTime1 = 0;
        assertTrue(VivoSdk.check_Time());
        assertFalse(VivoSdk.check_Time());
        VivoSdk.lastTime1 -= 60 * 1000;
        assertTrue(VivoSdk.check_Time());
    }
}
