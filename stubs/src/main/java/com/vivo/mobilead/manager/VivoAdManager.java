// Stand-in for the vivo ad SDK's manager: init keeps its arguments.
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    public Application application;
    public String mediaId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        this.application = application;
        this.mediaId = mediaId;
    }
}
