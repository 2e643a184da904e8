/*
 * At process start, runs VivoSdk's Init and then InitAD, in that order, before any activity is
 * created.
 */
package com.EVNOZO.MNTCC.vivo;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoSdk.getInstance().Init(this);
        VivoSdk.getInstance().InitAD(this);

        a_2.test();
    }

}
