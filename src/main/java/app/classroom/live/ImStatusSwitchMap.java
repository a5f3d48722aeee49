/*
 * Holds two ordinal-indexed int tables that turn StatusCode constants into case numbers 1 to 3 and
 * NotificationType constants into 1 to 5. Both are filled once in the static block. Any constant
 * not written there reads as 0; for StatusCode that is anything other than UNLOGIN, NET_BROKEN and
 * LOGINED.
 */
package app.classroom.live;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

/**
 * Ordinal lookup tables for switches over {@link StatusCode} and {@link NotificationType}.
 */
public final class ImStatusSwitchMap {
    /**
     * Sized by values().length so every ordinal has a slot, and indexed through ordinal() at run
     * time, so each entry lands in the slot of its own constant.
     */
    public static final int[] $SwitchMap$com$netease$nimlib$sdk$StatusCode = new int[StatusCode.values().length];
    public static final int[] $SwitchMap$com$netease$nimlib$sdk$msg$constant$NotificationType;

    static {
        $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.UNLOGIN.ordinal()] = 1;
        $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.NET_BROKEN.ordinal()] = 2;
        $SwitchMap$com$netease$nimlib$sdk$StatusCode[StatusCode.LOGINED.ordinal()] = 3;
        $SwitchMap$com$netease$nimlib$sdk$msg$constant$NotificationType = new int[NotificationType.values().length];
        $SwitchMap$com$netease$nimlib$sdk$msg$constant$NotificationType[NotificationType.ChatRoomMemberIn.ordinal()] = 1;
        $SwitchMap$com$netease$nimlib$sdk$msg$constant$NotificationType[NotificationType.ChatRoomMemberExit.ordinal()] = 2;
        $SwitchMap$com$netease$nimlib$sdk$msg$constant$NotificationType[NotificationType.ChatRoomInfoUpdated.ordinal()] = 3;
        $SwitchMap$com$netease$nimlib$sdk$msg$constant$NotificationType[NotificationType.ChatRoomMemberTempMuteAdd.ordinal()] = 4;
        $SwitchMap$com$netease$nimlib$sdk$msg$constant$NotificationType[NotificationType.ChatRoomMemberTempMuteRemove.ordinal()] = 5;
    }
}
