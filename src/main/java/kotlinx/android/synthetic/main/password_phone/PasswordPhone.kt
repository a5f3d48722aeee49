package kotlinx.android.synthetic.main.password_phone

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welvenex.parent.R
import com.welvenex.parent.widget.AccountButton
import com.welvenex.parent.widget.AccountInputView1

// Views of layout password_phone that its importers use, as the synthetic-properties plugin gave them.
val Fragment.text_captcha: TextView get() = requireView().findViewById(R.id.text_captcha)
val Fragment.btn_captcha: AccountButton get() = requireView().findViewById(R.id.btn_captcha)
val Fragment.input_phone: AccountInputView1 get() = requireView().findViewById(R.id.input_phone)
val Fragment.text_tips: TextView get() = requireView().findViewById(R.id.text_tips)
