package kotlinx.android.synthetic.main.activity_question

import android.app.Activity
import android.widget.EditText
import com.welvenex.parent.R

// Views of layout activity_question that its importers use, as the synthetic-properties plugin gave them.
val Activity.etQuestion: EditText get() = findViewById(R.id.etQuestion)
