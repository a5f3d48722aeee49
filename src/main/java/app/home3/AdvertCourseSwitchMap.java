/*
 * Holds seven ordinal-indexed tables for course review status, resource status, extracurricular
 * category and three advert enums, all filled once in the static initializer when the class is
 * first used. Listed constants get codes counting up from 1 in listing order, and every other
 * constant reads 0. The two course review tables hold identical codes, so it makes no difference
 * to the value which one a caller reads.
 */
package app.home3;

import app.graphql.ResourceStatus;
import auth.type.AdvertAppLinkTypeEnum;
import auth.type.AdvertLinkTypeEnum;
import auth.type.AdvertTypeEnum;
import auth.type.CourseReviewGetStatusEnum;

import noauth.type.ExtracurricularCategoryEnum;

public final class AdvertCourseSwitchMap {
    public static final int[] courseReviewGetStatusMap;
    public static final int[] resourceStatusMap;
    public static final int[] courseReviewGetStatusMap2;
    public static final int[] extracurricularCategoryMap;
    public static final int[] advertAppLinkTypeMap;
    public static final int[] advertLinkTypeMap;
    public static final int[] advertTypeMap;

    static {
        // NOT_RECEIVED reads 1 and RECEIVED reads 2; any further CourseReviewGetStatusEnum
        // constant reads 0.
        courseReviewGetStatusMap = new int[CourseReviewGetStatusEnum.values().length];
        courseReviewGetStatusMap[CourseReviewGetStatusEnum.NOT_RECEIVED.ordinal()] = 1;
        courseReviewGetStatusMap[CourseReviewGetStatusEnum.RECEIVED.ordinal()] = 2;
        // ResourceStatus comes from a different package than the other enums but is coded the same
        // way, from LOADING as 1 through ERROR as 3.
        resourceStatusMap = new int[ResourceStatus.values().length];
        resourceStatusMap[ResourceStatus.LOADING.ordinal()] = 1;
        resourceStatusMap[ResourceStatus.SUCCESS.ordinal()] = 2;
        resourceStatusMap[ResourceStatus.ERROR.ordinal()] = 3;
        courseReviewGetStatusMap2 = new int[CourseReviewGetStatusEnum.values().length];
        courseReviewGetStatusMap2[CourseReviewGetStatusEnum.NOT_RECEIVED.ordinal()] = 1;
        courseReviewGetStatusMap2[CourseReviewGetStatusEnum.RECEIVED.ordinal()] = 2;
        // Seven categories get codes 1 to 7. Because the length is read at initialization, a
        // constant added to ExtracurricularCategoryEnum still gets an index, but it reads 0 until
        // it is listed here.
        extracurricularCategoryMap = new int[ExtracurricularCategoryEnum.values().length];
        extracurricularCategoryMap[ExtracurricularCategoryEnum.HOMERESOURCE.ordinal()] = 1;
        extracurricularCategoryMap[ExtracurricularCategoryEnum.SPELLINGSTAR.ordinal()] = 2;
        extracurricularCategoryMap[ExtracurricularCategoryEnum.GRAMMAR.ordinal()] = 3;
        extracurricularCategoryMap[ExtracurricularCategoryEnum.RTUNES.ordinal()] = 4;
        extracurricularCategoryMap[ExtracurricularCategoryEnum.JPHONICS.ordinal()] = 5;
        extracurricularCategoryMap[ExtracurricularCategoryEnum.LIBRARY.ordinal()] = 6;
        extracurricularCategoryMap[ExtracurricularCategoryEnum.AIRESOURCE.ordinal()] = 7;
        // Only these five app link targets are coded, 1 to 5; any other AdvertAppLinkTypeEnum
        // constant reads 0.
        advertAppLinkTypeMap = new int[AdvertAppLinkTypeEnum.values().length];
        advertAppLinkTypeMap[AdvertAppLinkTypeEnum.HOME_SCHOOL_CIRCLE.ordinal()] = 1;
        advertAppLinkTypeMap[AdvertAppLinkTypeEnum.SUBJECT_ENGLISH.ordinal()] = 2;
        advertAppLinkTypeMap[AdvertAppLinkTypeEnum.SMALL_CLASS_AT_CHINESE_AND_FOREIGN.ordinal()] = 3;
        advertAppLinkTypeMap[AdvertAppLinkTypeEnum.MATHEMATICAL_THINKING.ordinal()] = 4;
        advertAppLinkTypeMap[AdvertAppLinkTypeEnum.STUDIES.ordinal()] = 5;
        advertLinkTypeMap = new int[AdvertLinkTypeEnum.values().length];
        advertLinkTypeMap[AdvertLinkTypeEnum.JUMP_LINK.ordinal()] = 1;
        advertLinkTypeMap[AdvertLinkTypeEnum.APP_LINK.ordinal()] = 2;
        advertLinkTypeMap[AdvertLinkTypeEnum.INFO_COVER_ADDRESS.ordinal()] = 3;
        // Only INTERSTITIAL is coded, as 1, so every other AdvertTypeEnum constant reads 0 and a
        // lookup singles out just that one type.
        advertTypeMap = new int[AdvertTypeEnum.values().length];
        advertTypeMap[AdvertTypeEnum.INTERSTITIAL.ordinal()] = 1;
    }
}
