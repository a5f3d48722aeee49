package kotlinx.android.synthetic.main.activity_store_order

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.welvenex.parent.R
import net.lucode.hackware.magicindicator.MagicIndicator

// Views of layout activity_store_order that its importers use, as the synthetic-properties plugin gave them.
val Activity.rel_order: RelativeLayout get() = findViewById(R.id.rel_order)
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.btn_help: TextView get() = findViewById(R.id.btn_help)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.tab_order: MagicIndicator get() = findViewById(R.id.tab_order)
val Activity.pager_order: ViewPager get() = findViewById(R.id.pager_order)
