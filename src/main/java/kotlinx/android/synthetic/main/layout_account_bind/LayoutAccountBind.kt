package kotlinx.android.synthetic.main.layout_account_bind

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welvenex.parent.R
import com.welvenex.parent.widget.AccountButton
import com.welvenex.parent.widget.AccountInputView1

// Views of layout layout_account_bind that its importers use, as the synthetic-properties plugin gave them.
val Fragment.input_rise_id: AccountInputView1 get() = requireView().findViewById(R.id.input_rise_id)
val Fragment.input_rise_name: AccountInputView1 get() = requireView().findViewById(R.id.input_rise_name)
val Fragment.text_tips: TextView get() = requireView().findViewById(R.id.text_tips)
val Fragment.btn_next: AccountButton get() = requireView().findViewById(R.id.btn_next)
val Fragment.btn_skip_register: TextView get() = requireView().findViewById(R.id.btn_skip_register)
