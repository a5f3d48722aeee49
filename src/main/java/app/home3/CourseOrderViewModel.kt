/*
 * Holds the newest unpaid course order and its detail for the home screen, and uploads child
 * avatars, publishing every result through LiveData fields. loadRecentOrder fetches one pending
 * order into recentOrder. loadOrderDetail reads that item, fetches its full detail into
 * orderDetail and rewrites recentOrder from the answer, so it does nothing until recentOrder has a
 * value. Each query keeps its in-flight call so that a new request cancels the old one. A shared
 * Handler raises the loading flag only when a detail request lasts longer than one second.
 */
package app.home3

import android.os.Handler
import androidx.core.os.HandlerCompat
import app.account.AccountManager
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccess
import app.graphql.requestAuthSuccessFailure
import app.lifecycle.ToastUtils
import app.time.createLiveData
import app.time.postOrSet
import app.upload.media.ImageUploadTask
import app.upload.media.UploadCallback
import auth.CourseSelectionQuery
import auth.CourseSelectionQuery.Item
import auth.OrderDetailsQuery
import auth.OrderDetailsQuery.CourseHighInfo
import auth.UpdateAvatarMutation
import auth.type.FlagEnum

class CourseOrderViewModel:BaseViewModel2() {
    private var recentRequest: com.apollographql.apollo.ApolloCall<*>?=null
    private var detailRequest: com.apollographql.apollo.ApolloCall<*>?=null
    private val handler = Handler()
    val loading=createLiveData<Boolean>()
    val avatarState=createLiveData<Pair<Boolean,String>>()
    val recentOrder=createLiveData<Item>()
    val orderDetail=createLiveData<CourseHighInfo>()
    /**
     * Starts at -1, so the first staleness check always passes. It is updated only when the
     * recent-order query succeeds.
     */
    private var lastFetchTime = -1L

    /**
     * Copies a detail answer field by field into the list query's Item type so recentOrder can
     * hold the refreshed data; a null computed_price list stays null.
     */
    private fun toCourseItem(info:CourseHighInfo):Item{
        return Item.builder().__typename(info.__typename()).id(info.id()).flag(info.flag()).child_id(info.child_id())
                .order_title(info.order_title()).product_type(info.product_type())
                .installmentNums(info.installmentNums()).className(info.className()).centerName(info.centerName())
                .actualAmt(info.actualAmt()).sumTotalAmt(info.sumTotalAmt())
                .sumDiscountAmt(info.sumDiscountAmt())
                .computed_price(info.computed_price()?.map {
                    CourseSelectionQuery.Computed_price.builder().__typename(it.__typename()).is_pay(it.is_pay())
                            .order_status(it.order_status()).installmentNum(it.installmentNum())
                            .payableAmt(it.payableAmt()).build()
                })
                .expirationDate(info.expirationDate()).build()
    }

    /**
     * Cancels the detail call and any pending delayed loading post, and clears loading if it was
     * raised, so the spinner cannot stay on.
     */
    fun cancelDetailRequest(){
        detailRequest ?.cancel()
        handler.removeCallbacksAndMessages("delayLoading")
        if(loading.value == true) loading.postOrSet(false)
    }

    fun refreshRecentOrderIfStale(){
        // Example: after a fetch at 100000 ms, a call at 125000 ms sees 25000 and skips, while one
        // at 131000 ms sees 31000 and reloads.
        if(System.currentTimeMillis() - lastFetchTime > 30000){//30s
            loadRecentOrder()
        }
    }

