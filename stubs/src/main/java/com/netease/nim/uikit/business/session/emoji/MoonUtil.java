// Stand-in for the NetEase NIM UIKit MoonUtil: shows message text; emoji are Unicode characters here, so no emoticon art is swapped in.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

public class MoonUtil {
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        identifyFaceExpression(context, textView, value, align, 0.45f);
    }

    public static void identifyFaceExpression(Context context, View textView, String value, int align, float scale) {
        if (textView instanceof TextView) ((TextView) textView).setText(value);
    }

    public static void identifyRecentVHFaceExpressionAndTags(Context context, View textView, String value, int align, float scale) {
        identifyFaceExpression(context, textView, value, align, scale);
    }

    public static SpannableString identifyFaceExpression2SpannableString(Context context, View textView, String value, int align, float scale) {
        return new SpannableString(value == null ? "" : value);
    }

    public static SpannableString makeSpannableStringTags(Context context, String value, float scale, int align) {
        return new SpannableString(value == null ? "" : value);
    }

    /** The typed text holds Unicode emoji already, so nothing is replaced. */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}
