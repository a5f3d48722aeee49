/*
 * Builds an OpenLessonLandscapeInputView on appContext(), acting as the lazy initializer of the
 * landscape chat input.
 */
package com.welvenex.parent.ui.public_class

import com.welvenex.parent.widget.OpenLessonLandscapeInputView
import app.time.appContext

internal object LandscapeInputViewFactory : () -> OpenLessonLandscapeInputView {

     override fun invoke() = OpenLessonLandscapeInputView(appContext())
}
