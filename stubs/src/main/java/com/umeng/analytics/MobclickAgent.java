// Stand-in for Umeng analytics (not served by the registries): each call is logged under tag "UMeng".
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public enum PageMode { LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) { Log.i("UMeng", "setPageCollectionMode " + mode); }

    public static void onResume(Context context) { Log.i("UMeng", "onResume " + context.getClass().getSimpleName()); }

    public static void onPause(Context context) { Log.i("UMeng", "onPause " + context.getClass().getSimpleName()); }
}
