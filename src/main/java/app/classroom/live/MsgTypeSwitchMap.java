/*
 * Maps message types to case numbers through one ordinal-indexed table that is filled once at
 * class initialization: text gives 1, custom gives 2, and every other MsgTypeEnum constant stays
 * 0.
 */
package app.classroom.live;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * Ordinal lookup table for switches over {@link MsgTypeEnum}.
 */
public final class MsgTypeSwitchMap {
    public static final int[] $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum = new int[MsgTypeEnum.values().length];

    static {
        $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[MsgTypeEnum.text.ordinal()] = 1;
        $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[MsgTypeEnum.custom.ordinal()] = 2;
    }
}
