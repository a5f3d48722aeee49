/*
 * Shows the media of the view model's current directory as a grid and, in multi-pick mode, keeps
 * check marks and selectability in step with the view model's selected paths. Tapping a check box
 * edits selectedPaths, notifies the view model, refreshes the cached selection status and rebinds
 * every item; binding then derives each item's check index and enabled state from that shared
 * state. Tapping the item itself only forwards its position to the registered listener.
 */
package ui.media

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.picker2.MediaPickerViewModel
import app.media2.Mode
import alvirix.library.item.ItemMedia

class MediaAdapter(val viewModel: MediaPickerViewModel) :
    RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {

    // 全选模式影响当前 view 的 enable 的状态.
    private var selectMode = viewModel.selectionStatus
    private var onItemClick: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        viewModel.currentMedia.value?.let { media ->
            val mediaObject = media.mediaList[position]
            (holder.itemView as ItemMedia).setData(mediaObject)
            // The check index is the item's place in the selection order, or -1 when its path is
            // not selected.
            if (viewModel.mediaModeValue is Mode.MultiPickMode) {
                (holder.itemView as ItemMedia).setCheckIndex(viewModel.selectedPaths.indexOf(mediaObject.path))
                // TODO("用 sealed class 抽象")
                val maxCount = (viewModel.mediaModeValue as? Mode.MultiPickMode)?.maxCount ?: 0
                val columnCount = (viewModel.mediaModeValue as? Mode.MultiPickMode)?.columnCount ?: 0
                // 0: 全部可用; 1、2: 达到数量上限时仅已选项可用, 否则按是否为视频决定
                when (selectMode) {
                    0 -> (holder.itemView as ItemMedia).isEnabled = true
                    1 -> {
                        // With maxCount 9 and nine paths selected, only checked items stay
                        // enabled; with fewer selected, videos are disabled and other media stay
                        // enabled.
                        if (viewModel.selectedPaths.size == maxCount) {
                            (holder.itemView as ItemMedia).isEnabled =
                                (holder.itemView as ItemMedia).isChecked()
                        } else {
                            (holder.itemView as ItemMedia).isEnabled = !mediaObject.isVideo
                        }
                    }
                    2 -> {
                        // This branch caps on columnCount instead of maxCount and enables videos
                        // rather than other media.
                        if (viewModel.selectedPaths.size == columnCount) {
                            (holder.itemView as ItemMedia).isEnabled =
                                (holder.itemView as ItemMedia).isChecked()
                        } else {
                            (holder.itemView as ItemMedia).isEnabled = mediaObject.isVideo
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val itemMedia = ItemMedia(parent.context, viewModel.itemWidth).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return MediaViewHolder(itemMedia)
    }

    fun setOnItemClick(listener: (Int) -> Unit) = setOnItemClickListener(listener)

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * No items while no directory is current.
     */
    override fun getItemCount(): Int = viewModel.currentMedia.value?.mediaList?.size ?: 0

    inner class MediaViewHolder(itemMedia: ItemMedia) : RecyclerView.ViewHolder(itemMedia) {
        init {
            itemMedia.setOnClickListener {
                onItemClick?.invoke(layoutPosition)
            }
            // Checkability is fixed when the holder is created, from the mode at that moment.
            if (viewModel.mediaModeValue is Mode.SingleMode) {
                itemMedia.setCheckable(false)
            } else {
                itemMedia.getCheckRoot().setOnClickListener {
                    viewModel.currentMedia.value?.let { value ->
                        val media = value.mediaList[layoutPosition]
                        if (itemMedia.isChecked()) {
                            viewModel.selectedPaths.remove(media.path)
                        } else {
                            viewModel.selectedPaths.add(media.path)
                        }
                        viewModel.notifySelectionChanged()
                        // The status is read after the view model has been notified, and the whole
                        // list is rebound so untapped items can also change their enabled state
                        // and check numbers.
                        selectMode = viewModel.selectionStatus
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
