package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.SilkyPageLoadView;

/**
 * Binding for a layout whose root view is a {@link androidx.constraintlayout.widget.ConstraintLayout}.
 */
public final class ActivityTeamListBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SilkyPageLoadView pageLoadView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final View view;

    public ActivityTeamListBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
            @NonNull SilkyPageLoadView pageLoadView, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView textView,
            @NonNull View view) {
        this.root = root;
        this.imageView = imageView;
        this.pageLoadView = pageLoadView;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.textTitle = textView;
        this.view = view;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout params and no attachment.
     */
    @NonNull
    public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so the root gets parent's layout params, while
        // inflate still returns the root itself.
        View root = inflater.inflate(2131558506, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing view in lookup order. Throws
     * ClassCastException if rootView is not a ConstraintLayout.
     */
    @NonNull
    public static ActivityTeamListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131361969;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131363164;
            SilkyPageLoadView pageLoadView = rootView.findViewById(id);
            if (pageLoadView == null) {
                break missingId;
            }

            id = 2131363279;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131363311;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            // This id comes from the uikit library's R class, so the layout must give this text
            // view that library's id name.
            id = R.id.text_title;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = 2131364211;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            return new ActivityTeamListBinding((ConstraintLayout) rootView, imageView, pageLoadView,
                    recyclerView, relativeLayout, textView, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
