/*
 * Lists the queueable dialogs. DialogManager shows the highest type first, so VersionDialog (8)
 * comes before BannerDialog (4).
 */
package app.dialog

import auth.HomePageInfoQuery
import auth.VersionQuery
import com.welvenex.parent.room.entity.BannerInfo

sealed class DialogInfo(val type: Int) {
    class VersionDialog(val versionInfo: VersionQuery.Version) : DialogInfo(8)
    class CourseReviewDialog(val courseReview: HomePageInfoQuery.CourseReview?) : DialogInfo(5)
    class BannerDialog(val bannerInfo: BannerInfo) : DialogInfo(4)
    object PendingDialog: DialogInfo(6)

    object BlankDialog: DialogInfo(5)
    object ResetDialog: DialogInfo(10)
}
