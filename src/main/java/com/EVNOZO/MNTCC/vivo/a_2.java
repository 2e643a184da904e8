/*
 * Binds two native functions in libwqmfs; test loads the library and logs what both return.
 */
package com.EVNOZO.MNTCC.vivo;

import android.util.Log;

// Class and native method names are bound to the JNI symbols in libwqmfs.
public class a_2 {

    public static native int a(String content);

    public static native int b();

    private static final String LIBRARY_NAME = "wqmfs";

    /**
     * Returns false instead of throwing when loading fails, so callers check it before calling a
     * or b.
     */
    public static final boolean loadNativeLibrary() {
        try {
            System.loadLibrary(LIBRARY_NAME);
            return true;
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        return false;
    }


    public static void test() {
        if (loadNativeLibrary()) {
            Log.e("====>", "re:" + a_2.a("yt618bVXveu5wsT8x"));
            Log.e("====>", "re2:" + a_2.b());
        }

    }
}
