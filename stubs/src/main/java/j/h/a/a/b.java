// Stand-in for the Chinaums UnifyPay plugin under its shrunk name j.h.a.a.b (see UnifyPayPlugin).
package j.h.a.a;

import android.content.Context;

public class b extends UnifyPayPlugin {
    public static b b(Context context) {
        return (b) getInstance(context);
    }
}
