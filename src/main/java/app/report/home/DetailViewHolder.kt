/*
 * Holds the views of the last-row layout that ReportAdapter binds: the banner image, paragraph
 * container and small image, plus a save view whose clicks run the adapter's share callback.
 */
package app.report.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.parent.R

class DetailViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val image = itemView.findViewById<ImageView>(R.id.image)
    val container: LinearLayout = itemView.findViewById(R.id.answer_layout) // 答案容器
    val ivInsert = itemView.findViewById<ImageView>(R.id.small_image)
    val saveScreen: View = itemView.findViewById(R.id.img_ans_save_bottom)
    val insertButton: View = itemView.findViewById(R.id.btn_insert_question)
}