    fun loadOrderDetail(){
        val course=recentOrder.value ?:return
        detailRequest ?.cancel()
        // Either callback clears this; if the answer arrives within 1000 ms, the delayed post sees
        // false and the loading flag is never raised.
        var flag=true
        // Posts are tagged "delayLoading", so this removes only the spinner post left by a
        // previous request.
        handler.removeCallbacksAndMessages("delayLoading")
        HandlerCompat.postDelayed(handler, {
             if(flag){
                loading.postOrSet(true)
            }
        }, "delayLoading", 1000L)

        // Higher-grade orders are looked up by classTypeId plus child_id, and every other flag by
        // the order id alone; both branches handle the answer identically.
        val viewer=when(course.flag()){
            FlagEnum.HIGHERGRADE,FlagEnum.HIGHERGRADE_DIVIDE ->requestAuthSuccessFailure(OrderDetailsQuery.builder().classTypeId(course.id()).child_id(course.child_id()).build(), {
                flag=false
                if(loading.value == true) loading.postOrSet(false)
                val info=it ?.courseHighInfo()
                // A missing courseHighInfo leaves orderDetail and recentOrder unchanged and only
                // shows a retry toast.
                if(info != null){
                    orderDetail.postOrSet(info)
                    recentOrder.value=toCourseItem(info)
                }else{
                    ToastUtils.showLong("内容不存在,请点击重试")
                }
            },{
                flag=false
                if(loading.value == true) loading.postOrSet(false)
                false
            })


            else ->requestAuthSuccessFailure(OrderDetailsQuery.builder().id(course.id()).build(), {
                flag=false
                if(loading.value == true) loading.postOrSet(false)
                val info=it ?.courseHighInfo()
                if(info != null){
                    orderDetail.postOrSet(info)
                    recentOrder.value=toCourseItem(info)
                }else{
                    ToastUtils.showLong("内容不存在,请点击重试")
                }
            },{
                flag=false
                if(loading.value == true) loading.postOrSet(false)
                false
            })
        }
        bindToLifecycle(viewer, this)
        // Kept so that the next loadOrderDetail or cancelDetailRequest can cancel this call.
        detailRequest=viewer
    }

    fun loadRecentOrder(){
        // The previous call is cancelled even when the login check below returns early.
        recentRequest ?.cancel()
        val loginID=UserPrefs.getLoginId()
        if(loginID.isNullOrEmpty()){
            return
        }

        val viewer=requestAuthSuccess(CourseSelectionQuery.builder().page(1).limit(1).order_status("TOBEPAID").build(), {
            lastFetchTime=System.currentTimeMillis()
            // The query asks for page 1, limit 1, of TOBEPAID orders; this posts the first item,
            // or null for an empty list, which clears recentOrder.
            recentOrder.postOrSet(it ?.courseSelection()?.items()?.firstOrNull { true })
        })
        bindToLifecycle(viewer, this)
        recentRequest=viewer
    }

    /**
     * Uploads the local image first, then sends UpdateAvatarMutation with the returned key for the
     * given child. avatarState receives true with a fixed message on success, or false with the
     * error text from either the upload or the mutation.
     */
    fun uploadAvatar(childId: String, avatar: String) {
            ImageUploadTask.factory.upload(avatar, object : UploadCallback {
                override fun onProgress(bytesUpload: Long, bytesTotal: Long) {
                }

                override fun onSuccess(keyName: String) {
                    val mutation = UpdateAvatarMutation.builder().avatar(keyName).childId(childId).build()
                    requestAuthSuccessFailure(mutation, {
                        val newAvatar = it?.updateUserProfile()?.avatar()
                        val newAvatarOriginal = it?.updateUserProfile()?.avatar_original()
                        // Refreshes the locally cached child with both avatar URLs from the
                        // answer, either of which may be null.
                        AccountManager.updateChildAsync(childId, newAvatar,newAvatarOriginal)
                         this@CourseOrderViewModel.avatarState.postOrSet(true to "上传成功")
                    }, {
                        this@CourseOrderViewModel.avatarState.postOrSet(false to it)
                        true
                    })
                }

                override fun onFailure(code: Int, message: String) {
                    this@CourseOrderViewModel.avatarState.postOrSet(false to message)
                }
            })
    }
}
