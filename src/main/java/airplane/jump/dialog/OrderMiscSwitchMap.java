package airplane.jump.dialog;

import app.order.list.CommentTimeSwitchMap;

/** The CommentTimeEnum switch map (KET 1, TIED_SALE 2, FOREIGN 3) under the name the order screens use. */
public final class OrderMiscSwitchMap {
    public static final int[] $SwitchMap$auth$type$CommentTimeEnum$ = CommentTimeSwitchMap.commentOrdinals;
}
