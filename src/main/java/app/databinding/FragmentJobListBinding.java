package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.parent.widget.SecondPageLoadView;
import com.welvenex.parent.widget.refresh.SilkyRefreshLayout;

/**
 * Holds the root and four required views of this layout. bind builds it only when all four are
 * found.
 */
public final class FragmentJobListBinding {
    public final ConstraintLayout root;
    public final SecondPageLoadView pageLoadView;
    public final RecyclerView recyclerView;
    public final SilkyRefreshLayout refreshLayout;
    public final View emptyView;

    public FragmentJobListBinding(ConstraintLayout root, SecondPageLoadView pageLoadView, RecyclerView recyclerView, SilkyRefreshLayout refreshLayout, View emptyView) {
        this.root = root;
        this.pageLoadView = pageLoadView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflated unattached and added by hand, so bind gets the inflated root and not parent. parent
     * must be non-null when attachToParent is true.
     */
    public static FragmentJobListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(2131558613, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentJobListBinding bind(View rootView) {
        RecyclerView recyclerView;
        SilkyRefreshLayout silkyRefreshLayout;
        View emptyView;
        // id always holds the id looked up last, so a missing view is reported by its own name
        int id = 2131363164;
        SecondPageLoadView secondPageLoadView = (SecondPageLoadView) rootView.findViewById(id);
        // Lookups stop at the first null, leaving id on that view. emptyView is taken as a plain
        // View, so any view type under that id passes.
        if (secondPageLoadView == null || (recyclerView = (RecyclerView) rootView.findViewById(id = 2131363279)) == null || (silkyRefreshLayout = (SilkyRefreshLayout) rootView.findViewById(id = 2131363294)) == null || (emptyView = rootView.findViewById(id = 2131364211)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView is cast without a check and must be a ConstraintLayout.
        return new FragmentJobListBinding((ConstraintLayout) rootView, secondPageLoadView, recyclerView, silkyRefreshLayout, emptyView);
    }
}
