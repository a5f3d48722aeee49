package kotlinx.android.synthetic.main.activity_exam_report_web

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvenex.parent.R
import com.welvenex.parent.widget.JobPageLoadView
import com.welvenex.parent.widget.RiseWebView

// Views of layout activity_exam_report_web that its importers use, as the synthetic-properties plugin gave them.
val Activity.web_main: RelativeLayout get() = findViewById(R.id.web_main)
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.txt_title: TextView get() = findViewById(R.id.txt_title)
val Activity.webView: RiseWebView get() = findViewById(R.id.webView)
val Activity.pageLoadView: JobPageLoadView get() = findViewById(R.id.pageLoadView)
