package com.welvenex.parent.utils.htmltext.itag;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;

import org.xml.sax.Attributes;

/** A custom html tag that HtmlTagHandler hands its start and end to. */
public abstract class HtmlTag {

    private final Context context;

    public HtmlTag(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void startHandleTag(Editable editable, Attributes attributes);

    public abstract void endHandleTag(Editable editable);

    /** The last mark of that kind still in the text, or null. */
    protected static <T> T getLast(Spanned text, Class<T> kind) {
        T[] spans = text.getSpans(0, text.length(), kind);
        return spans.length == 0 ? null : spans[spans.length - 1];
    }

    /** The first mark of that kind still in the text, or null. */
    protected static <T> T getFirst(Spanned text, Class<T> kind) {
        T[] spans = text.getSpans(0, text.length(), kind);
        return spans.length == 0 ? null : spans[0];
    }

    /** A css colour ("#rrggbb" or a colour name); black when it cannot be read. */
    protected static int getHtmlColor(String color) {
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }
}
