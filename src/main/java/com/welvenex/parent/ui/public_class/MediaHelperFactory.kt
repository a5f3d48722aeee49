package com.welvenex.parent.ui.public_class

import app.classroom.live.PublicClassDialog

/**
 * Gives each activity a new PublicClassDialog on the first access to mediaDialog.
 */
internal object MediaHelperFactory : () -> PublicClassDialog {
    override fun invoke() = PublicClassDialog()
}
