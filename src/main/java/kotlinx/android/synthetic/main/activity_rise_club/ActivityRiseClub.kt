package kotlinx.android.synthetic.main.activity_rise_club

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.parent.R
import com.welvenex.parent.widget.RiseClubPageLoadView
import com.welvenex.parent.widget.refresh.RiseRefreshLayout

// Views of layout activity_rise_club that its importers use, as the synthetic-properties plugin gave them.
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.rel_title: RelativeLayout get() = findViewById(R.id.rel_title)
val Activity.refreshLayout: RiseRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.pageLoadView: RiseClubPageLoadView get() = findViewById(R.id.pageLoadView)
