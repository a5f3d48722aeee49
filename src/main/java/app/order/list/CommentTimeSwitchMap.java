/*
 * One table, filled at class initialization, maps CommentTimeEnum ordinals to branch numbers 1 to
 * 3, and any unlisted constant reads 0.
 */
package app.order.list;

import auth.type.CommentTimeEnum;

/**
 * CommentTimeEnum 到 switch 分支序号的映射
 */
public final class CommentTimeSwitchMap {

    public static final int[] commentOrdinals = new int[CommentTimeEnum.values().length];

    static {
        commentOrdinals[CommentTimeEnum.KET.ordinal()] = 1;
        commentOrdinals[CommentTimeEnum.TIED_SALE.ordinal()] = 2;
        commentOrdinals[CommentTimeEnum.FOREIGN.ordinal()] = 3;
    }

}
