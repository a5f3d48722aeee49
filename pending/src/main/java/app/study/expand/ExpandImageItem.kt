package app.study.expand

import app.common.ImageLoader
import app.databinding.ItemExpandFreshBinding
import app.time.dpToPxInt
import com.welvenex.parent.R
import j.g.a.n.r.d.i_2
import j.g.a.n.r.d.z

/**
 * 拓展学习Item
 */
class ExpandImageItem: j.u.a.a<String>() {
    /**
     * The image source in data is loaded with two transforms; 8 dp is converted to pixels, so the
     * second scales with screen density.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_expand_fresh
    override fun c(
        holder: j.u.a.b<String>,
        data: String,
        position: Int,
        pageSize: Int
    ) {
        val binding = ItemExpandFreshBinding.bind(holder.itemView)
        ImageLoader.with(binding.rootImage)
            .v(data)
            .q0(i_2(), z(8.dpToPxInt()))
            .F0(binding.rootImage)

    }
}
