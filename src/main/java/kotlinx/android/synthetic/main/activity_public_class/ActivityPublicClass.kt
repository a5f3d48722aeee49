package kotlinx.android.synthetic.main.activity_public_class

import android.app.Activity
import android.widget.TextView
import com.welvenex.parent.R

// Views of layout activity_public_class that its importers use, as the synthetic-properties plugin gave them.
val Activity.text_chat_room_num: TextView get() = findViewById(R.id.text_chat_room_num)
