/*
 * Error handler for a user report: shows a network-failure toast and returns true.
 */
package app.messages.inbox

import app.lifecycle.ToastUtils

object ReportFailureHandler : (String)->Boolean {
    override fun invoke(it: String): Boolean {
        ToastUtils.showShort("因网络原因举报失败，您可以重新提交")
        return true
    }
}
