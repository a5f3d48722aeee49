/*
 * ConfirmDialog variant for leaving a task. Its cancel-slot button reads exit_task and runs the
 * callback, while the action button reads continue_task and only closes.
 */
package app.player

import app.common.UserPrefs
import com.welvenex.parent.R

/**
 * 描述 : 退出任务确定弹框
 *
 */
class ExitConfirmDialog : ConfirmDialog() {

    /**
     * This label sits on the button that triggers ConfirmDialog's callback.
     */
    override fun getCancelText(): String {
        return UserPrefs.getStringById(R.string.exit_task)
    }

    override fun getFunText(): String {
        return UserPrefs.getStringById(R.string.continue_task)
    }

    override fun getTipText(): String {
        return UserPrefs.getStringById(R.string.back_confirm)
    }
}
