/*
 * Holds the same mapping as PlayerInfoSwitchMap in its own array: CurrentPosition gives 1,
 * BufferedPosition 2 and NetworkRetry 3, and every other InfoCode constant is left at 0.
 */
package app.feed.detail;

import com.aliyun.player.bean.InfoCode;

/**
 * Ordinal lookup table for switches over {@link InfoCode}.
 */
public final class PlayerInfoAltSwitchMap {
    public static final int[] $SwitchMap$com$aliyun$player$bean$InfoCode = new int[InfoCode.values().length];

    static {
        $SwitchMap$com$aliyun$player$bean$InfoCode[InfoCode.CurrentPosition.ordinal()] = 1;
        $SwitchMap$com$aliyun$player$bean$InfoCode[InfoCode.BufferedPosition.ordinal()] = 2;
        $SwitchMap$com$aliyun$player$bean$InfoCode[InfoCode.NetworkRetry.ordinal()] = 3;
    }
}
