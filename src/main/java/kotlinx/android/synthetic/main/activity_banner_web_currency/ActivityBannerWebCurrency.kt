package kotlinx.android.synthetic.main.activity_banner_web_currency

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.welvenex.parent.R
import com.welvenex.parent.widget.JobPageLoadView
import com.welvenex.parent.widget.RiseWebView

// Views of layout activity_banner_web_currency, as the synthetic-properties plugin gave them.
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.webView: RiseWebView get() = findViewById(R.id.webView)
val Activity.pageLoadView: JobPageLoadView get() = findViewById(R.id.pageLoadView)
