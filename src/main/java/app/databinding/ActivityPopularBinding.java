package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.SilkyPageLoadView;

/**
 * Holds the root and the required views of this layout. bind builds it only when every lookup
 * finds a view.
 */
public final class ActivityPopularBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final SilkyPageLoadView pageLoadView;
    public final RecyclerView recycleView;
    public final TextView textTitle;

    public ActivityPopularBinding(ConstraintLayout root, ImageView imageView, ConstraintLayout rootLayout, SilkyPageLoadView pageLoadView, RecyclerView recyclerView, RelativeLayout headerLayout, TextView textView) {
        this.root = root;
        this.btnBack = imageView;
        this.pageLoadView = pageLoadView;
        this.recycleView = recyclerView;
        this.textTitle = textView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * No parent is given, so the inflated view stays detached until the caller adds getRoot().
     */
    public static ActivityPopularBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the view by hand, so bind gets the layout root. parent must be
     * non-null when attachToParent is true.
     */
    public static ActivityPopularBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(2131558487, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPopularBinding bind(View rootView) {
        SilkyPageLoadView silkyPageLoadView;
        RecyclerView recyclerView;
        RelativeLayout headerLayout;
        TextView textView;
        // id always holds the id looked up last, so a missing view is reported by its own name
        int id = 2131361969;
        ImageView imageView = (ImageView) rootView.findViewById(id);
        if (imageView != null) {
            // The root is cast only after the first view is found. A root that is not a
            // ConstraintLayout throws ClassCastException before the remaining lookups run.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            if ((silkyPageLoadView = (SilkyPageLoadView) rootView.findViewById(id = 2131363164)) != null && (recyclerView = (RecyclerView) rootView.findViewById(id = 2131363278)) != null && (headerLayout = (RelativeLayout) rootView.findViewById(id = 2131363311)) != null && (textView = (TextView) rootView.findViewById(id = R.id.text_title)) != null) {
                // The same root object is passed both as root and as the layout argument.
                return new ActivityPopularBinding(constraintLayout, imageView, constraintLayout, silkyPageLoadView, recyclerView, headerLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
