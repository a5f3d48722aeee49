package kotlinx.android.synthetic.main.activity_account

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.welvenex.parent.R

// Views of layout activity_account that its importers use, as the synthetic-properties plugin gave them.
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.check_agreement: CheckBox get() = findViewById(R.id.check_agreement)
val Activity.text_user_policy: TextView get() = findViewById(R.id.text_user_policy)
val Activity.text_privacy_policy: TextView get() = findViewById(R.id.text_privacy_policy)
val Activity.text_skip: TextView get() = findViewById(R.id.text_skip)
val Activity.tvBah: TextView get() = findViewById(R.id.tvBah)
val Activity.group_agreement: Group get() = findViewById(R.id.group_agreement)
val Activity.bg_one_key: View get() = findViewById(R.id.bg_one_key)
