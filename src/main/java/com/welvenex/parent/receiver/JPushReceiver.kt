/*
 * Handles JPush broadcast intents by branching on the intent action and then on the message title.
 * A custom message with the interaction title is parsed from its extra JSON into a FeedMessage,
 * which then deletes or inserts rows in the Room database. An order reminder publishes its message
 * text and a count to PendingOrder. A received notification with one of three homework titles
 * hands its extra to JobPushManager, and an opened notification brings up the main screen or the
 * launcher. Other titles are only logged, and other actions do nothing.
 */
package com.welvenex.parent.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.job.notice.JobPushManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.PendingOrder
import com.welvenex.parent.module.main.MainActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.FeedMessage
import app.time.LogUtils
import app.navigation.ActivityStack
import org.json.JSONException
import org.json.JSONObject

class JPushReceiver : BroadcastReceiver() {
    /**
     * Both branches set FLAG_ACTIVITY_NEW_TASK because the context comes from a broadcast, not
     * from an Activity. With a null context nothing is started.
     */
    fun startMainActivity(context: Context?) {
        val intent = Intent()
        // Reuse the main screen when it is already open, otherwise go through the launcher
        if (ActivityStack.hasActivity(MainActivity::class.java)) {
            intent.setClassName("com.welvenex.parent",
                "com.welvenex.parent.module.main.MainActivity")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            intent.setClassName("com.welvenex.parent",
                "com.welvenex.parent.ui.LauncherActivity")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context?.startActivity(intent)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent gives a null action, which falls to the empty else branch.
        when (intent?.action) {
            "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                // 自定义消息
                val title = intent?.extras?.getString("cn.jpush.android.TITLE")
                val message = intent?.extras?.getString("cn.jpush.android.MESSAGE")
                val extra = intent?.extras?.getString("cn.jpush.android.EXTRA")
                LogUtils.log("自定义消息  title: $title  message: $message  extra: $extra")

                when (title) {
                    "[互动通知]" -> {
                        // Gson returns null for a null extra, and malformed JSON is caught. Either
                        // way the elvis return ends onReceive without touching the database.
                        var feedMessage: FeedMessage = try {
                            Gson().fromJson(extra, FeedMessage::class.java)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                            null
                        } ?: return
                        // Only the exact type "delete" removes rows, keyed by contentId. Any other
                        // type, including null, inserts the whole message.
                        if (feedMessage.type == "delete") {
                            RiseDatabase.getDatabase(RiseApp.getInstance()).getFeedMessageDao()
                                .deleteRecordsForUser(feedMessage.contentId)
                        } else {
                            RiseDatabase.getDatabase(RiseApp.getInstance()).getFeedMessageDao()
                                .insertFeedMessage(feedMessage)

                        }
                    }
                    "[订单消息提醒]" -> {
                        // The text is published before parsing, so it still updates when extra
                        // holds no usable count. A missing "count" key makes getInt throw
                        // JSONException, which is caught and leaves the count unchanged.
                        PendingOrder.orderNotification.value = message
                        try {
                            val jsonObject = JSONObject(extra)
                            PendingOrder.updateCount(jsonObject.getInt("count"))

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
            "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {
                // 通知消息
                val title = intent?.extras?.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE")
                val alert = intent?.extras?.getString("cn.jpush.android.ALERT")
                val extra = intent?.extras?.getString("cn.jpush.android.EXTRA")
                LogUtils.log("通知消息  title: $title  content: $alert extra:$extra")

                // Each homework title forwards the raw extra together with its own title string.
                // Any other title is dropped after the log line above.
                when (title) {
                    "[驳回作业提醒]" -> {
                        LogUtils.log("fromRejected extra:$extra")
                        JobPushManager.handlePushData(extra, "[驳回作业提醒]")
                    }
                    "[批改作业提醒]" -> {
                        LogUtils.log("fromCheck extra:$extra")
                        JobPushManager.handlePushData(extra, "[批改作业提醒]")
                    }
                    "[布置作业提醒]" -> {
                        JobPushManager.handlePushData(extra, "[布置作业提醒]")
                    }
                    else -> {
                    }
                }
            }
            "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
                startMainActivity(context)
            }
            else -> {
            }
        }
    }
}
