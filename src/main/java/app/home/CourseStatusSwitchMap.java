/*
 * Holds eight lookup tables that turn loading-state, course-review, remind-category and advert
 * enum constants into small codes starting at 1, for use as case labels. Each table is an int
 * array indexed by a constant's ordinal() and is filled once, in the static initializer, when the
 * class is first used. A constant not assigned below keeps the array default of 0, which matches
 * no positive code. Some enums get two tables with different coverage, so a caller must read the
 * table whose codes its switch expects.
 */
package app.home;

import app.advert.LoadingState;
import auth.type.AdvertAppLinkTypeEnum;
import auth.type.AdvertLinkTypeEnum;
import auth.type.AdvertTypeEnum;
import auth.type.CourseReviewGetStatusEnum;
import auth.type.RemindCategoryEnum;

public final class CourseStatusSwitchMap {

    public static final int[] loadingStateOrdinals;
    public static final int[] courseReviewStatusOrdinals;
    public static final int[] courseReviewStatusOrdinals2;
    public static final int[] remindCategoryOrdinals;
    public static final int[] advertTypeOrdinals;
    public static final int[] advertAppLinkOrdinals;
    public static final int[] advertLinkOrdinals;
    public static final int[] advertTypeOrdinals2;

    static {
        // Sizing the array by values().length gives every constant a slot, so any ordinal is a
        // valid index; the four states here map to 1 through 4.
        loadingStateOrdinals = new int[LoadingState.values().length];
        loadingStateOrdinals[LoadingState.LOADING.ordinal()] = 1;
        loadingStateOrdinals[LoadingState.NO_NETWORK.ordinal()] = 2;
        loadingStateOrdinals[LoadingState.LOADING_ERROR.ordinal()] = 3;
        loadingStateOrdinals[LoadingState.LOADING_SUCCESS.ordinal()] = 4;

        courseReviewStatusOrdinals = new int[CourseReviewGetStatusEnum.values().length];
        courseReviewStatusOrdinals[CourseReviewGetStatusEnum.NOT_RECEIVED.ordinal()] = 1;
        courseReviewStatusOrdinals[CourseReviewGetStatusEnum.RECEIVED.ordinal()] = 2;
        courseReviewStatusOrdinals[CourseReviewGetStatusEnum.AUTO_RECEIVED.ordinal()] = 3;

        // Covers only two of the three review states set above: AUTO_RECEIVED reads 0 here but 3
        // in courseReviewStatusOrdinals.
        courseReviewStatusOrdinals2 = new int[CourseReviewGetStatusEnum.values().length];
        courseReviewStatusOrdinals2[CourseReviewGetStatusEnum.NOT_RECEIVED.ordinal()] = 1;
        courseReviewStatusOrdinals2[CourseReviewGetStatusEnum.RECEIVED.ordinal()] = 2;

        // READ_CLASS_WAIT is not set here and reads 0, so ABNORMAL_SYNCHRONOUS gets 4, while
        // RemindCategorySwitchMap gives them 4 and 5.
        remindCategoryOrdinals = new int[RemindCategoryEnum.values().length];
        remindCategoryOrdinals[RemindCategoryEnum.ORDER_UP_WAIT.ordinal()] = 1;
        remindCategoryOrdinals[RemindCategoryEnum.ORDER_RENEW_WAIT.ordinal()] = 2;
        remindCategoryOrdinals[RemindCategoryEnum.READ_CLASS.ordinal()] = 3;
        remindCategoryOrdinals[RemindCategoryEnum.ABNORMAL_SYNCHRONOUS.ordinal()] = 4;

        advertTypeOrdinals = new int[AdvertTypeEnum.values().length];
        advertTypeOrdinals[AdvertTypeEnum.INTERSTITIAL.ordinal()] = 1;
        advertTypeOrdinals[AdvertTypeEnum.INTERSTITIAL_CURRENCY.ordinal()] = 2;
        advertTypeOrdinals[AdvertTypeEnum.ROTATION.ordinal()] = 3;

        advertAppLinkOrdinals = new int[AdvertAppLinkTypeEnum.values().length];
        advertAppLinkOrdinals[AdvertAppLinkTypeEnum.ENGLISH.ordinal()] = 1;
        advertAppLinkOrdinals[AdvertAppLinkTypeEnum.THINKING.ordinal()] = 2;
        advertAppLinkOrdinals[AdvertAppLinkTypeEnum.HAIYA.ordinal()] = 3;
        advertAppLinkOrdinals[AdvertAppLinkTypeEnum.EXCELLENT.ordinal()] = 4;
        advertAppLinkOrdinals[AdvertAppLinkTypeEnum.INVITE.ordinal()] = 5;

        advertLinkOrdinals = new int[AdvertLinkTypeEnum.values().length];
        advertLinkOrdinals[AdvertLinkTypeEnum.JUMP_LINK.ordinal()] = 1;
        advertLinkOrdinals[AdvertLinkTypeEnum.APP_LINK.ordinal()] = 2;
        advertLinkOrdinals[AdvertLinkTypeEnum.INFO_COVER_ADDRESS.ordinal()] = 3;

        // Only INTERSTITIAL is set, to 1; INTERSTITIAL_CURRENCY and ROTATION read 0 here, whereas
        // advertTypeOrdinals gives them 2 and 3.
        advertTypeOrdinals2 = new int[AdvertTypeEnum.values().length];
        advertTypeOrdinals2[AdvertTypeEnum.INTERSTITIAL.ordinal()] = 1;
    }

}
