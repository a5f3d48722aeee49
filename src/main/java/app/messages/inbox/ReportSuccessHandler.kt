/*
 * Success handler for a user report; it ignores the response data and only shows a confirmation
 * toast.
 */
package app.messages.inbox

import app.lifecycle.ToastUtils
import auth.UserReportsMutation

object ReportSuccessHandler : (UserReportsMutation.Data?)->Unit {
    override fun invoke(data: UserReportsMutation.Data?) {
            ToastUtils.showShort("举报成功，我们会严格审查处理")
    }
}
