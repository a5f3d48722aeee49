/*
 * Maps player InfoCode values to case numbers through one ordinal-indexed table: CurrentPosition
 * gives 1, BufferedPosition 2 and NetworkRetry 3. All other InfoCode constants keep the array's
 * default 0, which matches none of these numbers.
 */
package app.classroom.live;

import com.aliyun.player.bean.InfoCode;

/**
 * Ordinal lookup table for switches over {@link InfoCode}.
 */
public final class PlayerInfoSwitchMap {
    public static final int[] $SwitchMap$com$aliyun$player$bean$InfoCode = new int[InfoCode.values().length];

    static {
        $SwitchMap$com$aliyun$player$bean$InfoCode[InfoCode.CurrentPosition.ordinal()] = 1;
        $SwitchMap$com$aliyun$player$bean$InfoCode[InfoCode.BufferedPosition.ordinal()] = 2;
        $SwitchMap$com$aliyun$player$bean$InfoCode[InfoCode.NetworkRetry.ordinal()] = 3;
    }
}
