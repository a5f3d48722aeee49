/*
 * Feeds the study-expand screen with three streams: the first course_review entry, the remaining
 * expand list, and extracurricular resources. reload bumps a generation counter and cancels
 * in-flight calls, then starts both loads. loadExtracurricular posts the Room cache as loading and
 * then queries GraphQL, choosing the unauthenticated query when childId is empty or "-1". On
 * success it replaces the cache; on failure it falls back to the cache. The requests map, always
 * touched under its own lock, keeps the latest call per key so reload can cancel it.
 */
package app.study.expand

import androidx.lifecycle.MutableLiveData
import app.common.AppExecutors
import app.graphql.BaseViewModel2
import app.graphql.Resource
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.graphql.requestNoAuthSuccessFailure
import app.room.dao.ExtracurricularResourcesDao
import app.time.createLiveData
import app.time.postOrSet
import auth.ExtracurricularResourcesQuery
import auth.StudyExpandQuery
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ExtracurricularResources

/**
 * 拓展功能
 */
class StudyExpandViewModel : BaseViewModel2() {

    /**
     * Keys are "extracurricular" and "curseReviewInfo"; a new call overwrites the previous one
     * under the same key.
     */
    val requests = HashMap<String, com.apollographql.apollo.ApolloCall<*>>()

    val courseReview = createLiveData<StudyExpandQuery.StudyExpand>()

    /**
     * Loading carries the cached list, success carries the fresh list, and error carries the cache
     * or null.
     */
    val extracurricular = MutableLiveData<Resource<List<ExtracurricularResources>?>>()

    val studyExpandList = MutableLiveData<List<StudyExpandQuery.StudyExpand>?>()

    val resourceDao: ExtracurricularResourcesDao =
        RiseDatabase.getInstance(RiseApp.instance()).extracurricularResourcesDao()

    /**
     * Written by reload and read on the executor thread inside loadExtracurricular, so it must be
     * visible across threads.
     */
    @Volatile
    private var extracurricularGeneration = 0

    fun reload(childId: String) {
        synchronized(requests) {
            // Incremented under the same lock that guards storing the call, so a late call is
            // either cancelled by its own generation check or stored before reload cancels it.
            extracurricularGeneration++
            requests["extracurricular"]?.cancel()
            requests["curseReviewInfo"]?.cancel()
        }

        loadExtracurricular(childId)
        loadStudyExpand(childId)
    }

    fun loadStudyExpand(childId: String) {
        // An empty or "-1" childId means no child, so the query is built without child_id.
        if (childId.isEmpty() || childId == "-1") {
            val call = requestNoAuthSuccessFailure(StudyExpandQuery.builder().build(), {
                val expand = it?.studyExpand()?.firstOrNull {
                    it.category() == "course_review"
                }
                courseReview.postOrSet(expand)
                // skip the leading "course_review" entries, keep the rest
                val item = it?.studyExpand()?.dropWhile {
                    it.category() == "course_review"
                }
                studyExpandList.postOrSet(
                    item
                )
            }, { true })
            bindToLifecycle(call, this)
            synchronized(requests) { requests["curseReviewInfo"] = call }

            return
        }

        val call = requestAuthSuccessFailure(StudyExpandQuery.builder().child_id(childId.toInt()).build(), {
            val expand = it?.studyExpand()?.firstOrNull {
                it.category() == "course_review"
            }
            courseReview.postOrSet(expand)
            // skip the leading "course_review" entries, keep the rest
            val item = it?.studyExpand()?.dropWhile {
                it.category() == "course_review"
            }
            studyExpandList.postOrSet(
                item
            )
        }, { true })
        bindToLifecycle(call, this)
        synchronized(requests) { requests["curseReviewInfo"] = call }
    }

    fun loadExtracurricular(childId: String) {
        // The generation is captured before the background block so a reload during the cache read
        // can be detected.
        val generation = extracurricularGeneration
        AppExecutors.execute {
            val local = resourceDao.loadResources(childId)
            // If reload ran meanwhile, this stale load stops without posting anything or starting
            // a request.
            if (generation != extracurricularGeneration) return@execute
            extracurricular.postOrSet(Resource.loading(local))

            if (childId.isEmpty() || childId == "-1") {
                val call = requestNoAuthSuccessFailure(noauth.ExtracurricularResourcesQuery.builder().build(), {
                    // The list index becomes the entity's first field, keeping the response order.
                    val list = it?.extracurricular()?.mapIndexed { index, ex ->
                        ExtracurricularResources(
                            index,
                            childId,
                            ex.url(),
                            ex.icon(),
                            ex.title(),
                            ex.other(),
                            category = ex.category()
                        )
                    } ?: emptyList()
                    // A null response maps to an empty list, which clears this child's cached
                    // rows.
                    resourceDao.replaceResources(childId, list)
                    extracurricular.postOrSet(Resource.success(list))
                }, { message: String ->
                    // fall back to the cached resources, if any
                    if (local.isEmpty()) {
                        // An empty cache yields error data of null rather than an empty list.
                        extracurricular.postOrSet(Resource.error(message, null))
                    } else {
                        extracurricular.postOrSet(Resource.error(message, local))
                    }
                    true
                })
                bindToLifecycle(call, this@StudyExpandViewModel)
                synchronized(requests) {
                    // The check repeats under the lock because reload may have run after this call
                    // was created.
                    if (generation == extracurricularGeneration) requests["extracurricular"] = call else call.cancel()
                }
            } else {
                val call = requestAuthSuccessFailure(ExtracurricularResourcesQuery.builder().childId(childId).build(), {
                    val list = it?.extracurricular()?.mapIndexed { index, ex ->
                        ExtracurricularResources(
                            index,
                            childId,
                            ex.url(),
                            ex.icon(),
                            ex.title(),
                            ex.other(),
                            category = noauth.type.ExtracurricularCategoryEnum.safeValueOf(ex.category()?.rawValue())
                        )
                    } ?: emptyList()
                    resourceDao.replaceResources(childId, list)
                    extracurricular.postOrSet(Resource.success(list))
                }, { message: String ->
                    // fall back to the cached resources, if any
                    if (local.isEmpty()) {
                        extracurricular.postOrSet(Resource.error(message, null))
                    } else {
                        extracurricular.postOrSet(Resource.error(message, local))
                    }
                    true
                })
                bindToLifecycle(call, this@StudyExpandViewModel)
                synchronized(requests) {
                    if (generation == extracurricularGeneration) requests["extracurricular"] = call else call.cancel()
                }
            }
        }
    }
}
