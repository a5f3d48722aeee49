// Stand-in for the Aliyun player SDK's AliPlayerFactory: makes the local AliPlayer stand-in.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer(context);
    }

    public static AliPlayer createAliPlayer(Context context, String traceId) {
        return new AliPlayer(context);
    }
}
