package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.RiseLabelView;

/**
 * Binding for a layout whose root view is a {@link androidx.constraintlayout.widget.ConstraintLayout}.
 */
public final class ItemRecommendOrderBinding {
    /**
     * This binding exposes only child views and has no inflate or getRoot. Callers inflate the
     * layout and keep their own reference to the root.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RiseLabelView labelClass;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final RiseLabelView textPeriod;

    @NonNull
    public final TextView textPosition;

    @NonNull
    public final TextView textTitle;

    /**
     * The root argument is not stored; bind's cast only confirms it is a ConstraintLayout.
     */
    public ItemRecommendOrderBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
            @NonNull RiseLabelView labelView, @NonNull TextView textView,
            @NonNull RiseLabelView labelView1, @NonNull TextView textView1,
            @NonNull TextView textView2) {
        this.imageView = imageView;
        this.labelClass = labelView;
        this.textCount = textView;
        this.textPeriod = labelView1;
        this.textPosition = textView1;
        this.textTitle = textView2;
    }

    /**
     * Throws NullPointerException for the first missing view in lookup order. Throws
     * ClassCastException if rootView is not a ConstraintLayout.
     */
    @NonNull
    public static ItemRecommendOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131362557;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362838;
            RiseLabelView labelView = rootView.findViewById(id);
            if (labelView == null) {
                break missingId;
            }

            id = 2131363686;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = 2131363798;
            RiseLabelView labelView1 = rootView.findViewById(id);
            if (labelView1 == null) {
                break missingId;
            }

            id = 2131363805;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            // The title id comes from the uikit library's R class, so the layout must use that id
            // name for this text view.
            id = R.id.text_title;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            return new ItemRecommendOrderBinding((ConstraintLayout) rootView, imageView, labelView, textView,
                    labelView1, textView1, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
