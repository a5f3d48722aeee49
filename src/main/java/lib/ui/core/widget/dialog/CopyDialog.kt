package lib.ui.core.widget.dialog

/** The lesson card's name for the live-class reminder that copies the class link. */
typealias CopyDialog = schedule.lesson.viewmodel.LiveClassReminderDialog
