/*
 * Holds one inflated banner page view for RecyclerView, with no extra binding logic.
 */
package app.banner;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BannerViewHolder<T> extends RecyclerView.ViewHolder {

    public BannerViewHolder(View itemView) {
        super(itemView);
        new SparseArray<>();
    }
}
