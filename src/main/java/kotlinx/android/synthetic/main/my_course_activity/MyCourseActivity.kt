package kotlinx.android.synthetic.main.my_course_activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.parent.R
import com.welvenex.parent.widget.RisePageLoadView

// Views of layout my_course_activity, as the synthetic-properties plugin gave them.
val Activity.pageLoadView: RisePageLoadView get() = findViewById(R.id.pageLoadView)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
