package com.welvenex.parent.ui.public_class

import com.welvenex.parent.ui.ExitConfirmDialog

/**
 * Gives each activity a new ExitConfirmDialog the first time the exit dialog is used.
 */
internal object LessonStateFactory : () -> ExitConfirmDialog {
    override fun invoke() = ExitConfirmDialog()
}
