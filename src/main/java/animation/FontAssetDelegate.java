package animation;

import android.graphics.Typeface;

/**
 * Meant to be subclassed; override each method that will be called.
 */
public class FontAssetDelegate {
    // Not implemented in the base class; always throws.
    public Typeface loadTypeface(String fontFamily) {
        throw null;
    }

    // Not implemented in the base class; always throws.
    public String getFontPath(String fontFamily) {
        throw null;
    }
}
