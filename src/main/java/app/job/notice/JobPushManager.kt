/*
 * Turns a push payload's "extras" JSON array into JobPushEntity rows for children known to the
 * local database, stores them with the rows already saved, and publishes the resulting count.
 * handlePushData parses the payload, then waits for one emission of the child list;
 * JobPushObserver matches children, writes rows and hands the combined list to PushCountObserver.
 * The count travels with the shared enabled flag through pushCounts.
 */
package app.job.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.time.AppContext
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ChildInfo
import com.welvenex.parent.room.entity.JobPushEntity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import kotlin.random.Random

object JobPushManager {
    /**
     * Holds the stored notice count paired with enabled as it was at publish time.
     */
    private val pushCounts = MutableLiveData<Pair<Int, Boolean>>()
    private var enabled = true // 是否启动


    fun handlePushData(data: String?, pushTag: String) {
        // Null or empty payloads return before enabled is reset or anything is read.
        if (data == null || data.isEmpty()) return
        enabled = true
        try {
            val jsonObj = JSONObject(data)
            val tasks = jsonObj.getString("extras")
            val jsonArray = JSONArray(tasks)
            val random = Random(Int.MAX_VALUE)
            val entities = ArrayList<JobPushEntity>()
            val childList = RiseDatabase.getDatabase(AppContext.getInstance()).childInfoDao().loadChildList()
            val pushObserver = JobPushObserver(jsonArray, entities, pushTag, random)
            // The observer removes itself on its first emission, so each push is matched against
            // one snapshot of the child list; observeForever must be called on the main thread.
            childList.observeForever(object : Observer<List<ChildInfo>> {
                override fun onChanged(t: List<ChildInfo>?) {
                    childList.removeObserver(this)
                    pushObserver.onChanged(t)
                }
            })
        } catch (e: JSONException) {
            // A missing "extras" key or malformed payload text drops the whole push.
            e.printStackTrace()
        }
    }

    class JobPushObserver(private val jsonArray: JSONArray, private val entities: ArrayList<JobPushEntity>, private val pushTag: String, private val random: Random) : Observer<List<ChildInfo>> {
        override fun onChanged(t: List<ChildInfo>?) {
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // Each element needs childId and itemId; a child id absent from t, or a null t,
                // adds no entity.
                val studentId = jsonObject.getString("childId")
                val childInfo = jsonObject.getString("itemId")
                t?.forEach { student ->
                    if (studentId == student.id) {
                        // the tag is suffixed with the string form of the Random instance
                        entities.add(JobPushEntity(studentId, childInfo, pushTag + random.toString()))
                    }
                }
            }

            // Stored rows are extended only when queryAll returns an ArrayList, otherwise only the
            // new entities are written; for example, 3 stored plus 2 new rows gives 5 inserted and
            // a count of 5.
            val all = (RiseDatabase.getDatabase(AppContext.getInstance()).jobPushDao().queryAll() as? ArrayList<JobPushEntity>)?.let {
                it.addAll(entities)
                it
            } ?: entities
            RiseDatabase.getDatabase(AppContext.getInstance()).jobPushDao().insertAll(all)
            PushCountObserver.onChanged(all)
        }
    }

    object PushCountObserver : Observer<List<JobPushEntity>> {
        override fun onChanged(count: List<JobPushEntity>?) {
            // A null list counts as 0.
            pushCounts.value = (count?.size ?: 0) to enabled
        }
    }

    /**
     * Exposes pushCounts read-only.
     */
    fun getPushCounts(): LiveData<Pair<Int, Boolean>> {
        return pushCounts
    }

    init {
        PushCountObserver
    }
}
