// Stand-in for the native library libwqmfs: a Robolectric shadow of a_2's two native methods. a() never
// decodes its argument; b() answers the ad switch level from system property wqmfs.level (0 when unset).
package com.EVNOZO.MNTCC.vivo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(a_2.class)
public class ShadowWqmfs {
    @Implementation
    protected static int a(String content) {
        return 0;
    }

    @Implementation
    protected static int b() {
        return Integer.getInteger("wqmfs.level", 0);
    }
}
