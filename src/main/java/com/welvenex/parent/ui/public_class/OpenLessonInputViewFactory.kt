/*
 * Builds an OpenLessonInputView on appContext(), acting as the lazy initializer of the portrait
 * chat input.
 */
package com.welvenex.parent.ui.public_class

import com.welvenex.parent.widget.OpenLessonInputView
import app.time.appContext

internal object OpenLessonInputViewFactory : () -> OpenLessonInputView {

    override fun invoke() = OpenLessonInputView(appContext())
}
