package kotlinx.android.synthetic.main.activity_common_web

import android.app.Activity
import android.widget.RelativeLayout
import com.welvenex.parent.R
import com.welvenex.parent.widget.JobPageLoadView
import com.welvenex.parent.widget.RiseWebView

// Views of layout activity_common_web that its importers use, as the synthetic-properties plugin gave them.
val Activity.web_main: RelativeLayout get() = findViewById(R.id.web_main)
// Cached as the plugin cached it, so the page still reaches its web view after destroyWebView took it out.
val Activity.webView: RiseWebView get() = findViewById<RiseWebView?>(R.id.webView)?.also { window.decorView.setTag(R.id.webView, it) } ?: window.decorView.getTag(R.id.webView) as RiseWebView
val Activity.pageLoadView: JobPageLoadView get() = findViewById(R.id.pageLoadView)
