// Part of the stand-in for the vivo ad SDK (the ad service is not here): what its ads share, a network
// check and a plain placeholder.
package com.vivo.mobilead;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.TextView;

public final class StandIn {
    private StandIn() {
    }

    /** An ad needs a connected active network. */
    public static boolean online(Context context) {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** One solid block with readable text. */
    public static TextView placeholder(Context context, String text, int background) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(background);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
