/*
 * Callback contract that receives one parsed lyric row together with an int index.
 */
package app.lyric;

import app.lyric.parse.LrcRow;

public interface LrcListener {
    void onLrcRows(int index, LrcRow lrcRow);
}
