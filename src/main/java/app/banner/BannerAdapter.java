/*
 * Base adapter for banner pages: subclasses supply layout ids and bind items, while the adapter
 * inflates views, reports the page count and turns each adapter position into a data index with
 * PositionUtils.getRealPosition. With looping on, it reports more pages than there are items, so
 * one item is bound at several positions, and clicks reach onItemClickListener with the data
 * index.
 */
package app.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.util.PositionUtils;

import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T> extends RecyclerView.Adapter<BannerViewHolder<T>> {
    public BannerViewPager.OnPageClickListener onItemClickListener;
    public List<T> data = new ArrayList<>();
    public boolean loop;

    public abstract int getLayoutId(int viewType);

    public abstract void bindView(BannerViewHolder<T> holder, T data, int position, int size);


    public BannerViewHolder<T> createViewHolder(ViewGroup parent, View view, int viewType) {
        return new BannerViewHolder<>(view);
    }

    /**
     * Receives the data index, not the adapter position; by default every page shares one view
     * type.
     */
    public int getItemType(int realPosition) {
        return 0;
    }


    public int getRealCount() {
        return data.size();
    }


    @Override
    public final int getItemViewType(int position) {
        return getItemType(PositionUtils.getRealPosition(position, getRealCount()));
    }

    @Override
    public final BannerViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, view, viewType);
    }

    /**
     * 是否需要无限轮播
     */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public final void onBindViewHolder(BannerViewHolder<T> holder, final int position) {
        final int realPosition = PositionUtils.getRealPosition(position, getRealCount());
        // The index is recomputed at click time against the current getRealCount rather than
        // reusing realPosition.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onPageClick(v, PositionUtils.getRealPosition(position, getRealCount()));
            }
        });
        bindView(holder, data.get(realPosition), realPosition, getRealCount());
    }


    @Override
    public final int getItemCount() {
        // Looping needs at least two items: 3 items with loop on give 1000 pages, while 1 item, or
        // loop off, gives data.size().
        return loop && getRealCount() > 1 ? 1000 : getRealCount();
    }


    public List<T> getData() {
        return data;
    }

    /**
     * A null list is ignored and the old items stay; otherwise items are copied into the same list
     * object getData returns.
     */
    public void setData(List<? extends T> mData) {
        if (mData != null) {
            data.clear();
            data.addAll(mData);
        }
    }

    public void setOnItemClickListener(BannerViewPager.OnPageClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
