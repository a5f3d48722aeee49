package kotlinx.android.synthetic.main.activity_logout_sms_captcha

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.welvenex.parent.R
import com.welvenex.parent.widget.AccountButton
import com.welvenex.parent.widget.CaptchaInputView

// Views of layout activity_logout_sms_captcha that its importers use, as the synthetic-properties plugin gave them.
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.text_description: TextView get() = findViewById(R.id.text_description)
val Activity.captchaView: CaptchaInputView get() = findViewById(R.id.captchaView)
val Activity.text_tips: TextView get() = findViewById(R.id.text_tips)
val Activity.btn_captcha: AccountButton get() = findViewById(R.id.btn_captcha)
