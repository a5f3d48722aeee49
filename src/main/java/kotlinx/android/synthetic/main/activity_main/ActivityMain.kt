package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.welvenex.parent.R
import com.welvenex.parent.widget.JobPageLoadView

// Views of layout activity_main, as the synthetic-properties plugin gave them.
// Cached per activity as the plugin cached it (here on its window): first read before the pages are added, so a page's own pageLoadView (fragment_recommend's) is not taken for it.
val Activity.pageLoadView: JobPageLoadView get() = window.decorView.run { getTag(R.id.pageLoadView) as JobPageLoadView? ?: findViewById<JobPageLoadView>(R.id.pageLoadView).also { setTag(R.id.pageLoadView, it) } }
