/*
 * ActionDialog variant that asks the user to confirm a deletion, with a delete label on its action
 * button.
 */
package app.player

import app.common.UserPrefs
import com.welvenex.parent.R

/**
 * 描述 : 删除弹框
 *
 */
class DeleteDialog : ActionDialog() {

    override fun getFunText(): String {
        return UserPrefs.getStringById(R.string.delete)
    }

    override fun getTipText(): String {
        return UserPrefs.getStringById(R.string.delete_confirm)
    }
}
