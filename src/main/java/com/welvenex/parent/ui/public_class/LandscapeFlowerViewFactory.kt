/*
 * Builds a LandscapeFlowerView on appContext(), acting as the lazy initializer of
 * landscapeFlowerView.
 */
package com.welvenex.parent.ui.public_class

import com.welvenex.parent.widget.LandscapeFlowerView
import app.time.appContext

internal object LandscapeFlowerViewFactory : () -> LandscapeFlowerView {

    override fun invoke() = LandscapeFlowerView(appContext())
}
