package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * Written for HomeTagPagerAdapter (defined nowhere): a recommend tag other than "recommend" shows
 * its jump url (argument "url"; "position" is the tag's index) in a web view.
 */
class WebFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            arguments?.getString("url")?.takeIf { it.isNotEmpty() }?.let { loadUrl(it) }
        }
}
