// Stand-in for GestureViews' GestureTransitions, in the package of the app's copy of its helpers:
// names where a transition starts (a list, a view group or nothing) and attaches it to the pager that shows the items.
package app.view.transition;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.view.identity.AbstractViewIdResolver;
import app.view.identity.ViewIdResolverBase;

public final class TransitionBuilder<ID> {
    private final View fromView;
    private final ViewIdResolverBase<ID> fromProvider;

    private TransitionBuilder(View fromView, ViewIdResolverBase<ID> fromProvider) {
        this.fromView = fromView;
        this.fromProvider = fromProvider;
    }

    public static <ID> TransitionBuilder<ID> forRecycler(RecyclerView recyclerView, ViewIdResolverBase<ID> provider) {
        return new TransitionBuilder<>(recyclerView, provider);
    }

    public static TransitionBuilder<Integer> forGroup(ViewGroup group) {
        return new TransitionBuilder<>(group, null);
    }

    public static TransitionBuilder<Integer> createDefault() {
        return new TransitionBuilder<>(null, null);
    }

    public TransitionController<ID> attach(ViewPager pager, AbstractViewIdResolver toProvider) {
        return new TransitionController<>(fromView, fromProvider, pager, toProvider);
    }
}
