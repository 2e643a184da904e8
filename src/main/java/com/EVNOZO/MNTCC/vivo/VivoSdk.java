/*
 * Singleton glue between a Unity game activity and the vivo and Umeng SDKs. Init sets up analytics
 * and the vivo union SDK, InitAD sets up the ad SDK, and the other methods handle real-name
 * checks, the exit dialog, lifecycle forwarding and three ad formats. Interstitials show
 * themselves once ready, and closing one attaches a fresh bottom banner through ShowBanner, which
 * tears down the previous banner container and ad held in two shared fields. A video ad shows on
 * load and, on completion, posts a JSON command to UnityPlayerActivity's handler. Static helpers
 * gate calls by a one-minute clock or by random thresholds kept in public static fields.
 */
package com.EVNOZO.MNTCC.vivo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoSdk {
    private static VivoSdk instance;
    public UnityPlayerActivity mActivity;
    protected UnityPlayer mUnityPlayer;
    public static Application Myapp;

    private FrameLayout mRlBannerBottom;
    private VivoBannerAd mBottomVivoBannerAd;
    /**
     * Time in milliseconds of the last check_Time call that returned true. It starts at 0, so the
     * first check passes.
     */
    public static long lastTime1;
    private VivoVideoAd mVivoVideoAd;
    private static String TAG = "aaaaaaaa";
    public VivoInterstitialAd mVivoInterstitialAd;
    /**
     * rate/rate1, rate3/rate4 and rate5/rate6 are exclusive lower and upper bounds on a draw of 0
     * to 9999 in get50, get10 and get25. The lower bounds default to 0, and all of these fields
     * are public and can be changed at runtime.
     */
    public static int rate;
    public static int rate1 = 5000;
    public static int Zong;
    public static int rate3;
    public static int rate4 = 1000;
    public static int rate5;
    public static int rate6 = 2500;
    private VivoSdk() {
    }

    /**
     * Creates the instance on first use; synchronized so that two threads calling at once cannot
     * each build one.
     */
    public static synchronized VivoSdk getInstance() {
        if (instance == null) {
            instance = new VivoSdk();
        }
        return instance;
    }



    /**
     * Sets up Umeng with the key and channel from Const and switches page tracking to manual mode,
     * so session data depends on the onResume and onPause calls forwarded below. It then
     * initialises the vivo union SDK. InitAD must be called separately for ads.
     */
    public void Init(Application application) {
        Myapp = application;



        UMConfigure.init(Myapp, Const.Youmeng, Const.Youmeng_Channl, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);


        VivoUnionSDK.initSdk(application, Const.Vivo_App_Id, false);
    }

    /**
     * The caller's callback must be non-null, because every status is passed on to it after the
     * toast.
     */
    public void fillRealNameInfo(final Activity activity, final FillRealNameCallback callback) {

        // Each status gets its toast here and is then handed on to the caller's callback.
        VivoUnionSDK.fillRealNameInfo(activity, new FillRealNameCallback() {

            @Override
            public void onRealNameStatus(int status) {

                Log.e(TAG, "onRealNameStatus: " + status);
                // Statuses 0 to 5 each get a toast. Any other value gets none.
                switch (status) {

                    case 0:
                        Toast.makeText(activity, "用户已实名制",Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(activity, "实名制成功",Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, "实名制失败",Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "实名状态未知",Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(activity, "apk版本不支持，请去应用商店更新vivo服务安全插件",Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(activity, "非vivo手机不支持",Toast.LENGTH_SHORT).show();
                        break;

                }
                callback.onRealNameStatus(status);

            }


        });

    }
    /**
     * Initialises the vivo ad SDK with the media id string and turns on its verbose logging.
     */
    public void InitAD(Application application) {

        VivoAdManager.getInstance().init(application, "YOUR_VIVO_MEDIA_ID");
        VOpenLog.setEnableLog(true);
    }
    /**
     * Shows the vivo exit dialog. Confirming ends the process through System.exit, and cancelling
     * leaves the activity running untouched.
     */
    public void Exit (final Activity activity) {
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {

                System.exit(0);
                activity.finish();

            }

            @Override
            public void onExitCancel() {
            }
        });
    }

    /**
     * These forwards are needed because Init put Umeng page collection into manual mode.
     */
    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }
    /**
     * Lets a call through at most once per 60000 ms. For example, with lastTime1 = 100000, a call
     * at 130000 sees a gap of 30000 and returns false. A call at 160000 returns true and sets
     * lastTime1 to 160000.
     */
    public static boolean check_Time() {

        long currentTime = System.currentTimeMillis();

        if (currentTime - lastTime1 >= 60 * 1000) {

            lastTime1 = currentTime;
            return true;
        } else {
            return false;
        }

    }

    /**
     * Both bounds are exclusive. With rate = 0 and rate1 = 5000, only draws 1 to 4999 pass, a
     * chance of 4999 in 10000. Each call creates a new Random.
     */
    public static boolean get50() {
        // 随机数落在 (rate, rate1) 区间内时返回 true
        int result = new Random().nextInt(10000);
        if ((result > rate) && (result < rate1)) {
            Log.e("result =========", result + "");
            Log.e("result =========", result + "");
            return true;
        } else {

            return false;
        }
    }
    /**
     * With rate3 = 0 and rate4 = 1000, draws 1 to 999 pass, a chance of 999 in 10000.
     */
    public static boolean get10() {
        // 随机数落在 (rate3, rate4) 区间内时返回 true
        int result = new Random().nextInt(10000);
        if ((result > rate3) && (result < rate4)) {
            Log.e("result =========", result + "");
            Log.e("result =========", result + "");
            return true;
        } else {

            return false;
        }
    }
    /**
     * With rate5 = 0 and rate6 = 2500, draws 1 to 2499 pass, a chance of 2499 in 10000.
     */
    public static boolean get25() {
        // 随机数落在 (rate5, rate6) 区间内时返回 true
        int result = new Random().nextInt(10000);
        if ((result > rate5) && (result < rate6)) {
            Log.e("result =========", result + "");
            Log.e("result =========", result + "");
            return true;
        } else {

            return false;
        }
    }
    /**
     * Each call builds and loads a new interstitial and overwrites mVivoInterstitialAd.
     * Const.isyuanClose is set to false on every event except close, which sets it to true.
     */
    public  void ShowChaping(final Activity activity) {

        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Const.Chaping_VivoId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {

            @Override
            public void onAdShow() {
                //插屏广告展示成功回调
                Log.e(TAG, "插屏onAdShow: ");
                Const.isyuanClose = false;

                    // The banner container exists only if ShowBanner has run before, so this check
                    // is needed on the first interstitial.
                    if (mRlBannerBottom != null) {
                        mRlBannerBottom.setForegroundGravity(4);
                    }

            }

            @Override
            public void onAdFailed(VivoAdError e) {
                //插屏广告展示失败回调
                Const.isyuanClose = false;
                Log.e(TAG, "插屏 onAdFailed: " + e);

            }

            @Override
            public void onAdReady() {
                // 插屏广告物料加载完毕回调，加载完毕后直接展示
                Const.isyuanClose = false;
                Log.e(TAG, "插屏onAdReady: ");
                    // This reads the shared field, so if ShowChaping ran again before this
                    // callback fired, the newer ad is the one shown.
                    if (mVivoInterstitialAd != null) {
                        Log.e(TAG, "插屏onAdReady: 1111");
                        mVivoInterstitialAd.showAd();
                    }

            }

            @Override
            public void onAdClick() {
                //插屏广告点击回调
                Const.isyuanClose = false;
            }

            @Override
            public void onAdClosed() {
                //插屏广告关闭回调，关闭后展示banner

                Const.isyuanClose = true;
                // A banner is attached after each interstitial closes. ShowBanner replaces the one
                // shown before.
                ShowBanner (activity);

            }
        });
        //拉取插屏广告
        mVivoInterstitialAd.load();

    }

    public void ShowVedioAD(final Activity activity) {
        VideoAdParams.Builder builder = new VideoAdParams.Builder(Const.Vedio_VivoId);
        // The one-element array lets the listener reach the ad created in this same expression.
        // onAdLoad therefore shows this call's ad, even if a later call has already replaced
        // mVivoVideoAd.
        final VivoVideoAd[] ownAd = new VivoVideoAd[1];
        mVivoVideoAd = ownAd[0] = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {

            // showAd runs from the load callback on the ad that has loaded, so the video appears only
            // after its material has arrived.
            @Override
            public void onAdLoad() {
                Log.e(TAG, "视频 ------ onAdLoad: ");
                ownAd[0].showAd(activity);
            }

            @Override
            public void onAdFailed(String s) {
                Log.e(TAG, "视频 ------ onAdFailed: " + s);
            }

            @Override
            public void onVideoStart() {
                Log.e(TAG, "视频 ------ onVideoStart: ");
            }

            @Override
            public void onVideoCompletion() {
                Log.e(TAG, "视频 ------ onVideoCompletion: ");

                // 通知 Unity 视频播放完成
                JSONObject jsonObject = new JSONObject();
                try {
                    // Only completion notifies Unity. It sends a JSON string with Const.CMD and
                    // Const.FLAG keys as message 777 to UnityPlayerActivity.mMainHandler. Early
                    // close and errors send nothing.
                    jsonObject.put(Const.CMD, String.valueOf(Const.CMD_CLOSE_VIEDO));
                    jsonObject.put(Const.FLAG, Const.FLAG_TRUE);
                    Message m = new Message();
                    m.what = 777;
                    m.obj = jsonObject.toString();
                    UnityPlayerActivity.mMainHandler.sendMessage(m);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Frequency, close, after-complete close and request-limit events are ignored.
            @Override
            public void onFrequency() {
            }

            @Override
            public void onVideoClose(int i) {
            }

            @Override
            public void onVideoCloseAfterComplete() {
            }

            @Override
            public void onVideoError(String s) {
                Log.e(TAG, "视频 ------ onVideoError: " + s);
            }

            @Override
            public void onRequestLimit() {
            }

            @Override
            public void onNetError(String s) {
                Log.e(TAG, "视频 ------ onNetError: " + s);
            }

        });


        mVivoVideoAd.loadAd();

    }


    //展示底部banner广告
    public void ShowBanner(final Activity activity) {
        //创建依附布局
        FrameLayout.LayoutParams adContainerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The container is bottom-centred, wraps its content and is layered over the activity's
        // existing content view.
        adContainerParams.gravity = Gravity.CENTER | Gravity.BOTTOM;

        // 移除并销毁之前的banner
        if (mRlBannerBottom != null) {
            ((ViewGroup) mRlBannerBottom.getParent()).removeView(mRlBannerBottom);
            // The container check also covers the ad, because each ShowBanner call assigns both
            // fields, container first. Removing and destroying them keeps repeated calls from
            // stacking banners.
            mBottomVivoBannerAd.destroy();
        }
        // 加载banner广告的布局文件
        mRlBannerBottom = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.activity_banner_bottom, null);
        mRlBannerBottom.setAlpha(1.0f);
        // 添加广告布局到界面
        activity.addContentView(mRlBannerBottom, adContainerParams);

        // 创建广告参数
        BannerAdParams.Builder builderBottom = new BannerAdParams.Builder(Const.Banner_VivoId);
        // 广告刷新时间30秒
        builderBottom.setRefreshIntervalSeconds(30);
        // 创建广告
        mBottomVivoBannerAd = new VivoBannerAd(activity, builderBottom.build(), new IAdListener() {
            // Banner events are only logged, and a failed banner is not retried here.
            @Override
            public void onAdShow() {
                Log.e(TAG, "banner onAdShow: ");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "banner onAdFailed: "+vivoAdError);
            }

            @Override
            public void onAdReady() {
                Log.e(TAG, "banner onAdReady: ");
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "banner onAdClick: ");
            }

            @Override
            public void onAdClosed() {
                Log.e(TAG, "banner onAdClosed: ");
            }
        });

        // 获取banner广告展示的view
        View bannerAdView = mBottomVivoBannerAd.getAdView();
        // If no view is returned, the empty container stays attached until the next ShowBanner
        // removes it.
        if (bannerAdView != null) {
            mRlBannerBottom.addView(bannerAdView);

        }
    }

}
