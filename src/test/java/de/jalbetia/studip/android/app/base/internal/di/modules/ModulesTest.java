/*
 * Checks two provider methods: that the Realm encryption key is random and kept between module
 * instances, and that HTTP body logging depends on the app's debuggable flag.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import okhttp3.logging.HttpLoggingInterceptor.Level;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storeKeyIsRandomAndKept() {
        byte[] key = new AppModule(app).provideRealmConfiguration(app).getEncryptionKey();
        assertFalse(Arrays.equals(new byte[64], key));
        // A second AppModule must yield the same key, so the key is stored and reused rather than
        // generated anew on each call.
        assertArrayEquals(key, new AppModule(app).provideRealmConfiguration(app).getEncryptionKey());
    }

    @Test
    public void onlyDebuggableBuildLogsBodies() {
        assertEquals(Level.NONE, new NetworkModule().provideLoggingInterceptor(app).getLevel());
        // The first assertion must run before the flag is set, because this mutates the shared
        // ApplicationInfo.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(Level.BODY, new NetworkModule().provideLoggingInterceptor(app).getLevel());
    }
}
