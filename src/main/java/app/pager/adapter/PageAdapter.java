/*
 * Base adapter for a pager. Subclasses supply the page count, a single Tab and one Page per
 * position, and calling notifyDataSetChanged invokes onChanged on each observer registered through
 * the shared DataSetObservable.
 */
package app.pager.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class PageAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    /**
     * Returns 1f for every position unless a subclass overrides it with its own width.
     */
    public float getPageWidth(Context context, int position) {
        return 1f;
    }

    public abstract Tab createTab(Context context);

    public abstract Page createPage(Context context, int position);

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
