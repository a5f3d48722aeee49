/*
 * A SilkyRefreshLayout that installs a SilkyRefreshHeaderImpl, built without XML attributes, as
 * its header.
 */
package com.welvenex.parent.widget.refresh

import android.content.Context
import android.util.AttributeSet

class RiseRefreshLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet?)
    : SilkyRefreshLayout(context, attrs) {

    init {
        setHeader(SilkyRefreshHeaderImpl(context))
    }

}
