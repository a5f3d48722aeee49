/*
 * Keeps two pairs of tables that map TrialCurriculumSellMaxEnum and ProductLineEnum ordinals to
 * case codes starting at 1. The second array of each pair holds the same codes as the first but is
 * a separate array, built in the same static initializer.
 */
package app.home;

import auth.type.ProductLineEnum;
import auth.type.TrialCurriculumSellMaxEnum;

public final class TrialProductSwitchMap {

    public static final int[] trialSellMaxOrdinals;
    public static final int[] productLineOrdinals;
    public static final int[] trialSellMaxOrdinals2;
    public static final int[] productLineOrdinals2;
    static {
        trialSellMaxOrdinals = new int[TrialCurriculumSellMaxEnum.values().length];
        // The three sell states get 1, 2 and 3 in declaration order here; any other constant of
        // the enum reads 0.
        trialSellMaxOrdinals[TrialCurriculumSellMaxEnum.NOT_RECEIVED.ordinal()] = 1;
        trialSellMaxOrdinals[TrialCurriculumSellMaxEnum.RECEIVED.ordinal()] = 2;
        trialSellMaxOrdinals[TrialCurriculumSellMaxEnum.NO_QUOTA.ordinal()] = 3;

        // Only three product lines are set, so EXCELLENT, which ProductLineSwitchMap maps to 4,
        // reads 0 here, as does any other unlisted constant.
        productLineOrdinals = new int[ProductLineEnum.values().length];
        productLineOrdinals[ProductLineEnum.ENGLISH.ordinal()] = 1;
        productLineOrdinals[ProductLineEnum.THINKING.ordinal()] = 2;
        productLineOrdinals[ProductLineEnum.HAIYA.ordinal()] = 3;

        trialSellMaxOrdinals2 = new int[TrialCurriculumSellMaxEnum.values().length];
        trialSellMaxOrdinals2[TrialCurriculumSellMaxEnum.NOT_RECEIVED.ordinal()] = 1;
        trialSellMaxOrdinals2[TrialCurriculumSellMaxEnum.RECEIVED.ordinal()] = 2;
        trialSellMaxOrdinals2[TrialCurriculumSellMaxEnum.NO_QUOTA.ordinal()] = 3;

        // Holds the same codes as productLineOrdinals, so EXCELLENT is 0 here too.
        productLineOrdinals2 = new int[ProductLineEnum.values().length];
        productLineOrdinals2[ProductLineEnum.ENGLISH.ordinal()] = 1;
        productLineOrdinals2[ProductLineEnum.THINKING.ordinal()] = 2;
        productLineOrdinals2[ProductLineEnum.HAIYA.ordinal()] = 3;
    }

}
