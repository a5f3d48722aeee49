/*
 * Turns the inline CSS in a tag's style attribute into spans on the Editable that the HTML text is
 * being built in. startHandleTag parses the style and pushes zero-length marks at the current end
 * of the text: a ForegroundColorSpan for the text colour, a Font holding size, decoration, weight
 * and margins, and a Background for the background colour. endHandleTag runs once the tag's
 * content has been appended. It takes the mark getLast returns for each kind and replaces it with
 * real spans covering the text from that mark to the end. Each start must be followed by its end
 * so that the end closes the marks its start pushed.
 */
package com.welvenex.parent.utils.htmltext.itag;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.welvenex.parent.utils.htmltext.span.TextFontSpan;
import com.welvenex.parent.utils.htmltext.span.TextMarginSpan;

import org.xml.sax.Attributes;

public class SectionTag extends HtmlTag {

    /**
     * The Context is used only for the display metrics that getHtmlSize needs to turn sp into
     * pixels.
     */
    public SectionTag(Context context) {
        super(context);
    }

    /**
     * Does nothing when no mark of that kind is present, so an end tag with no matching start sets
     * no span.
     */
    private static void end(Editable output, Class kind, Object repl) {
        Object obj = getLast(output, kind);
        if (obj != null) {
            setSpanFromMark(output, obj, repl);
        }
    }

    /**
     * "background-color" is preferred; the whole "background" value is returned unsplit, so "#fff
     * url(x)" reaches the colour parser as it stands.
     */
    private static String getBackgroundColorPattern(String style) {
        String pattern = getHtmlCssValue(style, "background-color");
        if (TextUtils.isEmpty(pattern)) {
            pattern = getHtmlCssValue(style, "background");
        }
        return pattern;
    }

