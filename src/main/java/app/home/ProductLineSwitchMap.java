/*
 * Maps ProductLineEnum ordinals to the same codes 1 to 4 as ProductLineFourSwitchMap, but in its
 * own array, so a write to one table leaves the other unchanged.
 */
package app.home;

import auth.type.ProductLineEnum;

public final class ProductLineSwitchMap {

    public static final int[] productLineOrdinals;

    static {
        productLineOrdinals = new int[ProductLineEnum.values().length];
        productLineOrdinals[ProductLineEnum.ENGLISH.ordinal()] = 1;
        productLineOrdinals[ProductLineEnum.THINKING.ordinal()] = 2;
        productLineOrdinals[ProductLineEnum.HAIYA.ordinal()] = 3;
        productLineOrdinals[ProductLineEnum.EXCELLENT.ordinal()] = 4;
    }

}
