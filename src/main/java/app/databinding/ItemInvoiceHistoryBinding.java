package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a layout whose root view is a {@link androidx.constraintlayout.widget.ConstraintLayout}.
 */
public final class ItemInvoiceHistoryBinding {
    /**
     * All fields are assigned once in the constructor, and bind builds this binding only after
     * every required view was found, so none of them is null.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clEmail;

    @NonNull
    public final ConstraintLayout clHead;

    @NonNull
    public final ConstraintLayout clOpen;

    @NonNull
    public final ConstraintLayout clRemark;

    @NonNull
    public final ConstraintLayout clType;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * Every argument must be a view that bind found. Only the root, the six layouts, linearLayout1
     * and textView3 to textView11 are kept as fields; the other arguments must still exist in the
     * layout or bind throws.
     */
    public ItemInvoiceHistoryBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
            @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout layout4,
            @NonNull ConstraintLayout layout5, @NonNull TextView textView, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout1, @NonNull TextView stats1Label,
            @NonNull TextView stats1Value, @NonNull TextView stats2Label,
            @NonNull TextView stats2Value, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
            @NonNull TextView textView11, @NonNull TextView textView12) {
        this.root = root;
        this.clContent = layout;
        this.clEmail = layout1;
        this.clHead = layout2;
        this.clOpen = layout3;
        this.clRemark = layout4;
        this.clType = layout5;
        this.llMore = linearLayout1;
        this.tvClose = textView3;
        this.tvContent = textView4;
        this.tvEmail = textView5;
        this.tvHead = textView6;
        this.tvPrice = textView7;
        this.tvRemark = textView8;
        this.tvStatus = textView9;
        this.tvTime = textView10;
        this.tvType = textView11;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * If attachToParent is true, parent must not be null, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout params for the root,
        // while inflate still returns the layout's own root that bind expects.
        View root = inflater.inflate(2131558682, parent, false);
        if (attachToParent) {
            // The view added here is the same root passed to bind, so the binding and the attached
            // view match.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view, in lookup order, that rootView
     * lacks. Throws ClassCastException if a view has the wrong type, or if every view exists but
     * rootView is not a ConstraintLayout.
     */
    @NonNull
    public static ItemInvoiceHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves this block with id still holding the lookup that failed, so only the
        // throw below runs. The return inside is reached only when every lookup succeeded.
        missingId: {
            // findViewById checks rootView itself and then its descendants, so a matching id
            // anywhere in the tree satisfies the lookup.
            id = 2131362126;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = 2131362127;
            ConstraintLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = 2131362130;
            ConstraintLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = 2131362135;
            ConstraintLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            id = 2131362138;
            ConstraintLayout layout4 = rootView.findViewById(id);
            if (layout4 == null) {
                break missingId;
            }

            id = 2131362142;
            ConstraintLayout layout5 = rootView.findViewById(id);
            if (layout5 == null) {
                break missingId;
            }

            id = 2131362268;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = 2131362361;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131362518;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131362965;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131362967;
            LinearLayout linearLayout1 = rootView.findViewById(id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = 2131363315;
            TextView stats1Label = rootView.findViewById(id);
            if (stats1Label == null) {
                break missingId;
            }

            id = 2131363520;
            TextView stats1Value = rootView.findViewById(id);
            if (stats1Value == null) {
                break missingId;
            }

            id = 2131363923;
            TextView stats2Label = rootView.findViewById(id);
            if (stats2Label == null) {
                break missingId;
            }

            id = 2131363933;
            TextView stats2Value = rootView.findViewById(id);
            if (stats2Value == null) {
                break missingId;
            }

            id = 2131363973;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = 2131363976;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131363979;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = 2131363982;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = 2131364005;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = 2131364010;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = 2131364013;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = 2131364016;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = 2131364020;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = 2131364129;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            // The root cast runs after all lookups, so a missing view is reported before a wrong
            // root type.
            return new ItemInvoiceHistoryBinding((ConstraintLayout) rootView, layout, layout1, layout2,
                    layout3, layout4, layout5, textView, textView1, textView2, linearLayout,
                    linearLayout1, stats1Label, stats1Value, stats2Label, stats2Value, textView3,
                    textView4, textView5, textView6, textView7, textView8, textView9, textView10,
                    textView11, textView12);
        }
        // getResourceName throws Resources.NotFoundException if id is not in the resource table,
        // and that exception replaces the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
