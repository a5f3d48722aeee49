package kotlinx.android.synthetic.main.fragment_mine

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.welvenex.parent.R
import java.util.Optional

// Views of layout fragment_mine that its importers use, as the synthetic-properties plugin gave them.
// pager_child and group_order keep the plugin's platform type: null once the view is gone (resetChildList runs on logout events).
val Fragment.btn_bind: TextView get() = requireView().findViewById(R.id.btn_bind)
val Fragment.text_all_order: TextView get() = requireView().findViewById(R.id.text_all_order)
val Fragment.btn_pay: TextView get() = requireView().findViewById(R.id.btn_pay)
val Fragment.lin_coupon: LinearLayout get() = requireView().findViewById(R.id.lin_coupon)
val Fragment.lin_guide: LinearLayout get() = requireView().findViewById(R.id.lin_guide)
val Fragment.lin_teacher: LinearLayout get() = requireView().findViewById(R.id.lin_teacher)
val Fragment.img_setting: ImageView get() = requireView().findViewById(R.id.img_setting)
val Fragment.pager_child get() = Optional.ofNullable<ViewPager2>(view?.findViewById(R.id.pager_child)).orElse(null)
val Fragment.group_order get() = Optional.ofNullable<Group>(view?.findViewById(R.id.group_order)).orElse(null)
val Fragment.text_version: TextView get() = requireView().findViewById(R.id.text_version)
val Fragment.text_phone: TextView get() = requireView().findViewById(R.id.text_phone)
val Fragment.text_order_title: TextView get() = requireView().findViewById(R.id.text_order_title)
val Fragment.text_amount_label: TextView get() = requireView().findViewById(R.id.text_amount_label)
val Fragment.text_amount: TextView get() = requireView().findViewById(R.id.text_amount)
