package app.lyric.parse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses LRC text into rows sorted by time. Lines that are not lyric rows are skipped.
 */
public class LrcParser {

    /**
     * Returns null for null text, otherwise the rows found (possibly none).
     */
    public List<LrcRow> parse(String lyric) {
        if (lyric == null) {
            return null;
        }
        List<LrcRow> rows = new ArrayList<>();
        for (String line : lyric.split("\\r?\\n")) {
            List<LrcRow> lineRows = LrcRow.parse(line.trim());
            if (lineRows != null) {
                rows.addAll(lineRows);
            }
        }
        Collections.sort(rows);
        return rows;
    }
}
