package kotlinx.android.synthetic.main.activity_home

import android.app.Activity
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welvenex.parent.R
import com.welvenex.parent.widget.HomeTabView

// Views of layout activity_home, as the synthetic-properties plugin gave them.
val Activity.drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)
val Activity.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)
val Activity.tab_rise: HomeTabView get() = findViewById(R.id.tab_rise)
val Activity.tab_study: HomeTabView get() = findViewById(R.id.tab_study)
val Activity.tab_mine: HomeTabView get() = findViewById(R.id.tab_mine)
val Activity.recycler_child: RecyclerView get() = findViewById(R.id.recycler_child)
val Activity.btn_confirm: TextView get() = findViewById(R.id.btn_confirm)
