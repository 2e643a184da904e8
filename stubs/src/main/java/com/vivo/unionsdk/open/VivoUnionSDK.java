// Stand-in for the vivo game SDK (its account service is not here): initSdk keeps its arguments, exit asks in
// a dialog, and fillRealNameInfo asks for a real name once per process.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class VivoUnionSDK {
    public static Context context;
    public static String appId;
    public static boolean debug;
    private static boolean realNamed;

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.context = context;
        VivoUnionSDK.appId = appId;
        VivoUnionSDK.debug = debug;
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }

    /** 0: already named; 1: named now; 2: refused. */
    public static void fillRealNameInfo(Activity activity, final FillRealNameCallback callback) {
        if (realNamed) {
            callback.onRealNameStatus(0);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("实名认证")
                .setMessage("请完成实名认证")
                .setPositiveButton("确认", (dialog, which) -> {
                    realNamed = true;
                    callback.onRealNameStatus(1);
                })
                .setNegativeButton("取消", (dialog, which) -> callback.onRealNameStatus(2))
                .show();
    }
}
