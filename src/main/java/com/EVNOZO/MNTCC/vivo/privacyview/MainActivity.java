/*
 * Shows a privacy consent dialog until the user agrees, then opens the game screen. The consent is
 * a string flag in the "privacy" shared preferences: when it already equals Const.FLAG_TRUE,
 * onCreate starts UnityPlayerActivity at once and shows no dialog. Agreeing stores the flag and
 * starts the game, while refusing only finishes the activity, so the dialog returns on the next
 * launch.
 */
package com.EVNOZO.MNTCC.vivo.privacyview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.EVNOZO.MNTCC.vivo.Const;
import com.EVNOZO.MNTCC.vivo.R;
import com.EVNOZO.MNTCC.vivo.UnityPlayerActivity;

/**
 * The privacy view asks for consent once; after that it opens the game screen at once.
 */
public class MainActivity extends Activity {
    private String TAG = "aaaaaaaaaaaaa";
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because the agree listener writes to it after onCreate has returned.
        preferences = getSharedPreferences("privacy", MODE_PRIVATE);
        // A missing key reads as Const.FLAG_FALSE, so a first launch falls through to the dialog.
        if (Const.FLAG_TRUE.equals(preferences.getString(Const.FLAG, Const.FLAG_FALSE))) {
            startGame();
            // Without this return the dialog would also be built on an activity that is already
            // finishing.
            return;
        }
        // Not cancelable, so back or a tap outside cannot dismiss it and only the two buttons
        // leave.
        new AlertDialog.Builder(this)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.e(TAG, "同意隐私政策");
                        // The flag is stored before startGame, so a later onCreate in the same
                        // process skips the dialog.
                        preferences.edit().putString(Const.FLAG, Const.FLAG_TRUE).apply();
                        startGame();
                    }
                })
                .setNegativeButton(R.string.privacy_disagree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.e(TAG, "不同意隐私政策");
                        // Nothing is stored here, so the next launch asks again.
                        finish();
                    }
                })
                .show();
    }

    private void startGame() {
        startActivity(new Intent(this, UnityPlayerActivity.class));
        // Finishing takes the privacy view off the back stack, so back from the game does not
        // return to it.
        finish();
    }
}
