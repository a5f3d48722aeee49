// Stand-in for GestureViews' RecyclePagerAdapter, in the package of the app's copy of its helpers: a ViewPager adapter of view holders.
package app.view.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class ViewBindingAdapter<VH extends ViewBindingAdapter.ViewBindingHolder> extends PagerAdapter {
    private final SparseArray<VH> attached = new SparseArray<>();

    public abstract VH onCreateHolder(ViewGroup container);

    public abstract void onBindHolder(VH holder, int position);

    public void onRecycleHolder(VH holder) {
    }

    /** The holder shown at position, or null when that page is not built. */
    public VH holderAt(int position) {
        return attached.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH holder = onCreateHolder(container);
        holder.position = position;
        container.addView(holder.itemView);
        onBindHolder(holder, position);
        attached.put(position, holder);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        attached.remove(position);
        onRecycleHolder(holder);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ViewBindingHolder) object).itemView == view;
    }

    public static class ViewBindingHolder {
        public final View itemView;
        int position = -1;

        public ViewBindingHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getPosition() {
            return position;
        }
    }
}
