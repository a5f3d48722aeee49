package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.CircleProcessBar;
import com.welvenex.parent.widget.SilkyPageLoadView;

/**
 * Binding for a layout whose root view is a {@link android.widget.RelativeLayout}.
 */
public final class ActivityAppealBinding {
    /**
     * Field names do not always match the lookup names in bind; the constructor maps some
     * arguments to differently named fields.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ConstraintLayout constraintCouponInvalid;

    @NonNull
    public final View idvDown;

    @NonNull
    public final View idvUp;

    @NonNull
    public final ImageView ivCup;

    @NonNull
    public final SilkyPageLoadView pageLoadView;

    @NonNull
    public final CircleProcessBar pbReward;

    @NonNull
    public final ConstraintLayout qqjContent;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvAppeal;

    @NonNull
    public final RecyclerView rvMonth;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvInfoMonthNum;

    @NonNull
    public final TextView tvInfoQNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPb;

    @NonNull
    public final TextView tvQQJStudents;

    @NonNull
    public final TextView tvQQjNum;

    @NonNull
    public final TextView tvStuName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalDetail;

    @NonNull
    public final TextView tvZdNum;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Every argument is required by bind, but only some are stored. The field layout gets the
     * layout3 argument and layout1 gets layout4. The layout, layout1, layout2, imageView1,
     * linearLayout, relativeLayout1 and several text view arguments are not kept.
     */
    public ActivityAppealBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView,
            @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layout1,
            @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
            @NonNull View view, @NonNull View view1, @NonNull ImageView imageView1,
            @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout,
            @NonNull SilkyPageLoadView pageLoadView, @NonNull CircleProcessBar progressBar,
            @NonNull ConstraintLayout layout4, @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout relativeLayout1, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerView1, @NonNull TextView textView,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
            @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
            @NonNull TextView textView13, @NonNull TextView textView14,
            @NonNull TextView textView15, @NonNull TextView textView16,
            @NonNull TextView textView17, @NonNull View view2, @NonNull View view3) {
        this.root = root;
        this.btnBack = imageView;
        // Holds layout3, the fourth ConstraintLayout looked up in bind, not the argument named
        // layout.
        this.constraintCouponInvalid = layout3;
        this.idvDown = view;
        this.idvUp = view1;
        this.ivCup = imageView2;
        this.pageLoadView = pageLoadView;
        this.pbReward = progressBar;
        // Holds layout4, the ConstraintLayout looked up right after the progress bar in bind.
        this.qqjContent = layout4;
        // Holds the child RelativeLayout found by id, not the root.
        this.rlTitle = relativeLayout;
        this.rvAppeal = recyclerView;
        this.rvMonth = recyclerView1;
        this.textTitle = textView1;
        this.tvDes = textView2;
        this.tvInfoMonthNum = textView4;
        this.tvInfoQNum = textView6;
        this.tvName = textView7;
        this.tvPb = textView8;
        this.tvQQJStudents = textView10;
        this.tvQQjNum = textView11;
        this.tvStuName = textView12;
        this.tvTitle = textView13;
        this.tvTotalDetail = textView14;
        this.tvZdNum = textView17;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
     * attached.
     */
    @NonNull
    public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root for bind. A null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(2131558436, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing view in lookup order. Throws
     * ClassCastException if a view has the wrong type or rootView is not a RelativeLayout.
     */
    @NonNull
    public static ActivityAppealBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131361969;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362131;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = 2131362136;
            ConstraintLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = 2131362137;
            ConstraintLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = 2131362179;
            ConstraintLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            id = 2131362551;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = 2131362552;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = 2131362618;
            ImageView imageView1 = rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = 2131362751;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = 2131362980;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131363164;
            SilkyPageLoadView pageLoadView = rootView.findViewById(id);
            if (pageLoadView == null) {
                break missingId;
            }

            // This id comes from the uikit library's R class. The view found must be a
            // CircleProcessBar, or the assignment throws ClassCastException.
            id = R.id.progressBar;
            CircleProcessBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131363261;
            ConstraintLayout layout4 = rootView.findViewById(id);
            if (layout4 == null) {
                break missingId;
            }

            id = 2131363311;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            // The root is cast partway through the lookups. If rootView is not a RelativeLayout,
            // ClassCastException is thrown here, even when views looked up later are missing.
            RelativeLayout root = (RelativeLayout) rootView;

            id = 2131363395;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131363391;
            RecyclerView recyclerView1 = rootView.findViewById(id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = 2131363688;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131363978;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131363983;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = 2131363984;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131363985;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = 2131363986;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = 2131363992;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = 2131364004;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = 2131364006;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = 2131364007;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = 2131364008;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            // Lookup order, not id order, decides which missing view is reported when several are
            // absent.
            id = 2131364084;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = 2131364018;
            TextView textView13 = rootView.findViewById(id);
            if (textView13 == null) {
                break missingId;
            }

            id = 2131364019;
            TextView textView14 = rootView.findViewById(id);
            if (textView14 == null) {
                break missingId;
            }

            id = 2131364022;
            TextView textView15 = rootView.findViewById(id);
            if (textView15 == null) {
                break missingId;
            }

            id = 2131364023;
            TextView textView16 = rootView.findViewById(id);
            if (textView16 == null) {
                break missingId;
            }

            id = 2131364026;
            TextView textView17 = rootView.findViewById(id);
            if (textView17 == null) {
                break missingId;
            }

            id = 2131364154;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = 2131364160;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            // root is passed twice, as the root and as the relativeLayout1 argument, so that
            // argument is the root rather than a child found by id.
            return new ActivityAppealBinding(root, imageView, layout, layout1,
                    layout2, layout3, view, view1, imageView1, imageView2, linearLayout,
                    pageLoadView, progressBar, layout4, relativeLayout, root, recyclerView,
                    recyclerView1, textView, textView1, textView2, textView3, textView4, textView5,
                    textView6, textView7, textView8, textView9, textView10, textView11, textView12,
                    textView13, textView14, textView15, textView16, textView17, view2, view3);
        }
        // id holds the failed lookup, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
