/*
 * Hosts the Unity player view and passes it lifecycle, key, touch and motion events. It also
 * offers public methods that show vivo ads, vibrate or exit. Ad calls move onto the UI thread
 * through the static mActivity, so they need onCreate to have run first. receiveUnityMessage
 * parses JSON, reads its "cmd" number and dispatches, sending a few commands through the static
 * mMainHandler. Whether several entry points show an interstitial depends on the value of a_2.b()
 * and on the boolean results of VivoSdk.get10, get25 and get50.
 */
package com.EVNOZO.MNTCC.vivo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code
    /**
     * Static so that the static mMainHandler can reach an activity for the vibrator service; it
     * refers to the most recently created instance.
     */
    private static UnityPlayerActivity mActivity;
    private Context mContext;
    private static ExActivityListener listener;
    private static String TAG = "aaaaaaaa";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mActivity = this;
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Gives the player view focus so that key input is directed to it.
        mUnityPlayer.requestFocus();
    }

    public void SelectGuan() {
        Log.e(TAG, "SelectGuan: ");
        // Shows an interstitial only when a_2.b() is nonzero; 0 suppresses it.
        if (a_2.b() != 0) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VivoSdk.getInstance().ShowChaping(UnityPlayerActivity.this);
                }
            });
        }
    }

    public void ShowPuseAD() {
        Log.e(TAG, "ShowPuseAD: ");
        // Unlike SelectGuan, there is no condition here, so an interstitial is requested on every
        // call.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VivoSdk.getInstance().ShowChaping(UnityPlayerActivity.this);
            }
        });
    }

    public void SelectCar() {
        Log.e(TAG, "SelectCar: ");
        // Values 3 and 4 need get50() to be true, and value 2 needs get25(). Any other value, or a
        // false result, shows nothing: for example, b() == 2 with get25() false matches neither
        // branch.
        if ((VivoSdk.get50() && a_2.b() == 4) || (VivoSdk.get50() && a_2.b() == 3)) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VivoSdk.getInstance().ShowChaping(UnityPlayerActivity.this);
                }
            });
        } else if ((a_2.b() == 2) && VivoSdk.get25()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VivoSdk.getInstance().ShowChaping(UnityPlayerActivity.this);
                }
            });

        }
    }

    public void YOUMEN() {
        Log.e(TAG, "YOUMEN: ");
        // Value 4 with get10() true shows the interstitial. Values 1 to 3 only log, and 4 with
        // get10() false, or any other value, does nothing.
        if ((a_2.b() == 4) && VivoSdk.get10()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VivoSdk.getInstance().ShowChaping(UnityPlayerActivity.this);
                }
            });
        } else if (a_2.b() == 1 || a_2.b() == 2 || a_2.b() == 3) {
            Log.e(TAG, "其他开关不展示: ");
        }

    }

    public void setListener(ExActivityListener exListener) {
        Log.e("Unity", "========== ====setListener(1)!------------");
        // The field is static, so this replaces any earlier listener for every instance.
        listener = exListener;
    }

    /**
     * This Handler is created without a Looper, so it binds to the thread that loads the class.
     * Most codes only log or do nothing. Code 4 vibrates briefly.
     */
    public static Handler mMainHandler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    break;
                case Const.NATIVE_CMD_SHOW_MORE:
                    Log.e(TAG, "更更多: ");
                    break;
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    Log.e(TAG, "退出 ");
                    break;
                case Const.NATIVE_CMD_VIBRATE:
                    // vibrate(long) takes milliseconds, so this vibrates for a tenth of a second,
                    // through the static mActivity.
                    Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                    break;
                case 777:
                    // Both msg.obj and listener are dereferenced here, so the message must carry
                    // an object and setListener must already have been called.
                    Log.e(TAG, "=============" + msg.obj.toString());
                    listener.sendToUnity(msg.obj.toString());
                    break;
            }
        }
    };

    public void receiveUnityMessage(String msg) {
        try {
            Log.e(TAG, "===================sendToNative " + msg);
            // Malformed JSON or a missing "cmd" key throws a JSONException, which is logged and the
            // message ignored.
            JSONObject json = new JSONObject(msg);
            int cmd = json.getInt(Const.CMD);
            switch (cmd) {
                case Const.NATIVE_CMD_INIT:
                    json.put(Const.KEY_IS_NATIVE, 1);
                    break;

                case Const.NATIVE_CMD_INIT_AD:
                    Log.e(TAG, "Const.NATIVE_CMD_INIT_AD: ");
                    // 延迟 3 秒后展示 banner
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    VivoSdk.getInstance().ShowBanner(UnityPlayerActivity.this);
                                }
                            });
                        }
                    }, 3000);
                    break;

                case Const.NATIVE_CMD_SHOW_MORE://更多精彩
                    Log.e(TAG, "更多精彩");
                    // Routed through mMainHandler, which only logs for this code.
                    mMainHandler.sendEmptyMessage(Const.NATIVE_CMD_SHOW_MORE);
                    break;

                case Const.NATIVE_CMD_VIBRATE: //振动
                    // Vibration is done by mMainHandler on the thread it is bound to, not inline
                    // here.
                    mMainHandler.sendEmptyMessage(Const.NATIVE_CMD_VIBRATE);
                    break;
                case Const.CMD_SHOW_VIEDO:
                    Log.e(TAG, "这里是视频呀");
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            VivoSdk.getInstance().ShowVedioAD(UnityPlayerActivity.this);
                        }
                    });
                    break;
                case Const.CMD_SHOW_INTERSTITIAL:
                    Log.e(TAG, "这里是插屏呀");
                    // Uses the same nonzero a_2.b() gate as SelectGuan.
                    if (a_2.b() != 0) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                VivoSdk.getInstance().ShowChaping(UnityPlayerActivity.this);
                            }
                        });
                    }
                    break;

                case Const.CMD_SHOW_BANNER:
                    Log.e(TAG, "这里是banner呀");
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            VivoSdk.getInstance().ShowBanner(UnityPlayerActivity.this);
                        }
                    });

                    break;

                default:
                    break;
            }
        } catch (JSONException e) {
            Log.e(TAG, "receiveUnityMessage: " + e);
        }
    }

    /**
     * Only shows a short toast and requests no video ad; video ads come through command 6 in
     * receiveUnityMessage.
     */
    public void Video() {
        Log.e(TAG, "Video: ");
        Toast.makeText(this, "暂无广告，敬请期待", Toast.LENGTH_SHORT).show();
    }

    public void Exit() {
        Log.e(TAG, "Exit: ");
        VivoSdk.getInstance().Exit(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Keep the latest intent available to getIntent()
        setIntent(intent);
    }

    // Quit Unity
    @Override
    protected void onDestroy() {
        mUnityPlayer.destroy();
        super.onDestroy();
    }

    // Pause Unity
    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        // The vivo SDK is told about pause and resume after the Unity player, so both follow this
        // activity's lifecycle.
        VivoSdk.getInstance().onPause(this);
    }

    // Resume Unity
    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        VivoSdk.getInstance().onResume(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }

    // Low Memory Unity
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL is passed on as a low-memory signal; every other trim
        // level is ignored here.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    // Trigger the onConfigurationChanged message to the unity application.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

	// Force event injection by overriding dispatchKeyEvent().
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events, which carry repeated keys or a character string, go straight to
        // the player; all other events take the normal dispatch path.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key-up goes to the player, and its result is returned without calling super.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the SDK exit flow, and the event is then still passed to super.onKeyDown
        // rather than consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            VivoSdk.getInstance().Exit(mActivity);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch and generic motion events are handed to the player, whose return value reports
        // whether they were consumed.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
}
