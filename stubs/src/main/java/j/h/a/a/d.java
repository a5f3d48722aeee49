// Stand-in for the Chinaums UnifyPay utility (shrunk j.h.a.a.d): b(context) tells whether the
// Alipay app is installed.
package j.h.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

public class d {
    public static boolean b(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
