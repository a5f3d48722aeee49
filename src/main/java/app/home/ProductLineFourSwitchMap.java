/*
 * Maps ProductLineEnum ordinals to codes 1 to 4 for ENGLISH, THINKING, HAIYA and EXCELLENT when
 * the class is first initialized, and other constants read the default 0.
 */
package app.home;

import auth.type.ProductLineEnum;

public final class ProductLineFourSwitchMap {

    public static final int[] productLineOrdinals;

    static {
        productLineOrdinals = new int[ProductLineEnum.values().length];
        productLineOrdinals[ProductLineEnum.ENGLISH.ordinal()] = 1;
        productLineOrdinals[ProductLineEnum.THINKING.ordinal()] = 2;
        productLineOrdinals[ProductLineEnum.HAIYA.ordinal()] = 3;
        productLineOrdinals[ProductLineEnum.EXCELLENT.ordinal()] = 4;
    }

}
