package app.home

import androidx.fragment.app.Fragment
import app.time.newIntent
import com.welvenex.parent.ui.WebViewActivity

/**
 * Written for the home tab (defined nowhere): opens the "growing" tag's course page, its jump url
 * titled with its progress name, in the web page screen. A tag without a url opens nothing.
 */
class CourseNavigator {
    fun navigate(fragment: Fragment, progressName: String?, jumpUrl: String?) {
        if (jumpUrl.isNullOrEmpty()) return
        fragment.startActivity(newIntent(fragment.requireContext(), WebViewActivity::class.java, "title" to progressName, "url" to jumpUrl))
    }
}
