package kotlinx.android.synthetic.main.activity_order_payment

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvenex.parent.R

// Views of layout activity_order_payment that its importers use, as the synthetic-properties plugin gave them.
val Activity.rel_title: RelativeLayout get() = findViewById(R.id.rel_title)
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.btn_help: TextView get() = findViewById(R.id.btn_help)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.rel_invoice: RelativeLayout get() = findViewById(R.id.rel_invoice)
val Activity.text_student: TextView get() = findViewById(R.id.text_student)
val Activity.text_order_title: TextView get() = findViewById(R.id.text_order_title)
val Activity.text_amount: TextView get() = findViewById(R.id.text_amount)
val Activity.text_invoice: TextView get() = findViewById(R.id.text_invoice)
val Activity.group_pay: RadioGroup get() = findViewById(R.id.group_pay)
val Activity.radio_wechat: RadioButton get() = findViewById(R.id.radio_wechat)
val Activity.line_pay_one: View get() = findViewById(R.id.line_pay_one)
val Activity.radio_alipay: RadioButton get() = findViewById(R.id.radio_alipay)
val Activity.line_pay_two: View get() = findViewById(R.id.line_pay_two)
val Activity.radio_unionpay: RadioButton get() = findViewById(R.id.radio_unionpay)
val Activity.btn_pay: Button get() = findViewById(R.id.btn_pay)
