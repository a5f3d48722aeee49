// Stand-in for the Agora FPA SDK's proxy entry (shrunk name l.a.a.a.b): holds one proxy's type, host, port and socks flag.
package l.a.a.a;

public class b {
    public final int a;
    public final String b;
    public final int c;
    public final boolean d;

    public b(int proxyType, String proxyHost, int proxyPort, boolean isSocksTypeProxy) {
        a = proxyType;
        b = proxyHost;
        c = proxyPort;
        d = isSocksTypeProxy;
    }
}
