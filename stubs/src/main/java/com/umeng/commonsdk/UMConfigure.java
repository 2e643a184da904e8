// Stand-in for Umeng's configuration (not served by the registries): each call is logged under tag "UMeng".
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMeng", "init " + appKey + " " + channel + " " + deviceType);
    }

    public static void setProcessEvent(boolean enable) { Log.i("UMeng", "setProcessEvent " + enable); }
}
