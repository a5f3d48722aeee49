/*
 * Immutable settings for starting the proxy service, assembled by the nested builder b and passed
 * to the service start call. The fields hold, in order: app id, token, log level, log file size
 * and log directory.
 */
package io.agora.fpa.proxy;

import android.text.TextUtils;

import l.a.a.a.f_2;

public final class FpaProxyServiceConfig {
    public final String a;
    public final String b;
    public final int c;
    public final int d;
    public final String e;
    public FpaProxyServiceConfig(String appId, String token, int logLevel, int logFileSize, String logFilePath)
    {
        this.a = appId;
        this.b = token;
        this.c = logLevel;
        this.d = logFileSize;
        this.e = logFilePath;
    }
    public static final class b {
        public String a;
        public String b;
        public int c;
        public int d;
        public String e;

        /**
         * An empty or null directory throws right away, so no builder exists without a log path.
         * The defaults are an empty token, log level 0 and log file size 1024, and appId stays
         * null until set through b.
         */
        public b(String logDirectory) {
            b = "";
            c = 0;
            d = 1024;

            if (TextUtils.isEmpty(logDirectory)) {
                throw new RuntimeException("must set log file path like: Context.getCacheDir().getAbsoluteFile()");
            } else {
                e = logDirectory;
            }
        }

        public FpaProxyServiceConfig a() {
            return new FpaProxyServiceConfig(a, b, c, d, e);
        }

        public b b(String appId) {
            this.a = appId;
            return this;
        }

        /**
         * Any size of zero or less falls back to 1024. For example, c(0) and c(-5) both store
         * 1024, while c(2048) stores 2048.
         */
        public b c(int logFileSize) {
            if (logFileSize <= 0) {
                this.d = 1024;
            }
            else {
                this.d = logFileSize;
            }

            return this;
        }

        public b d(final f_2 logLevel) {
            this.c = logLevel.a();
            return this;
        }
    }
}
