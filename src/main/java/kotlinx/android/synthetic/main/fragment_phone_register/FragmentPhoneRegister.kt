package kotlinx.android.synthetic.main.fragment_phone_register

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.welvenex.parent.R
import com.welvenex.parent.widget.AccountButton
import com.welvenex.parent.widget.AccountInputView1

// Views of layout fragment_phone_register that its importers use, as the synthetic-properties plugin gave them.
val Fragment.btn_login: TextView get() = requireView().findViewById(R.id.btn_login)
val Fragment.input_phone: AccountInputView1 get() = requireView().findViewById(R.id.input_phone)
val Fragment.text_captcha: TextView get() = requireView().findViewById(R.id.text_captcha)
val Fragment.btn_captcha: AccountButton get() = requireView().findViewById(R.id.btn_captcha)
val Fragment.text_tips: TextView get() = requireView().findViewById(R.id.text_tips)
val Fragment.view_top: LottieAnimationView get() = requireView().findViewById(R.id.view_top)
val Fragment.text_title: TextView get() = requireView().findViewById(R.id.text_title)
val Fragment.view_bottom: View get() = requireView().findViewById(R.id.view_bottom)
