package app.attendance.mine

import app.account.AccountManager
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.requestAuthSuccessFailure
import app.graphql.requestBravoNo
import app.time.createLiveData
import app.time.postOrSet
import app.upload.media.ImageUploadTask
import app.upload.media.UploadCallback
import auth.OrderlistForMineQuery
import auth.UpdateAvatarMutation
import auth.type.FlagEnum
import bravoNo.GetRefundTotalQuery
import bravoNo.TaskNoticeUnreadQuery
import com.welvenex.parent.room.entity.ChildInfo

/** The mine page's data: the children other than the current one, order counts, task-notice unread count, refund tip and avatar upload. */
class MineViewModel : BaseViewModel2() {
    val uploadResult = createLiveData<Pair<Boolean, String>>()
    val unreadCount = createLiveData<Int>()
    val refundVisible = createLiveData<Boolean>()
    private var childList: List<ChildInfo>? = null
    /** Read at each redraw, so it follows a switch of the current child. */
    val otherChildren get() = childList?.filter { it.id != UserPrefs.childId }

    fun setChildList(list: List<ChildInfo>?) {
        childList = list
    }

    /** Pending-payment total, and whether any of those orders is a higher-grade or an online/offline (renew) plan. */
    fun loadOrderCounts(callback: (Triple<Int, Boolean, Boolean>) -> Unit) {
        requestAuthSuccessFailure(OrderlistForMineQuery.builder().filter("TOBEPAID").build(), {
            val list = it?.orderlist()
            val flags = list?.items().orEmpty().flatMap { item -> item.detail().orEmpty() }.map { d -> d.planDetail()?.flag() }
            callback(Triple(list?.cursor()?.total() ?: 0,
                flags.any { f -> f == FlagEnum.HIGHERGRADE || f == FlagEnum.HIGHERGRADE_DIVIDE },
                flags.any { f -> f == FlagEnum.ONLINE || f == FlagEnum.ONLINE_DIVIDE || f == FlagEnum.OFFLINE || f == FlagEnum.OFFLINE_DIVIDE }))
        }, { true })
    }

    fun loadUnreadCount() {
        requestBravoNo(TaskNoticeUnreadQuery.builder().page(1).limit(1).build(), {
            unreadCount.postOrSet(it?.GetMessage()?.type_counter()?.sumOf { m -> m.num() ?: 0 } ?: 0)
        }, { true })
    }

    fun loadRefundStatus() {
        requestBravoNo(GetRefundTotalQuery.builder().client("android").build(), {
            refundVisible.postOrSet(it?.GetRefundTotal()?.isShowRed() == true)
        }, { true })
    }

    /** Uploads the file, then saves its key as the child's avatar; each outcome posts one result. */
    fun uploadAvatar(childId: String, path: String) {
        ImageUploadTask.factory.upload(path, object : UploadCallback {
            override fun onProgress(bytesUpload: Long, bytesTotal: Long) {}

            override fun onSuccess(keyName: String) {
                requestAuthSuccessFailure(UpdateAvatarMutation.builder().avatar(keyName).childId(childId).build(), {
                    val profile = it?.updateUserProfile()
                    AccountManager.updateChildAsync(childId, profile?.avatar(), profile?.avatar_original())
                    uploadResult.postOrSet(true to "上传成功")
                }, { msg ->
                    uploadResult.postOrSet(false to msg)
                    true
                })
            }

            override fun onFailure(code: Int, message: String) {
                uploadResult.postOrSet(false to message)
            }
        })
    }
}
