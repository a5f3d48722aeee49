/*
 * Binds each course category to a row with a cover image and turns a tap on that cover into a
 * screen launch chosen by the item's numeric id. Ids 5 and 99 open the web view; 99 opens it full
 * screen with a small JSON payload. Ids 1, 3 and 6 open the course screen with the item's classes
 * serialized to JSON. Id 98 opens the parents class screen, and any other id only shows a toast.
 */
package com.welvenex.parent.ui.learning_center

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoader
import app.common.UserPrefs
import app.enummap.CourseCategoryViewModel
import auth.CourseCategoryQuery.Buyed_type
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.data.ClassInfo
import com.welvenex.parent.ui.WebViewActivity
import com.welvenex.parent.ui.course.CourseActivity
import com.welvenex.parent.ui.public_class.ParentsClassActivity
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.json.JSONObject
import app.time.dpToPx
import app.time.newIntent
import app.lifecycle.ToastUtils
import app.ext.setIntervalClickListener

class MyCourseAdapter(
    val viewModel: CourseCategoryViewModel
) :
    BaseQuickAdapter<Buyed_type, BaseViewHolder>(R.layout.item_my_course) {

    override fun convert(helper: BaseViewHolder, item: Buyed_type?) {
        // Rows are recycled, so the top margin is set in both branches. Without the reset to 0, a
        // view first bound at position 0 would keep its 18dp gap when it is reused lower in the
        // list.
        if (helper.adapterPosition == 0){
            val mLayoutParams =
                helper.getView<View>(R.id.constraint_my_course_item).layoutParams as RecyclerView.LayoutParams
            mLayoutParams.topMargin = 18.dpToPx()
            helper.getView<View>(R.id.constraint_my_course_item).layoutParams = mLayoutParams
        }else{
            val mLayoutParams =
                helper.getView<View>(R.id.constraint_my_course_item).layoutParams as RecyclerView.LayoutParams
            mLayoutParams.topMargin = 0.dpToPx()
            helper.getView<View>(R.id.constraint_my_course_item).layoutParams = mLayoutParams
        }
        // A null item or a null URL falls back to an empty string. The cover is center-cropped
        // first and then given 12dp rounded corners.
        ImageLoader.with(mContext)
            .load(item?.img_url() ?: "")
            .placeholder(R.mipmap.placeholder_5)
            .transform(CenterCrop(), RoundedCorners(12.dpToPx()))
            .into(helper.getView<ImageView>(R.id.iv_my_course_cover))
        helper.getView<ImageView>(R.id.iv_my_course_cover).setIntervalClickListener {
            // If item is null, item?.id() is null too, so the tap falls through to the else
            // branch's toast.
            when(item?.id()){
                5 -> {
                    mContext.startActivity(
                        newIntent(
                            mContext, WebViewActivity::class.java,
                            "title" to item.title(),
                            "url" to item.jump_url()
                        ), null
                    )
                }
                6, 1, 3 -> {
                    // Each class becomes a ClassInfo stamped with the current child id. Two
                    // classes give a two-element JSON array, and null classes give an empty array.
                    val classInfoJson = Gson().toJson(item.classes()?.map {
                        ClassInfo(it.id(), it.title(), UserPrefs.getChildId())
                    }?.toMutableList() ?: mutableListOf<ClassInfo>())
                    mContext.startActivity(
                        newIntent(
                            mContext, CourseActivity::class.java,
                            "class_info" to classInfoJson,
                            "trial_name" to (item.trial_name() ?: ""),
                            "trial_exits" to (item.have_trial() ?: false)
                        ), null
                    )

                }
                99 -> {
                    viewModel.child
                    // The extraData payload is a JSON object with a single name key holding the
                    // title, or an empty string when the title is null.
                    val tracking = JSONObject()
                    tracking.put("name", item.title() ?: "")
                    mContext.startActivity(
                        newIntent(
                            mContext, WebViewActivity::class.java,
                            "url" to item.jump_url(),
                            "interceptUrl" to false,
                            "fullscreen" to true,
                            "extraData" to tracking.toString()
                        ), null
                    )
                }
                98 -> {
                    mContext.startActivity(
                        newIntent(
                            mContext, ParentsClassActivity::class.java,
                            "isBook" to true
                        ), null
                    )

                }
                else -> {
                    // The message asks the user to upgrade to the latest version, so every id not
                    // handled above ends up here.
                    ToastUtils.showLong("请先升级至最新版本")
                }
            }
        }
    }
}
