/*
 * Binds a list layout's root, page-load view and recycler view. It follows the same
 * inflate-then-bind path as the refresh variant, but has no refresh layout and looks up the
 * recycler under a different ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.parent.widget.SecondPageLoadView;

public final class SecondListBinding {
    public final ConstraintLayout rootView;

    public final SecondPageLoadView pageLoadView;

    public final RecyclerView recyclerView;

    public SecondListBinding(ConstraintLayout rootView, SecondPageLoadView pageLoadView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pageLoadView = pageLoadView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SecondListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558625, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SecondListBinding bind(View rootView) {
        int id;
        // Each lookup records its ID before searching, so the exception below names whichever
        // required view was absent. If the page-load view is missing, the recycler is never looked
        // up.
        missingId: {
            id = 2131363164;
            SecondPageLoadView pageLoad = rootView.findViewById(2131363164);
            if (pageLoad != null) {
                id = 2131363289;
                RecyclerView recycler = rootView.findViewById(2131363289);
                if (recycler != null) {
                    // The root is cast without a check, so bind only works on layouts whose root
                    // is a ConstraintLayout.
                    return new SecondListBinding((ConstraintLayout) rootView, pageLoad, recycler);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
