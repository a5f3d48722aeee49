/*
 * Lists the directories held in the view model's mediaList as fixed-height rows and turns a tap
 * into a selection. Binding reads the list by position, and each row gets a click listener that
 * writes the tapped directory into the view model's currentMedia and then calls the one listener
 * registered through either setter. The adapter keeps no copy of the list: it reads it on every
 * count and bind.
 */
package ui.media

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.picker2.MediaPickerViewModel
import app.media2.MediaDirectory
import app.time.dpToPxInt
import alvirix.library.item.ItemDir

class DirectoryAdapter(val viewModel: MediaPickerViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var clickListener: (() -> Unit)? = null

    fun setClickListener(listener: () -> Unit) = setOnItemClickListener(listener)

    fun setOnItemClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DirectoryViewHolder(parent, ItemDir(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(44))
        })
    }

    /**
     * Zero rows while mediaList has no value.
     */
    override fun getItemCount(): Int = viewModel.mediaList.value?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewModel.mediaList.value?.let { list ->
            val directory = list[position]
            (holder.itemView as? ItemDir)?.setData(directory)
            holder.itemView.setOnClickListener(DirectoryClickListener(directory, this, position, holder))
        }
    }

    class DirectoryViewHolder(group: ViewGroup, view: View): RecyclerView.ViewHolder(view)

    internal class DirectoryClickListener(
        private val directory: MediaDirectory,
        private val adapter: DirectoryAdapter, position: Int, holder: RecyclerView.ViewHolder) : View.OnClickListener {
        override fun onClick(view: View) {
            // 更新外部 viewmodel .
            if (directory != adapter.viewModel.currentMedia.value) {
                // Only written when the tapped directory differs, so tapping the current one
                // leaves currentMedia untouched but still reaches the outer listener.
                adapter.viewModel.currentMedia.value = directory
            }
            adapter.clickListener?.invoke()
        }
    }
}
