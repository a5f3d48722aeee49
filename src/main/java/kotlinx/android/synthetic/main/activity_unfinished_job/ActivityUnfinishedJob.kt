package kotlinx.android.synthetic.main.activity_unfinished_job

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.parent.R
import com.welvenex.parent.widget.RisePageLoadView

// Views of layout activity_unfinished_job that its importers use, as the synthetic-properties plugin gave them.
val Activity.rel_title: RelativeLayout get() = findViewById(R.id.rel_title)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.text_unfinished: TextView get() = findViewById(R.id.text_unfinished)
val Activity.text_done: TextView get() = findViewById(R.id.text_done)
val Activity.pageLoadView: RisePageLoadView get() = findViewById(R.id.pageLoadView)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
