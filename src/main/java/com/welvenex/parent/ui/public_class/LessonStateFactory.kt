/*
 * Supplies a new ExitConfirmDialog, built lazily as the exit confirmation that onBackPressed
 * shows.
 */
package com.welvenex.parent.ui.public_class

import app.player.ExitConfirmDialog

internal object LessonStateFactory : () -> ExitConfirmDialog {
    override fun invoke() = ExitConfirmDialog()
}
