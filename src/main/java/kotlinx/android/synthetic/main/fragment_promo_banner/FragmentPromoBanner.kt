package kotlinx.android.synthetic.main.fragment_promo_banner

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.welvenex.parent.R

// Views of layout fragment_promo_banner that its importers use, as the synthetic-properties plugin gave them.
val Fragment.image_banner: ImageView get() = view!!.findViewById(R.id.image_banner)
val Fragment.btn_close_banner: ImageView get() = view!!.findViewById(R.id.btn_close_banner)
