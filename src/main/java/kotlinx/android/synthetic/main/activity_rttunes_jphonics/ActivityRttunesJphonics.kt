package kotlinx.android.synthetic.main.activity_rttunes_jphonics

import android.app.Activity
import android.widget.ImageView
import com.welvenex.parent.R
import com.welvenex.parent.widget.JobPageLoadView
import com.welvenex.parent.widget.RiseWebView

// Views of layout activity_rttunes_jphonics that its importers use, as the synthetic-properties plugin gave them.
val Activity.webView: RiseWebView get() = findViewById(R.id.webView)
val Activity.pageLoadView: JobPageLoadView get() = findViewById(R.id.pageLoadView)
val Activity.iv_club_back_long: ImageView get() = findViewById(R.id.iv_club_back_long)
val Activity.iv_club_back_small: ImageView get() = findViewById(R.id.iv_club_back_small)
