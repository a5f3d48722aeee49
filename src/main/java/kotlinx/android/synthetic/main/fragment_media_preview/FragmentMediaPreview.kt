package kotlinx.android.synthetic.main.fragment_media_preview

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import alvirix.library.item.CirclePageIndicator
import com.welvenex.parent.R

// Views of layout fragment_media_preview that its importers use, as the synthetic-properties plugin gave them.
val Fragment.rel_top: RelativeLayout get() = view!!.findViewById(R.id.rel_top)
val Fragment.pager_image: ViewPager get() = view!!.findViewById(R.id.pager_image)
val Fragment.btn_next: TextView get() = view!!.findViewById(R.id.btn_next)
val Fragment.btn_back: ImageView get() = view!!.findViewById(R.id.btn_back)
val Fragment.text_position: TextView get() = view!!.findViewById(R.id.text_position)
val Fragment.pageIndicator: CirclePageIndicator get() = view!!.findViewById(R.id.pageIndicator)
