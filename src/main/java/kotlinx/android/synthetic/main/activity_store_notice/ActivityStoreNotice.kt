package kotlinx.android.synthetic.main.activity_store_notice

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvenex.parent.R
import com.welvenex.parent.widget.RisePageLoadView
import com.welvenex.parent.widget.RiseWebView

// Views of layout activity_store_notice that its importers use, as the synthetic-properties plugin gave them.
val Activity.rel_title: RelativeLayout get() = findViewById(R.id.rel_title)
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.btn_help: TextView get() = findViewById(R.id.btn_help)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.btn_return: TextView get() = findViewById(R.id.btn_return)
val Activity.webView: RiseWebView get() = findViewById(R.id.webView)
val Activity.pageLoadView: RisePageLoadView get() = findViewById(R.id.pageLoadView)
