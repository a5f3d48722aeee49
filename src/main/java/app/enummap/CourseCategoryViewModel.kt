/*
 * Loads the current child's course categories through an authenticated GraphQL query and publishes
 * them with a numeric load state. fetchCourseCategories sets the loading state and replaces any
 * earlier call. It then filters the student profile's categories and posts the list only when it
 * is non-empty, so an empty result changes loadState alone. On failure it chooses a state by
 * network availability.
 */
package app.enummap

import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.requestAuthSuccessFailure
import app.navigation.NetworkUtils
import auth.CourseCategoryQuery
import com.apollographql.apollo.ApolloCall
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.entity.ChildInfo

class CourseCategoryViewModel : BaseViewModel2() {
    var loadCourseCategories: ApolloCall<*>? = null
    var child: ChildInfo? = null
    var courseCategories = MutableLiveData<List<CourseCategoryQuery.Buyed_type>>()

    val loadState = MutableLiveData<Int>()

    fun loadCourseCategories() = fetchCourseCategories()

    fun fetchCourseCategories() {
        // 5224: loading
        loadState.value = 5224
        // The previous request is cancelled so that only the newest one is left running.
        loadCourseCategories?.cancel()
        loadCourseCategories = CourseCategoryQuery.builder()
            .id(UserPrefs.getChildId()).build()
            .requestAuthSuccessFailure({ data ->
                val result = ArrayList<CourseCategoryQuery.Buyed_type>()
                // Because && binds tighter than ||, this keeps entries that are both shown and
                // bought, plus ids 99 and 98 whatever their flags. A profile that is not an
                // AsStudentProfile gives null and so an empty result.
                val result1 = (data?.user()?.profile() as? CourseCategoryQuery.AsStudentProfile)?.buyed_type()?.filter { it.is_show() == true && it.is_buy() == true || it.id() == 99 || it.id() == 98 }
                result.addAll(result1 ?: emptyList())

                if (result.size > 0) {
                    // 5221: loaded
                    loadState.value = 5221
                    this.courseCategories.value = result
                } else {
                    // 5222: empty
                    loadState.value = 5222
                }

            }, { ex ->
                if (NetworkUtils.isNetworkAvailable(RiseApp.getInstance())) {
                    // 5220: request failed while online
                    loadState.value = 5220
                } else {
                    // 5223: no network
                    loadState.value = 5223
                }
                true
            })
    }
}
