package app.home

import android.view.View
import android.widget.TextView
import app.databinding.HomeBinding
import com.welvenex.parent.R

/** The home tab's loading and error views, which the home layout holds but HomeBinding does not bind. */
internal val HomeBinding.homePageLoadView: View get() = root.findViewById(R.id.homePageLoadView)

internal val HomeBinding.linError: View get() = root.findViewById(R.id.lin_error)

internal val HomeBinding.textErrorMessage: TextView get() = root.findViewById(R.id.text_error_message)
