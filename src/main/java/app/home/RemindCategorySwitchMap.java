/*
 * Maps RemindCategoryEnum ordinals to codes 1 to 5, with READ_CLASS_WAIT as 4, so
 * ABNORMAL_SYNCHRONOUS is 5 here while CourseStatusSwitchMap gives it 4; any constant not listed
 * reads 0.
 */
package app.home;

import auth.type.RemindCategoryEnum;

public final class RemindCategorySwitchMap {

    public static final int[] remindCategoryOrdinals;

    static {
        remindCategoryOrdinals = new int[RemindCategoryEnum.values().length];
        remindCategoryOrdinals[RemindCategoryEnum.ORDER_UP_WAIT.ordinal()] = 1;
        remindCategoryOrdinals[RemindCategoryEnum.ORDER_RENEW_WAIT.ordinal()] = 2;
        remindCategoryOrdinals[RemindCategoryEnum.READ_CLASS.ordinal()] = 3;
        remindCategoryOrdinals[RemindCategoryEnum.READ_CLASS_WAIT.ordinal()] = 4;
        remindCategoryOrdinals[RemindCategoryEnum.ABNORMAL_SYNCHRONOUS.ordinal()] = 5;
    }

}
