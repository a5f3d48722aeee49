package kotlinx.android.synthetic.main.activity_h5

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvenex.parent.R

// Views of layout activity_h5 that its importers use, as the synthetic-properties plugin gave them.
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.rel_order: RelativeLayout get() = findViewById(R.id.rel_order)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.web_view: WebView get() = findViewById(R.id.web_view)
