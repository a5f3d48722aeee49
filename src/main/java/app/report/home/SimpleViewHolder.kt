/*
 * Holds the image, paragraph container and small image of ReportAdapter's non-last rows, looked up
 * once when the row view is created.
 */
package app.report.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.parent.R

class SimpleViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val image = itemView.findViewById<ImageView>(R.id.image)
    val container: LinearLayout = itemView.findViewById(R.id.answer_layout) // 答案容器
    val ivInsert = itemView.findViewById<ImageView>(R.id.small_image)
}
