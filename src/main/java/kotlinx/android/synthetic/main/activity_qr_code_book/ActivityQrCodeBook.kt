package kotlinx.android.synthetic.main.activity_qr_code_book

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvenex.parent.R

// Views of layout activity_qr_code_book, as the synthetic-properties plugin gave them.
val Activity.rel_title: RelativeLayout get() = findViewById(R.id.rel_title)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.webView: WebView get() = findViewById(R.id.webView)
