/*
 * Holds the LiveData for an attendance appeal screen and fills it from three GraphQL calls, each
 * made through GraphqlCallFactory.createCall against OnlineUrlHolder.onlineBaseUrl. Success
 * callbacks write results into their own fields. Failure callbacks reset loading, or classList in
 * the case of loadClasses. The failure callback in loadAppealList returns true, while the other
 * two return false.
 */
package app.attendance.mine

import androidx.lifecycle.MutableLiveData
import app.graphql.BaseViewModel2
import app.graphql.GraphqlCallFactory
import app.graphql.OnlineUrlHolder
import app.graphql.createCall
import app.lifecycle.ToastUtils
import miveria.AttendanceAppealParentMutation
import miveria.ParentAppealListQuery
import miveria.QQJAttendanceRewardQuery
import miveria.type.AppealFlagEnum

class AppealViewModel : BaseViewModel2()  {
    val appealList: MutableLiveData<List<ParentAppealListQuery.ParentAppealList>?> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val submitted : MutableLiveData<Boolean> = MutableLiveData(false)
    val classList :MutableLiveData<List<QQJAttendanceRewardQuery.Class>?> = MutableLiveData()
    /**
     * The argument is sent as the mutation's notice_id. On success, submitted becomes true and a
     * long toast shows the server's message, or fixed fallback text when that message is null.
     */
    fun submitAppeal(class_id: String){
        // 提交申诉
        GraphqlCallFactory.createCall(
            AttendanceAppealParentMutation.builder().notice_id(class_id).build(),
            OnlineUrlHolder.onlineBaseUrl,
            objListener = {
                submitted.value = true
                loading.value = true
                val message = it?.AttendanceAppealParentMutation()?.message()
                ToastUtils.showLong(message?:"操作成功")
            },
            faileListener = {
                loading.value = false
                false
            }
        )

    }
    /**
     * 加载数据
     */
    fun loadAppealList(flag: AppealFlagEnum) {
        // appealList receives the list from the response, which is null when the response or its
        // list is null.
        GraphqlCallFactory.createCall(
            ParentAppealListQuery.builder().flag(flag).build(),
            OnlineUrlHolder.onlineBaseUrl,
            objListener = {
                appealList.value = it?.ParentAppealList()
                loading.value = true
            },
            faileListener = {
                loading.value = false
                true
            }
        )
    }

    /**
     * 加载班级数据
     */
    fun loadClasses() {
        // A failed request sets classList to null, so observers see the same value as a response
        // without classes.
        GraphqlCallFactory.createCall(
            QQJAttendanceRewardQuery.builder().build(),
            OnlineUrlHolder.onlineBaseUrl,
            objListener = {
                classList.value = it?.AttendanceReward()?.classes()
            },
            faileListener = {
                classList.value = null
                false
            }
        )
    }

}
