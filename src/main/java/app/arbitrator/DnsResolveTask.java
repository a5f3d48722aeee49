/*
 * A Runnable that builds a socket address for one host and port and stores it in the connection's
 * address map under the host name; exceptions are logged and nothing is stored.
 */
package app.arbitrator;

import app.voice.util.DebugLog;

import java.net.InetSocketAddress;

public class DnsResolveTask implements Runnable{

    public final OnlinePrivSession.NetworkConnection session;
    public final String host;
    public final int port;

    public DnsResolveTask(OnlinePrivSession.NetworkConnection session, String host, int port) {
        this.session = session;
        this.host = host;
        this.port = port;
    }

    @Override
    public void run() {
        // The InetSocketAddress constructor tries to resolve the name. A host that cannot be
        // resolved still gives an unresolved address, which is stored. Only exceptions, such as a
        // port outside 0–65535, reach the catch.
        try {
            InetSocketAddress socketAddress = new InetSocketAddress(host, port);
            session.addresses.put(host, socketAddress);
        } catch (Exception e) {
            DebugLog.instance.errorWithThrowable("OnlinePriv", "resolve dns", e);
        }
    }
}
