package kotlinx.android.synthetic.main.account_fragment_register_password

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welvenex.parent.R
import com.welvenex.parent.widget.AccountButton
import com.welvenex.parent.widget.AccountInputView1

// Views of layout account_fragment_register_password that its importers use, as the synthetic-properties plugin gave them.
val Fragment.btn_register: AccountButton get() = requireView().findViewById(R.id.btn_register)
val Fragment.input_password: AccountInputView1 get() = requireView().findViewById(R.id.input_password)
val Fragment.text_tips: TextView get() = requireView().findViewById(R.id.text_tips)
val Fragment.text_description: TextView get() = requireView().findViewById(R.id.text_description)
