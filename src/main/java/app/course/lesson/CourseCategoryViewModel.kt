/*
 * Loads the signed-in child's course categories through an authenticated GraphQL query and
 * publishes the purchased products to show. fetchCategories cancels any earlier call, then starts
 * a new one bound to this view model's lifecycle; successHandler keeps only products whose is_show
 * is true.
 */
package app.course.lesson

import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccess
import app.time.createLiveData
import app.time.postOrSet
import auth.CourseCategoryQuery

class CourseCategoryViewModel:BaseViewModel2() {

    private var currentJob:com.apollographql.apollo.ApolloCall<*>? = null

    val buyedProducts:MutableLiveData<List<CourseCategoryQuery.Buyed_product>> = MutableLiveData()
    val classes:MutableLiveData<List<CourseCategoryQuery.Class1>> = createLiveData()

    fun fetchCategories() {
        currentJob?.cancel()
        val query = CourseCategoryQuery.builder()
            .id(UserPrefs.childId).build()
        val call = requestAuthSuccess(query, ::successHandler)
        bindToLifecycle(call, this)
        currentJob = call
    }

    private fun successHandler(data: CourseCategoryQuery.Data?) {
        data.let {
            val user = it?.user()
            // A profile that is not the student variant casts to null, so buyedProducts is posted
            // null rather than left unchanged.
            val student = user?.profile() as? CourseCategoryQuery.AsStudentProfile
            buyedProducts.postOrSet(student?.buyed_product()?.filter {
                it.is_show() == true
            })
        }
    }
}