    /**
     * Returns the value of a CSS property, or null if the style is empty or the property is
     * absent. Keys and values are lowercased and the spaces around the entry and its ':' are
     * removed, so "Font-Size: 14px" yields "14px" and "margin: 0 auto" yields "0 auto". An entry
     * with a second ':' does not split into exactly two parts and gives null.
     */
    private static String getHtmlCssValue(String style, String key) {
        if (TextUtils.isEmpty(style)) {
            return null;
        }
        String[] items = style.toLowerCase().split(";");
        if (items == null) {
            return null;
        }
        for (int i = 0; i < items.length; i++) {
            String item = items[i].trim().replaceAll(" *: *", ":").toLowerCase();
            // The property name must match exactly, so "margin" does not pick up "margin-left"
            if (item.indexOf(key + ":") == 0) {
                String[] pair = item.split(":");
                if (pair != null && pair.length == 2) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    /**
     * "px" values are parsed and truncated ("14.5px" gives 14). "sp" values and bare whole numbers
     * are scaled as sp by the display metrics, so "12" on a screen with a text scale of 2 gives
     * 24. Anything else, such as "12.5" or "1em", gives -1, meaning no size. A part before the
     * unit that is not a number, as in "bigpx", throws NumberFormatException.
     */
    private int getHtmlSize(String text) {
        String textSize = null;
        String lowerText = text.toLowerCase();
        if (lowerText.endsWith("px")) {
            textSize = lowerText.substring(0, lowerText.indexOf("px"));
            return ((int) Double.parseDouble(textSize));
        } else if (lowerText.endsWith("sp")) {
            textSize = lowerText.substring(0, lowerText.indexOf("sp"));
            return ((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, (float) Double.parseDouble(textSize),
                    getContext().getResources().getDisplayMetrics()));
        } else if (TextUtils.isDigitsOnly(lowerText)) {
            return ((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, (float) Double.parseDouble(lowerText),
                    getContext().getResources().getDisplayMetrics()));
        }
        return -1;
    }

    /** A margin in pixels ("10px" or "10"); "auto" or any other value that is not a number gives 0. */
    private static int getMarginSize(String text) {
        try {
            return (int) Double.parseDouble(text.replace("px", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * "text-color" is checked before the standard "color" property.
     */
    private static String getTextColorPattern(String style) {
        String pattern = getHtmlCssValue(style, "text-color");
        if (TextUtils.isEmpty(pattern)) {
            pattern = getHtmlCssValue(style, "color");
        }
        return pattern;
    }

    private static String getTextDecorationPattern(String style) {
        return getHtmlCssValue(style, "text-decoration");
    }

    private static String getTextFontPattern(String style) {
        return getHtmlCssValue(style, "font-weight");
    }

    /**
     * The standard "font-size" wins over "text-size" when both are present.
     */
    private static String getTextFontSizePattern(String style) {
        String pattern = getHtmlCssValue(style, "font-size");
        if (TextUtils.isEmpty(pattern)) {
            pattern = getHtmlCssValue(style, "text-size");
        }
        return pattern;
    }

    private static String getTextMarginPattern(String style, String key) {
        return getHtmlCssValue(style, key);
    }

    /**
     * The spans cover from the mark's offset up to the current end of the text, which is where the
     * tag's content finished.
     */
    private static void setSpanFromMark(Spannable text, Object mark, Object... spans) {
        // The start must be read before removeSpan, because a detached span no longer has an
        // offset.
        int where = text.getSpanStart(mark);
        text.removeSpan(mark);
        int len = text.length();
        // A tag with no content leaves where equal to len, so no zero-length span is set.
        if (where != len) {
            for (int i = 0; i < spans.length; i++) {
                text.setSpan(spans[i], where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * A zero-length SPAN_MARK_MARK span keeps its offset when text is appended at that point, so
     * it stays at the start of the tag's content.
     */
    private static void start(Editable output, Object mark) {
        int len = output.length();
        output.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK);
    }

    private void startMarkTextFont(Editable editable, String style) {
        int textSize = -1;
        int textDecoration = -1;
        int fontWeight = -1;
        String marginPattern;
        String marginLeftPattern;
        String marginTopPattern;
        String marginRightPattern;
        String marginBottomPattern;
        int marginLeft;
        int marginRight;
        int marginTop;
        int marginBottom;
        // Each pattern is null when its property is absent, and the matching value then stays -1.
        String sizePattern = getTextFontSizePattern(style);
        String decorationPattern = getTextDecorationPattern(style);
        String fontPattern = getTextFontPattern(style);
        if (!TextUtils.isEmpty(sizePattern)) {
            textSize = getHtmlSize(sizePattern);
        }
        // Decoration codes are 1 underline, 2 line-through, 3 overline and 0 none; any other value
        // leaves -1.
        if (!TextUtils.isEmpty(decorationPattern)) {
            if (decorationPattern.equals("underline")) {
                textDecoration = 1;
            } else if (decorationPattern.equals("line-through")) {
                textDecoration = 2;
            } else if (decorationPattern.equals("overline")) {
                textDecoration = 3;
            } else if (decorationPattern.equals("none")) {
                textDecoration = 0;
            }
        }
        // Only the keywords "normal" (400) and "bold" (750) are recognised; numeric weights such
        // as "700" leave -1.
        if (!TextUtils.isEmpty(fontPattern)) {
            if (fontPattern.equals("normal")) {
                fontWeight = 400;
            } else if (fontPattern.equals("bold")) {
                fontWeight = 750;
            }
        }
        // All five margin properties are read first so the branch below can choose between the
        // shorthand and the per-side values.
        marginPattern = getTextMarginPattern(style, "margin");
        marginLeftPattern = getTextMarginPattern(style, "margin-left");
        marginTopPattern = getTextMarginPattern(style, "margin-top");
        marginRightPattern = getTextMarginPattern(style, "margin-right");
        marginBottomPattern = getTextMarginPattern(style, "margin-bottom");
        if (!TextUtils.isEmpty(marginPattern)) {
            marginPattern = marginPattern.replace("px", "");
            // A "margin" shorthand wins over any per-side margin. As in CSS its values are top,
            // right, bottom, left; a missing one copies its opposite side (one value sets all
            // four, "10px 20px" gives top and bottom 10, left and right 20).
            String[] sides = marginPattern.split(" +");
            marginTop = getMarginSize(sides[0]);
            marginRight = sides.length > 1 ? getMarginSize(sides[1]) : marginTop;
            marginBottom = sides.length > 2 ? getMarginSize(sides[2]) : marginTop;
            marginLeft = sides.length > 3 ? getMarginSize(sides[3]) : marginRight;
            start(editable, new Font(textSize, textDecoration, fontWeight, marginLeft, marginTop, marginRight, marginBottom));
        } else if (TextUtils.isEmpty(marginLeftPattern) && TextUtils.isEmpty(marginTopPattern) && TextUtils.isEmpty(marginRightPattern) && TextUtils.isEmpty(marginBottomPattern)) {
            start(editable, new Font(textSize, textDecoration, fontWeight, 0, 0, 0, 0));
        } else {
            // Sides that are not given stay 0, so "margin-left: 8px" alone gives left 8 and the
            // rest 0.
            marginLeft = 0;
            marginTop = 0;
            marginRight = 0;
            marginBottom = 0;
            if (!TextUtils.isEmpty(marginLeftPattern)) {
                marginLeft = getMarginSize(marginLeftPattern);
            }
            if (!TextUtils.isEmpty(marginRightPattern)) {
                marginRight = getMarginSize(marginRightPattern);
            }
            if (!TextUtils.isEmpty(marginTopPattern)) {
                marginTop = getMarginSize(marginTopPattern);
            }
            if (!TextUtils.isEmpty(marginBottomPattern)) {
                marginBottom = getMarginSize(marginBottomPattern);
            }
            start(editable, new Font(textSize, textDecoration, fontWeight, marginLeft, marginTop, marginRight, marginBottom));
        }
    }

    @Override
    public void endHandleTag(Editable editable) {
        // The Background mark is converted to a BackgroundColorSpan with the colour stored at
        // start time.
        Background background = getLast(editable, Background.class);
        if (background != null) {
            end(editable, Background.class, new BackgroundColorSpan(background.color));
        }

        // The colour mark is itself a ForegroundColorSpan; end removes it and sets a new span with
        // the same colour over the tag's text.
        ForegroundColorSpan span = getLast(editable, ForegroundColorSpan.class);
        if (span != null) {
            end(editable, ForegroundColorSpan.class, new ForegroundColorSpan(span.getForegroundColor()));
        }

        // With a margin, both spans share the same range and the same size, decoration and weight
        // values.
        Font font = getLast(editable, Font.class);
        if (font != null) {
            // textSize is already in pixels, as getHtmlSize returned it, or -1 when unset.
            TextFontSpan fontSpan = new TextFontSpan(font.textSize, font.textDecoration, font.fontWeight);
            if (font.marginLeft == 0) {
                // A margin span replaces the text's drawing (no colour, no line breaks), so it is
                // set only where a left margin is given.
                setSpanFromMark(editable, font, fontSpan);
            } else {
                setSpanFromMark(editable, font, fontSpan, new TextMarginSpan(font.textSize, font.textDecoration,
                        font.fontWeight, font.marginLeft, font.marginTop));
            }
        }
    }

    @Override
    public void startHandleTag(Editable editable, Attributes attributes) {
        int color;
        // The attribute is looked up with an empty namespace; without a style, no mark of any kind
        // is pushed.
        String style = attributes.getValue("", "style");
        if (TextUtils.isEmpty(style)) {
            return;
        }
        String textColor = getTextColorPattern(style);
        if (!TextUtils.isEmpty(textColor)) {
            // ORing with -16777216 (0xFF000000) sets the alpha byte to 0xFF, so a colour parsed
            // without alpha is drawn opaque.
            color = getHtmlColor(textColor) | -16777216;
            start(editable, new ForegroundColorSpan(color));
        }
        // The Font mark is pushed between the colour and background marks, though endHandleTag
        // resolves each kind separately.
        startMarkTextFont(editable, style);
        String background = getBackgroundColorPattern(style);
        if (!TextUtils.isEmpty(background)) {
            color = getHtmlColor(background) | -16777216;
            start(editable, new Background(color));
        }
    }

    /**
     * Mark object for a tag's font settings; -1 in textSize, textDecoration or fontWeight means
     * not set, and margins are in pixels.
     */
    public static class Font {
        public int fontWeight;
        public int marginBottom;
        public int marginLeft;
        public int marginRight;
        public int marginTop;
        public int textDecoration;
        public int textSize;

        public Font(int textSize, int textDecoration, int fontWeight, int marginLeft, int marginTop, int marginRight, int marginBottom) {
            this.textSize = textSize;
            this.textDecoration = textDecoration;
            this.fontWeight = fontWeight;
            this.marginLeft = marginLeft;
            this.marginTop = marginTop;
            this.marginRight = marginRight;
            this.marginBottom = marginBottom;
        }
    }

    /**
     * Mark object that carries the opaque background colour from the start tag to the end tag.
     */
    public static class Background {
        public int color;

        public Background(int color) {
            this.color = color;
        }
    }
}
