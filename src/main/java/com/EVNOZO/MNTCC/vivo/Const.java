/*
 * Holds the constants shared across this package: ad placement IDs grouped by platform in nested
 * classes, app and analytics keys, and the integer command codes carried in the JSON messages that
 * UnityPlayerActivity receives. UnityPlayerActivity reads the number under the "cmd" key and
 * switches on several of the NATIVE_CMD_* and CMD_* values, and its mMainHandler reuses two of
 * them as Message codes. SplashActivity builds its splash ad request from Splash_VivoId.
 */
package com.EVNOZO.MNTCC.vivo;

/**
 * 存储一些公共的常量
 */
public class Const {


    public static final Boolean IS_TEST = true;
    /**
     * This is the only non-final field here, so any code can change it at run time, and every
     * reader sees the same shared static value.
     */
    public static boolean isyuanClose = false;

    /**
     * app信息
     */
    public static final String App_Name = "放置人生";

    /**
     * FLAG names a key, and its values are the strings "1" and "0" rather than booleans, so
     * readers must compare strings.
     */
    public static final String FLAG = "flag";
    public static final String FLAG_TRUE = "1";
    public static final String FLAG_FALSE = "0";

    /**
     * These nested classes are inner classes, but they hold only static final compile-time
     * constants, so callers use them as Const.PLAT_FLAG.BANNER without needing a Const instance.
     */
    public class PLAT_FLAG {
        public static final String BANNER = "j1pcnpx5tu";
        public static final String INTERSTITIAL = "u7m3hc4gvm";
        public static final String VEDIO = "e7hm5vx799";

        public static final int PLAT_DEFAULT = 100;
        public static final int PLAT_TT = 101;

    }

    /**
     * 穿山甲广告
     */
    public class PLAT_TT {
        public static final String APP_ID = "YOUR_TT_APP_ID";
        public static final String BANNER_ID = "945336948";
        public static final String INTERSTITIAL_ID = "945336951";
        public static final String VEDIO_ID = "945336955";
        public static final String SPLASH_ID = "887354460";

        /**
         * A full-screen video placement, which appears only in this platform group.
         */
        public static final String FULL_VEDIO_ID = "945235771";

    }

    /**
     * 测试广告
     */
    public class PLAT_TEST {
        public static final String APP_ID = "YOUR_TEST_APP_ID";
        public static final String BANNER_ID = "28e12557924f47bcde1fb4122527a6bc";
        public static final String INTERSTITIAL_ID = "4e2a0aaafa451da461cf99d5e7fac6cf";
        public static final String VEDIO_ID = "95297e164e1dfb6c0ce4a2eaf61cc791";
        public static final String SPLASH_ID = "f22820b630d6d453f956cbe31235d11a";
    }

    public class PLAT_AD {
        public static final String APP_ID = "YOUR_AD_APP_ID";       //广告初始化 App id
        public static final String BANNER_ID = "961c07c02ade44082f0df7412776f210";     //广告位id
        public static final String SPLASH_ID = "d12928c4baed8619c41a260e8bf8863a";     //广告位id
        public static final String INTERSTITIAL_ID = "e5bb923466c1f2343534c17a00443dbd";     //广告位id
        public static final String NATIVE_INTERSTITIAL = "b91hlthakb";     //广告位id
        public static final String VEDIO_ID = "88a3b49c963d356ac4d9067c5d3a668f";     //广告位id

    }

    /**
     * SplashActivity passes Splash_VivoId to SplashAdParams.Builder when it builds its splash ad.
     */
    public static final String Splash_VivoId = "73149c95725b48a6b8f5020f31d475e4";
    public static final String Chaping_VivoId = "4a488f29cada45da88ecce321cd036e3";
    public static final String Banner_VivoId = "d8a4ab444a1e41a9a58da9315cb11316";
    public static final String Vedio_VivoId = "b0d75de3c94d4aebaa5d35dc0778bf1a";
    public static final String MediaID = "YOUR_MEDIA_ID";

    //vivo
    public static final String AppId = "YOUR_APP_ID";
    public static final String App_key = "YOUR_APP_KEY";
    public static final String App_secreat = "YOUR_APP_SECRET";

    public static final String Vivo_App_Id = "YOUR_VIVO_APP_ID";
    public static final String vivo_CpId = "YOUR_VIVO_CP_ID";
    public static final String vivo_App_Name = "";
    public static final String vivo_App_key = "YOUR_VIVO_APP_KEY";
    public static final String vivo_App_secreat = "YOUR_VIVO_APP_SECRET";

    //友盟
    public static final String Youmeng = "YOUR_UMENG_APP_KEY";
    public static final String Youmeng_Channl = "vivo";

    //以下是通信协议相关
    //命令
    public static final String CMD = "cmd";
    public static final String EXIT = "exit";
    public static final String GAME_TIME = "game_time";
    public static final String LAST_LOGIN_TIME = "last_login_time";
    public static final String KEY_IS_NATIVE = "native";
    /**
     * Unity sends these numbers under "cmd", and values 1 to 11 are all distinct.
     * receiveUnityMessage acts on 1, 2, 4, 5, 6, 7 and 10, while 3, 8, 9 and 11 reach its default
     * branch and do nothing.
     */
    public static final int NATIVE_CMD_INIT = 1;
    public static final int NATIVE_CMD_INIT_AD = 2;

    public static final int NATIVE_CMD_HIDE_COVER = 3;

    //振动
    public static final int NATIVE_CMD_VIBRATE = 4;

    /**
     * mMainHandler also uses 4 and 5 as Message.what codes: 4 vibrates and 5 only logs.
     */
    public static final int NATIVE_CMD_SHOW_MORE = 5;

    //展示视频广告
    public static final int CMD_SHOW_VIEDO = 6;

    public static final int CMD_SHOW_INTERSTITIAL = 7;
    //关闭视频广告
    public static final int CMD_CLOSE_VIEDO = 8;

    public static final int CMD_CLOSE_INTERSTITIAL = 9;

    /**
     * Command 10 shows the banner at once, while command 2 shows it after a 3000 ms delay.
     */
    public static final int CMD_SHOW_BANNER = 10;

    public static final int CMD_HIDE_BANNER = 11;


}
