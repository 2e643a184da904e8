package com.EVNOZO.MNTCC.vivo;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Runs without Robolectric, which would skip System.loadLibrary: libwqmfs is not on this machine. */
public class NativeLibraryTest {
    @Test
    public void missingLibraryIsReportedAsNotLoaded() {
        // A library that is absent gives false rather than an exception.
        assertFalse(a_2.loadNativeLibrary());
    }
}
