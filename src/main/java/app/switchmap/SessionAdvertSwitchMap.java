/*
 * Maps constants of the nimlib SessionTypeEnum and of the noauth.type advert link enums to case
 * codes by ordinal, and unset constants read 0.
 */
package app.switchmap;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import noauth.type.AdvertAppLinkTypeEnum;
import noauth.type.AdvertLinkTypeEnum;

public final class SessionAdvertSwitchMap {

    public static final int[] sessionTypeOrdinals;
    public static final int[] advertAppLinkOrdinals;
    public static final int[] advertLinkOrdinals;
    static {
        // Only P2P and Team get codes, 1 and 2; every other session type reads 0 and matches no
        // positive code.
        sessionTypeOrdinals = new int[SessionTypeEnum.values().length];
        sessionTypeOrdinals[SessionTypeEnum.P2P.ordinal()] = 1;
        sessionTypeOrdinals[SessionTypeEnum.Team.ordinal()] = 2;

        // Uses noauth.type.AdvertAppLinkTypeEnum, a different type from the auth.type enum in
        // CourseStatusSwitchMap, and codes four of its constants, 1 to 4.
        advertAppLinkOrdinals = new int[AdvertAppLinkTypeEnum.values().length];
        advertAppLinkOrdinals[AdvertAppLinkTypeEnum.ENGLISH.ordinal()] = 1;
        advertAppLinkOrdinals[AdvertAppLinkTypeEnum.THINKING.ordinal()] = 2;
        advertAppLinkOrdinals[AdvertAppLinkTypeEnum.HAIYA.ordinal()] = 3;
        advertAppLinkOrdinals[AdvertAppLinkTypeEnum.EXCELLENT.ordinal()] = 4;

        // Codes the three link kinds 1 to 3, matching the codes CourseStatusSwitchMap gives the
        // auth.type constants of the same names.
        advertLinkOrdinals = new int[AdvertLinkTypeEnum.values().length];
        advertLinkOrdinals[AdvertLinkTypeEnum.JUMP_LINK.ordinal()] = 1;
        advertLinkOrdinals[AdvertLinkTypeEnum.APP_LINK.ordinal()] = 2;
        advertLinkOrdinals[AdvertLinkTypeEnum.INFO_COVER_ADDRESS.ordinal()] = 3;
    }

}
