package kotlinx.android.synthetic.main.activity_schedule_reserved

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.welvenex.parent.R

// Views of layout activity_schedule_reserved that its importers use, as the synthetic-properties plugin gave them.
val Activity.rel_title: RelativeLayout get() = findViewById(R.id.rel_title)
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.btn_help: TextView get() = findViewById(R.id.btn_help)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.text_time: TextView get() = findViewById(R.id.text_time)
val Activity.text_class: TextView get() = findViewById(R.id.text_class)
val Activity.edit_class: EditText get() = findViewById(R.id.edit_class)
val Activity.btn_delete: ImageView get() = findViewById(R.id.btn_delete)
val Activity.check_class: CheckBox get() = findViewById(R.id.check_class)
val Activity.check_time: CheckBox get() = findViewById(R.id.check_time)
val Activity.constraint_class: LinearLayout get() = findViewById(R.id.constraint_class)
val Activity.constraint_time: LinearLayout get() = findViewById(R.id.constraint_time)
val Activity.group_time: LinearLayout get() = findViewById(R.id.group_time)
val Activity.btn_confirm: TextView get() = findViewById(R.id.btn_confirm)
val Activity.chip_group_weekend: ChipGroup get() = findViewById(R.id.chip_group_weekend)
val Activity.chip_group_weekend_time: ChipGroup get() = findViewById(R.id.chip_group_weekend_time)
val Activity.chip_group_working_day: ChipGroup get() = findViewById(R.id.chip_group_working_day)
val Activity.chip_group_working_time: ChipGroup get() = findViewById(R.id.chip_group_working_time)
