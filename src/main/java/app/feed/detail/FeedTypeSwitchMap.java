/*
 * Maps FeedTypeEnum to case numbers by ordinal: PHOTO gives 1, VIDEO gives 2, and any other
 * constant reads as 0.
 */
package app.feed.detail;

import auth.type.FeedTypeEnum;

/**
 * Ordinal lookup table for switches over {@link FeedTypeEnum}.
 */
public final class FeedTypeSwitchMap {
    public static final int[] $SwitchMap$auth$type$FeedTypeEnum = new int[FeedTypeEnum.values().length];

    static {
        $SwitchMap$auth$type$FeedTypeEnum[FeedTypeEnum.PHOTO.ordinal()] = 1;
        $SwitchMap$auth$type$FeedTypeEnum[FeedTypeEnum.VIDEO.ordinal()] = 2;
    }
}
