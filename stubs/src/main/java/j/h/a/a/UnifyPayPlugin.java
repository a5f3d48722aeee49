// Stand-in for the Chinaums UnifyPay SDK plugin (shrunk to j.h.a.a; not on Maven Central). It
// hands a request to the pay app; none is here, so nothing is paid and the order stays unpaid.
package j.h.a.a;

import android.content.Context;

public class UnifyPayPlugin {
    UnifyPayPlugin() {}

    public static UnifyPayPlugin getInstance(Context context) {
        return new b();
    }

    /** Sends the pay request to the pay app (none here). */
    public void f(c request) {}
}
