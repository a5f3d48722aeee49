/*
 * Binds each user row of an evaluation list, in either a read-only teacher layout or an editable
 * comment layout, chosen once by teacherMode. In teacher mode, convert shows the server's rating,
 * tags and comment text. Otherwise it binds editable widgets that report into CommentViewModel. It
 * prefers the view model's rating, tag and text entries for a user over the server values, so a
 * rebound row keeps what was typed. Rows are recycled, so every view property that varies is set
 * on both branches, and each EditText swaps out its old watcher before gaining a new one.
 */
package com.welvenex.parent.ui.evaluation

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import auth.EvaluationQuery

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.welvenex.parent.R

import app.common.UserPrefs
import app.comment.viewmodel.CommentViewModel
import app.ext.setBoldTypeface
import app.time.AppContext
import app.time.dpToPxInt
import app.time.postOrSet
import app.time.requireValue

/**
 * teacherMode is fixed for the adapter's life, so every row uses the same layout and branch of
 * convert.
 */
class EvaluationAdapter(
    data: List<EvaluationQuery.User>,
    val viewModel: CommentViewModel,
    private val teacherMode: Boolean
) : BaseQuickAdapter<EvaluationQuery.User, BaseViewHolder>(
    if (teacherMode) {
        R.layout.item_evaluation_to_teacher2
    } else {
        R.layout.item_evaluation_to_teacher
    },
    data
) {
    // Typed comment text keyed by user id, pushed to the view model on every edit
    private var contentMap: HashMap<Int, String?> = HashMap()
    // Computed once per adapter and shared by all four avatar loads as the corner radius.
    private val avatarRadius = 16.dpToPxInt()

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: EvaluationQuery.User) {
        // First item gets a top margin, last item a bottom margin
        if (helper.adapterPosition == 0) {
            // Every branch assigns fresh params so a recycled row drops margins from its previous
            // position; with a single item, position 0 wins and the 94dp bottom margin is not
            // applied.
            helper.getView<LinearLayout>(R.id.llItemEvaluationToTeacher).run {
                val params = LinearLayout.LayoutParams(-1, -2).apply {
                    setMargins(0.dpToPxInt(), 20.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
                }
                layoutParams = params
            }
        } else if (helper.adapterPosition == itemCount - 1) {
            helper.getView<LinearLayout>(R.id.llItemEvaluationToTeacher).run {
                val params = LinearLayout.LayoutParams(-1, -2).apply {
                    setMargins(0.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt(), 94.dpToPxInt())
                }
                layoutParams = params
            }
        } else {
            helper.getView<LinearLayout>(R.id.llItemEvaluationToTeacher).run {
                val params = LinearLayout.LayoutParams(-1, -2).apply {
                    setMargins(0.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
                }
                layoutParams = params
            }
        }

        val tvName = helper.getView<TextView>(R.id.tvName)
        tvName.setBoldTypeface()
        // The role check matches "TEACHER" anywhere in the roles list's string form, so such users
        // show name_en and all others show name.
        tvName.text = if (item.roles().toString().contains("TEACHER")) item.name_en()
        else item.name()

        if (teacherMode) {
            // A missing comment shows a rating of 5.
            helper.getView<HeartView>(R.id.rating).bindWithIndex(
                item.comment_teacher()?.satisfactions() ?: 5,
                1,
                item.id(),
                viewModel
            )
            item.comment_teacher()?.tags()?.let {
                helper.getView<TagsView>(R.id.tagsView).bindTags(
                    it,
                    1,
                    item.id(),
                    viewModel
                )
            }
            // An empty or missing comment hides the text and shows the spacer view, so the row
            // still ends with bottom space.
            if (item.comment_teacher()?.content().isNullOrEmpty()) {
                helper.getView<TextView>(R.id.tv_evaluation_content).visibility = View.GONE
                helper.getView<View>(R.id.view_margin_bottom).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(R.id.tv_evaluation_content).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_evaluation_content).text =
                    item.comment_teacher()?.content()
                helper.getView<View>(R.id.view_margin_bottom).visibility = View.GONE
            }

            // Both branches load the avatar identically; only the iv_tag visibility depends on the
            // role.
            if (item.roles().toString().contains("TEACHER")) {
                Glide.with(AppContext.application).load(item.avatar())
                    .transform(
                        CenterCrop(),
                        RoundedCorners(avatarRadius)
                    )
                    .placeholder(R.drawable.ic_avat)
                    .into(helper.getView<ImageView>(R.id.ivImage))
                helper.getView<ImageView>(R.id.iv_tag).visibility = View.GONE
            } else {
                Glide.with(AppContext.application).load(item.avatar())
                    .transform(
                        CenterCrop(),
                        RoundedCorners(avatarRadius)
                    )
                    .placeholder(R.drawable.ic_avat)
                    .into(helper.getView<ImageView>(R.id.ivImage))
                helper.getView<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
            }
        } else {
            // The role decides only the input hint and iv_tag visibility; the avatar load is the
            // same either way.
            if (item.roles().toString().contains("TEACHER")) {
                Glide.with(AppContext.application).load(item.avatar())
                    .transform(
                        CenterCrop(),
                        RoundedCorners(avatarRadius)
                    )
                    .placeholder(R.drawable.ic_avat)
                    .into(helper.getView<ImageView>(R.id.ivImage))
                helper.getView<EditText>(R.id.et_input).hint =
                    UserPrefs.getStringById(R.string.share_your_teacher_experience)
                helper.getView<ImageView>(R.id.iv_tag).visibility = View.GONE
            } else {
                Glide.with(AppContext.application).load(item.avatar())
                    .transform(
                        CenterCrop(),
                        RoundedCorners(avatarRadius)
                    )
                    .placeholder(R.drawable.ic_avat)
                    .into(helper.getView<ImageView>(R.id.ivImage))
                helper.getView<EditText>(R.id.et_input).hint =
                    UserPrefs.getStringById(R.string.share_your_tutor_experience)
                helper.getView<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
            }
            // A row bound again (scrolled away and back) shows what was entered for this user, which
            // the view model holds; the server's values only fill a row bound for the first time.
            helper.getView<HeartView>(R.id.rating).bindScore(
                viewModel.satisfactions.value?.get(item.id())
                    ?: item.comment_teacher()?.satisfactions() ?: 5, item.id(), viewModel
            )
            item.comment_teacher()?.tags()?.let {
                // The view model keeps a user's picked tag ids as one comma-joined string; null
                // means nothing was picked yet, so the server's tag statuses stand.
                val picked = viewModel.tags.value?.get(item.id())?.split(",")
                helper.getView<TagsView>(R.id.tagsView).bindTagsDefault(
                    if (picked == null) it
                    else it.map { tag -> tag.toBuilder().status("${tag.id() ?: -1}" in picked).build() },
                    item.id(), viewModel
                )
            }
            val etContent = helper.getView<EditText>(R.id.et_input)
            // Starts from the server comment's length; the setText at the end runs the watcher,
            // which rewrites this count from the text actually shown.
            helper.getView<TextView>(R.id.tv_word_count).text =
                "${item.comment_teacher()?.content()?.length ?: 0}/300"
            (etContent.tag as? TextWatcher)?.let { etContent.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable?) {
                    helper.getView<TextView>(R.id.tv_word_count).text = "${s?.length ?: 0}/300"
                    // An emptied field writes "" too, so deleted words are not submitted.
                    if (s != null) {
                        // The view model's current map is merged in first, so entries for other
                        // users that reached it elsewhere are kept when the whole map is handed
                        // back.
                        if (viewModel.contents.value != null)
                            contentMap.putAll(requireValue(viewModel.contents))
                        // The text is read from the row's EditText, the same view that fired this
                        // callback, and stored under the user id captured at bind time.
                        contentMap[item.id()] =
                            helper.getView<EditText>(R.id.et_input).text.toString()
                        // Hands the same contentMap instance back on every edit, so the view
                        // model's value always reflects all users typed into so far.
                        postOrSet(viewModel.contents, contentMap)
                    }
                }

                // Only afterTextChanged does work; this callback and onTextChanged are required by
                // the interface.
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            etContent.addTextChangedListener(watcher)
            // Storing the watcher in the view's tag is what lets the removal above find it on the
            // next bind.
            etContent.tag = watcher
            // Filled once the watcher is on, so saved words reach the view model and a resubmit keeps them.
            etContent.setText(viewModel.contents.value?.get(item.id()) ?: item.comment_teacher()?.content())
        }
    }

}
