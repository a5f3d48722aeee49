package kotlinx.android.synthetic.main.activity_appeal

import android.app.Activity
import com.welvenex.parent.R
import com.welvenex.parent.widget.SilkyPageLoadView

// Views of layout activity_appeal that its importers use, as the synthetic-properties plugin gave them.
val Activity.pageLoadView: SilkyPageLoadView get() = findViewById(R.id.pageLoadView)
