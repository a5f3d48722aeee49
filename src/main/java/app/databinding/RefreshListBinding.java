/*
 * Holds typed references to a list layout's root, page-load view, recycler view and refresh
 * layout. inflate loads the layout, adds it to the parent only when asked, then passes the root to
 * bind. bind looks up each child by ID in a fixed order and builds the binding only when all three
 * are present; otherwise it throws, naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.parent.widget.SilkyPageLoadView;
import com.welvenex.parent.widget.refresh.SilkyRefreshLayout;

public final class RefreshListBinding {
    public final ConstraintLayout rootView;
    /** The root again, under the name OrderListFragment reads. */
    public final ConstraintLayout rootLayout;

    public final SilkyPageLoadView pageLoadView;

    public final RecyclerView recyclerView;

    public final SilkyRefreshLayout refreshLayout;

    public RefreshListBinding(ConstraintLayout rootView, SilkyPageLoadView pageLoad,
            RecyclerView recyclerList, SilkyRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.pageLoadView = pageLoad;
        this.recyclerView = recyclerList;
        this.refreshLayout = refreshLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // so bind receives that root and attaching is done by hand below.
        View root = inflater.inflate(2131558624, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so on leaving the block it holds the ID whose view was
        // null; if the recycler lookup fails, for example, the message names the second ID rather
        // than the first.
        missingId: {
            id = 2131363164;
            SilkyPageLoadView pageLoad = rootView.findViewById(2131363164);
            if (pageLoad != null) {
                id = 2131363279;
                RecyclerView recyclerList = rootView.findViewById(2131363279);
                if (recyclerList != null) {
                    id = 2131363294;
                    SilkyRefreshLayout refreshLayout = rootView.findViewById(2131363294);
                    if (refreshLayout != null) {
                        // The cast requires the root passed to bind to be a ConstraintLayout; any
                        // other root type throws ClassCastException here.
                        return new RefreshListBinding((ConstraintLayout) rootView, pageLoad, recyclerList, refreshLayout);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
