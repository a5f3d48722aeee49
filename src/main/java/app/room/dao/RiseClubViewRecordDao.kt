/*
 * Keeps per-feed, per-user counters of shares, clicks and browses, plus a table of feed messages.
 * Counter updates read the existing record, create one when absent, add to it and save with
 * REPLACE inside a transaction, so the read and the write are not split. loadPendingRecords hands
 * out the stored records and empties the table, while replaceRecords and mergeBrowseHistory fold
 * incoming counts into what is stored.
 */
package app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.welvenex.parent.room.entity.FeedMessage
import com.welvenex.parent.room.entity.RiseClubViewRecord

@Dao
interface RiseClubViewRecordDao {
    /**
     * 更新浏览记录（分享次数）
     */
    @Transaction
    fun updateRecord(feedId: String?, userId: String?) {
        var record = findRecord(feedId = feedId, userId = userId)
        if (record == null) {
            // With no stored record both ids must be non-null, otherwise the !! throws.
            record = RiseClubViewRecord(feedId = feedId!!, userId = userId!!)
        }
        record.shareCount++
        saveRecord(record)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRecord(record: RiseClubViewRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeedMessage(message: FeedMessage)

    @Transaction
    @Query("SELECT * FROM rise_feed_message")
    fun loadFeedMessages(): LiveData<List<FeedMessage>>

    fun getAllMessages() = loadFeedMessages()

    fun unreadMessages() = loadFeedMessages()

    fun observeAll() = loadFeedMessages()

    /**
     * Both delete helpers act on the feed message table: one row by id, or all rows.
     */
    fun deleteById(feedId: String?) = deleteRecordsForFeed(feedId)

    fun deleteAll() = deleteAllRecords()

    @Query("SELECT * FROM rise_club_view_record WHERE feedId=:feedId AND userId=:userId")
    fun findRecord(feedId: String?, userId: String?): RiseClubViewRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRecords(records: MutableList<RiseClubViewRecord>)

    // Deletes the feed messages of one content id (the push names it by contentId).
    @Query("DELETE FROM rise_feed_message WHERE contentId=:userId")
    fun deleteRecordsForUser(userId: String?)

    @Query("DELETE FROM rise_feed_message WHERE id=:feedId")
    fun deleteRecordsForFeed(feedId: String?)

    // 查询出来后清空
    @Query("DELETE FROM rise_club_view_record")
    fun clearRecords()

    /**
     * This selects every stored view record.
     */
    @Transaction
    @Query("SELECT * FROM rise_club_view_record")
    fun loadRecords(): MutableList<RiseClubViewRecord?>

    /**
     * Clears all feed messages.
     */
    @Query("DELETE FROM rise_feed_message")
    fun deleteAllRecords()

    /**
     * The read and the clear share one transaction, so a record saved in between is neither lost
     * nor returned twice. For example, three stored records are returned and the table is left
     * empty.
     */
    @Transaction
    fun loadPendingRecords(): MutableList<RiseClubViewRecord?> {
        val cloned = loadRecords()
        clearRecords()
        return cloned
    }

    /**
     * 更新浏览记录（点击次数）
     */
    @Transaction
    fun updateRecordTime(feedId: String?, userId: String?) {
        var record = findRecord(feedId = feedId, userId = userId)
        if (record == null) {
            record = RiseClubViewRecord(feedId = feedId!!, userId = userId!!)
        }
        record.clickCount++
        saveRecord(record)
    }

    @Transaction
    fun mergeBrowseHistory(userId: String?, browseHistory: HashMap<String, Int>) {
        // A null or empty user id, or an empty map, returns before any write.
        if (userId.isNullOrEmpty()) {
            return
        }
        if (browseHistory.isEmpty()) {
            return
        }
        val records = ArrayList<RiseClubViewRecord>(browseHistory.size)
        browseHistory.forEach {
            val key = it.key
            // Each map key is a feed id. An existing browseCount of 4 with a map value of 2 is
            // saved as 6.
            var record = findRecord(feedId = key, userId = userId)
            if (record == null) {
                record = RiseClubViewRecord(feedId = key, userId = userId)
            }
            // 合并浏览次数
            record.browseCount += it.value
            records.add(record)
        }
        saveRecords(records)
    }

    /**
     * 与已有记录合并点击与浏览次数后保存
     */
    @Transaction
    fun replaceRecords(recordList: MutableList<RiseClubViewRecord>) {
        if (recordList.isEmpty()) {
            return
        }

        recordList.forEach {
            // Stored counts are added onto the incoming object, so a stored clickCount of 2 and an
            // incoming 3 saves 5. A missing record adds 0.
            val record = findRecord(feedId = it.feedId, userId = it.userId)
            // 累计点击次数/浏览次数
            it.clickCount += record?.clickCount ?: 0
            it.browseCount += record?.browseCount ?: 0
        }

        saveRecords(recordList)
    }
}
