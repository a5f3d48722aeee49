/*
 * Builds an OpenLessonFlowerView on appContext(), acting as the lazy initializer of the activity's
 * flowerView.
 */
package com.welvenex.parent.ui.public_class

import com.welvenex.parent.widget.OpenLessonFlowerView
import app.time.appContext

internal object FlowerViewFactory : () -> OpenLessonFlowerView {

    override fun invoke() = OpenLessonFlowerView(appContext())
}
