package kotlinx.android.synthetic.main.activity_banner_web_mini_program

import android.app.Activity
import android.widget.RelativeLayout
import com.welvenex.parent.R
import com.welvenex.parent.widget.JobPageLoadView
import com.welvenex.parent.widget.RiseWebView

// Views of layout activity_banner_web_mini_program, as the synthetic-properties plugin gave them.
val Activity.webView: RiseWebView get() = findViewById(R.id.webView)
val Activity.pageLoadView: JobPageLoadView get() = findViewById(R.id.pageLoadView)
val Activity.web_main: RelativeLayout get() = findViewById(R.id.web_main)
