/*
 * Callback that UnityPlayerActivity stores through setListener and calls to pass text toward
 * Unity.
 */
package com.EVNOZO.MNTCC.vivo;

public interface ExActivityListener {
    void sendToUnity(String message);
}
