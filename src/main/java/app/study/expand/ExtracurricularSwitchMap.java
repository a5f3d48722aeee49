/*
 * Maps seven ExtracurricularCategoryEnum constants by ordinal to codes 1 to 7, from HOMERESOURCE
 * to AIRESOURCE, in one table filled when the class is first initialized. A null constant cannot
 * be looked up, because calling ordinal() on null throws NullPointerException.
 */
package app.study.expand;

import noauth.type.ExtracurricularCategoryEnum;

public final class ExtracurricularSwitchMap {

    public static final int[] categoryOrdinals;

    static {
        categoryOrdinals = new int[ExtracurricularCategoryEnum.values().length];
        categoryOrdinals[ExtracurricularCategoryEnum.HOMERESOURCE.ordinal()] = 1;
        categoryOrdinals[ExtracurricularCategoryEnum.SPELLINGSTAR.ordinal()] = 2;
        categoryOrdinals[ExtracurricularCategoryEnum.GRAMMAR.ordinal()] = 3;
        categoryOrdinals[ExtracurricularCategoryEnum.RTUNES.ordinal()] = 4;
        categoryOrdinals[ExtracurricularCategoryEnum.JPHONICS.ordinal()] = 5;
        categoryOrdinals[ExtracurricularCategoryEnum.SCIENCE.ordinal()] = 6;
        categoryOrdinals[ExtracurricularCategoryEnum.AIRESOURCE.ordinal()] = 7;
    }

}
