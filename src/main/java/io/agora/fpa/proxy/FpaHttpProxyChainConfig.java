/*
 * Immutable proxy chain built through the nested builder b. Entries are added with a and the flag
 * is set with c. Calling b produces the config, copying the collected list into a fixed-size
 * array, so later builder additions do not change a built config. A null or empty list gives a
 * zero-length array rather than null, so readers can test its length directly.
 */
package io.agora.fpa.proxy;

import java.util.ArrayList;
import java.util.List;

public final class FpaHttpProxyChainConfig {
    public final l.a.a.a.b[] a;
    // The enabled flag is accepted but not stored.
    public FpaHttpProxyChainConfig(List<l.a.a.a.b> proxies, boolean isEnabled) {
        if (proxies == null || proxies.isEmpty()) {
            this.a = new l.a.a.a.b[0];
            return;
        }

        int size = proxies.size();
        this.a = new l.a.a.a.b[size];
        for (int i = 0; i < size; i++) {
            this.a[i] = proxies.get(i);
        }
    }

    public static final class b {
        public final List<l.a.a.a.b> b;
        public boolean a;
        public b() {
            this.a = true;
            this.b = new ArrayList(8);
        }


        public b a(int proxyType, String proxyHost,
                   int proxyPort, boolean isSocksTypeProxy) {
            this.b.add(new l.a.a.a.b(proxyType, proxyHost, proxyPort, isSocksTypeProxy));
            return this;
        }

        public FpaHttpProxyChainConfig b() {
            return new FpaHttpProxyChainConfig(this.b, this.a);
        }

        public b c(boolean enabled) {
            this.a = enabled;
            return this;
        }
    }
}
