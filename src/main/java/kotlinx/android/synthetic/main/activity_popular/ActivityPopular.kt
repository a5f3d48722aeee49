package kotlinx.android.synthetic.main.activity_popular

import android.app.Activity
import android.widget.RelativeLayout
import com.welvenex.parent.R

// Views of layout activity_popular that its importers use, as the synthetic-properties plugin gave them.
val Activity.rel_title: RelativeLayout get() = findViewById(R.id.rel_title)
