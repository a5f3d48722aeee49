/*
 * Java side of a native proxy service. The static initializer loads two native libraries before
 * any instance exists, and the constructor then creates the native instance, logging a negative
 * setup result. The synchronized methods forward the chain config, the service start and the port
 * query to native code. e starts the service only after checking that the config exists and has a
 * non-empty appId. It hands native code a weak reference to this object, which by itself does not
 * keep the object reachable, and turns a negative result into a RuntimeException.
 */
package io.agora.fpa.proxy;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import l.a.a.a.e_2;

public class FpaProxyServiceImpl {

    /**
     * Set once both libraries have loaded. It is tested and set inside the class lock in b, so
     * concurrent or repeated calls load the libraries only once.
     */
    public static boolean a;

    public final native int nativeSetup();
    public final native int nativeGetHttpProxyPort();
    public final native int nativeSetOrUpdateHttpProxyChainConfig(final FpaHttpProxyChainConfig config);
    public final native int nativeServiceStart(final WeakReference<FpaProxyServiceImpl> weakThiz,
                                               final FpaProxyServiceConfig config);
    public FpaProxyServiceImpl() {
        int result = nativeSetup();
        if (result < 0) {
            Log.e("FpaProxyServiceImpl", "Create native service instance failed");
        }
    }

    public static void b() {
        synchronized (FpaProxyServiceImpl.class) {
            if (!a) {
                System.loadLibrary("agora_fpa_service");
                System.loadLibrary("agora_fpa_sdk");
                a = true;
            }
        }
    }

    public synchronized void c(final e_2 listener) {
        // Intentionally empty.
    }

    /**
     * Returns -1 without calling native code when the config is null or holds no proxies;
     * otherwise it returns whatever the native call reports.
     */
    public synchronized int d(final FpaHttpProxyChainConfig config) {
        if (null != config && config.a.length > 0) {
            return nativeSetOrUpdateHttpProxyChainConfig(config);
        }

        return -1;
    }

    public synchronized int e(final FpaProxyServiceConfig config) throws Exception {
        if (null == config) {
            throw new RuntimeException("must have a config instance");
        }

        if (TextUtils.isEmpty(config.a)) {
            throw new RuntimeException("appId and token not empty");
        }

        final int result = nativeServiceStart(new WeakReference(this), config);
        if (result < 0) {
            throw new RuntimeException("start service failed");
        }

        return result;
    }

    public synchronized int a() {
        return nativeGetHttpProxyPort();
    }

    static {
        b();
    }
}
