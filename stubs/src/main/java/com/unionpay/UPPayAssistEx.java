// Stand-in for the UnionPay payment plugin (com.unionpay; not on Maven Central). startPay hands the trade
// number tn to the UnionPay app, which answers the activity's request 10 with "pay_result"; no such app is
// here, so the pay-app stand-in (PayApps) answers for it: unpaid unless a test says otherwise.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.welvenex.parent.billing.PayApps;
import java.lang.reflect.Method;

public class UPPayAssistEx {
    /** Returns -1 (nothing to pay) without a trade number or an activity to answer, else 0. */
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        if (tn == null || tn.isEmpty() || !(context instanceof Activity)) return -1;
        Intent answer = new Intent().putExtra("pay_result", PayApps.answer());
        new Handler(Looper.getMainLooper()).post(() -> {
            try { // as Android hands the pay app's result back to the activity that asked
                Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(context, 10, Activity.RESULT_OK, answer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return 0;
    }
}
