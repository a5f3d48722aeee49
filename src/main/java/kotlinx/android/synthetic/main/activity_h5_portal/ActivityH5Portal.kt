package kotlinx.android.synthetic.main.activity_h5_portal

import android.app.Activity
import com.welvenex.parent.R
import com.welvenex.parent.widget.RisePageLoadView
import com.welvenex.parent.widget.RiseWebView

// Views of layout activity_h5_portal that its importers use, as the synthetic-properties plugin gave them.
val Activity.webView: RiseWebView get() = findViewById(R.id.webView)
val Activity.pageLoadView: RisePageLoadView get() = findViewById(R.id.pageLoadView)
