// Stand-in for the UnionPay payment plugin (com.unionpay; not on Maven Central). startPay would
// open the UnionPay app with the trade number; none is here, so nothing is paid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    /** Returns -1: the UnionPay app is not installed. */
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        return -1;
    }
}
