/*
 * Maps Public_lesson_type to case numbers through one ordinal-indexed table: COMING_SOON gives 1,
 * PLAYBACK gives 2, and any other constant gives the array's default 0.
 */
package app.classroom.live;

import open_lesson.type.Public_lesson_type;

/**
 * Ordinal lookup table for switches over {@link Public_lesson_type}.
 */
public final class LessonTypeSwitchMap {
    public static final int[] $SwitchMap$open_lesson$type$Public_lesson_type = new int[Public_lesson_type.values().length];

    static {
        $SwitchMap$open_lesson$type$Public_lesson_type[Public_lesson_type.COMING_SOON.ordinal()] = 1;
        $SwitchMap$open_lesson$type$Public_lesson_type[Public_lesson_type.PLAYBACK.ordinal()] = 2;
    }
}
