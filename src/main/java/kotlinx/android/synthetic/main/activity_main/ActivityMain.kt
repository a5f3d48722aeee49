package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.welvenex.parent.R
import com.welvenex.parent.widget.JobPageLoadView

// Views of layout activity_main, as the synthetic-properties plugin gave them.
val Activity.pageLoadView: JobPageLoadView get() = findViewById(R.id.pageLoadView)
