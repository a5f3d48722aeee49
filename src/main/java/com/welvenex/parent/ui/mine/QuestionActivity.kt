/*
 * Drives a feedback form where the user picks one of two question types, writes a description
 * capped at 200 characters, and attaches pictures from the gallery or the camera. Picker results
 * come back through onActivityResult into selectedMedia, and refreshImageList rebuilds the
 * thumbnail row from that list after each change. On commit, any pictures pass through
 * PicQueueManager and then PicUploadQueue, their upload URLs are copied into pictureOne to
 * pictureThree, and submitFeedback sends the InsertFeedbackMutation. A successful call hides the
 * form panel and shows the success panel. initLayout must assign binding before initBundle or
 * afterCreate run, since both read it.
 */
package com.welvenex.parent.ui.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.common.UserPrefs
import app.databinding.ActivityQuestionBinding
import app.verifycode.BottomMenuDialog
import app.graphql.GraphqlCallFactory
import app.graphql.OnlineUrlHolder
import app.graphql.createCall
import app.upload.media.PicBean
import app.upload.media.PicQueueManager
import app.upload.media.PicUploadQueue
import app.keyboard.KeyboardHelper
import app.navigation.NetworkUtils
import app.permission.PermissionManager
import app.dialog2.PermissionSettingsHelper
import app.lifecycle.ToastUtils
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.media.picker.MediaLauncher
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.widget.SelectPictureView
import kotlinx.android.synthetic.main.activity_question.*
import bravoNo.InsertFeedbackMutation
import java.util.ArrayList

class QuestionActivity : RiseActivity() {
    private lateinit var chooseDialog: BottomMenuDialog
    private lateinit var binding: ActivityQuestionBinding
    /**
     * Upload URLs for the first three selected pictures, in selection order; any left null are
     * sent as empty strings by submitFeedback.
     */
    private var pictureOne: String? = null
    private var pictureTwo: String? = null
    private var pictureThree: String? = null
    /**
     * Current attachments in display order, shared by the picker, the preview and the upload
     * steps, so this order decides which picture becomes pictureOne.
     */
    private val selectedMedia = ArrayList<PicBean>()

    /**
     * Default means no type has been picked yet and keeps the commit button disabled; Advance and
     * Error are the two selectable types, sent as 1 and 2 on submit.
     */
    sealed class QuestionType {
        object Default : QuestionType()
        object Advance : QuestionType()
        object Error : QuestionType()
    }

    private var questionType: QuestionType = QuestionType.Default

    /**
     * Paints the Advance tab as selected only when questionType is Advance and otherwise restores
     * the unselected background, icon and colors, so calling it after any type change leaves the
     * tab consistent.
     */
    private fun updateAdvanceTab() {
        when (questionType) {
            is QuestionType.Advance -> {
                binding.clAdvace.setBackgroundResource(R.drawable.bg_appeal_type)
                binding.tvAdvance.setTextColor(UserPrefs.getColor(R.color.blue_58CEFF))
                binding.tvAdvance.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_appeal_ts), null, null, null
                )
                binding.tvAdvanceDes.setTextColor(UserPrefs.getColor(R.color.blue_58CEFF))
            }

            else -> {
                binding.clAdvace.setBackgroundResource(R.drawable.bg_appeal_type_un)
                binding.tvAdvance.setTextColor(UserPrefs.getColor(R.color.text_sub_color))
                binding.tvAdvance.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_appeal_ts_un), null, null, null
                )
                binding.tvAdvanceDes.setTextColor(UserPrefs.getColor(R.color.text_hint_color))
            }
        }
    }

    /**
     * Repaints both tabs together so that selecting one visibly deselects the other, then
     * re-evaluates the commit button because it also depends on the type.
     */
    private fun refreshTabs() {
        updateAdvanceTab()
        updateErrorTab()
        updateCommitButton()
    }

    private fun updateCommitButton() {
        // Both conditions must hold: a chosen Error type with empty text, or 50 characters with
        // the type still Default, both leave the button disabled.
        val enable = questionType != QuestionType.Default && etQuestion.length() > 0
        binding.btnCommit.isEnabled = enable
        binding.btnCommit.setBackgroundResource(if (enable) R.drawable.bg_submit else R.drawable.bg_submit_un)
    }

    private fun updateErrorTab() {
        when (questionType) {
            QuestionType.Error -> {
                binding.clError.setBackgroundResource(R.drawable.bg_appeal_type)
                binding.tvError.setTextColor(UserPrefs.getColor(R.color.blue_58CEFF))
                binding.tvError.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_appeal_so),
                    null, null, null
                )
                binding.tvErrorDes.setTextColor(UserPrefs.getColor(R.color.blue_58CEFF))
            }

            else -> {
                binding.clError.setBackgroundResource(R.drawable.bg_appeal_type_un)
                binding.tvError.setTextColor(UserPrefs.getColor(R.color.text_sub_color))
                binding.tvError.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_appeal_so_un), null, null, null
                )
                binding.tvErrorDes.setTextColor(UserPrefs.getColor(R.color.text_hint_color))
            }
        }
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.etQuestion.windowToken, 0
        )
    }

    /**
     * Reads the text and type at call time, so it has to run after the picture URLs are set; each
     * missing picture is sent as an empty string and any type other than Advance is sent as 2.
     */
    private fun submitFeedback() {
        GraphqlCallFactory.createCall(
            InsertFeedbackMutation.builder()
                .picture_one(pictureOne ?: "")
                .picture_two(pictureTwo ?: "")
                .picture_three(pictureThree ?: "")
                .question(binding.etQuestion.text.toString())
                .question_type(if (questionType == QuestionType.Advance) 1 else 2).build(),
            OnlineUrlHolder.getOnlineBaseUrl(), onSuccess = {
                runOnUiThread {
                    // The success callback is posted to the UI thread before touching views; the
                    // form is swapped for the success panel and the keyboard helper is pointed at
                    // that panel's back button.
                    hideKeyboard()
                    binding.clFill.visibility = View.GONE
                    binding.clSuccess.visibility = View.VISIBLE
                    KeyboardHelper.adjustView(this, binding.btnBack1)
                }
            }, onError = { true })
    }

    @SuppressLint("CheckResult")
    private fun showChooseDialog() {
        // The callback index selects the action: 0 opens the gallery picker after storage
        // permission, 1 opens the camera after camera and storage permissions, and other indices
        // do nothing.
        chooseDialog.show(this) {
            when (it) {
                0 -> {
                    PermissionManager.attachPermissions(
                        this@QuestionActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).request { permission ->
                        if (permission.granted) {
                            val builder = MediaLauncher.Builder()
                            // The paths already attached are handed to the picker, and its result
                            // arrives as a full list under request 10233 that replaces
                            // selectedMedia.
                            builder.selectMedia(3, 0, ArrayList(selectedMedia.map { it.path!! }))
                            builder.setShowImage(false)
                            builder.build().launchFromActivity(this)
                        } else if (permission.rationale) {
                            ToastUtils.showShort("打开相册需要存储权限，请打开存储权限")
                        } else {
                            ToastUtils.showShort("打开相册需要存储权限，请打开存储权限")
                            PermissionSettingsHelper.getInstance().openSettings(this)
                        }
                    }
                }

                1 -> {
                    PermissionManager.attachPermissions(
                        this@QuestionActivity,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                        .request { permission ->
                            if (permission.granted) {
                                val builder = MediaLauncher.Builder()
                                // A camera capture returns one path under request 10234, which is
                                // appended to the current selection.
                                builder.camera()
                                builder.build().launchFromActivity(this)
                            } else if (permission.rationale) {
                                ToastUtils.showShort("拍照需要相机、存储权限，请打开相机、存储权限")
                            } else {
                                ToastUtils.showShort("拍照需要相机、存储权限，请打开相机、存储权限")
                                PermissionSettingsHelper.getInstance().openSettings(this)
                            }
                        }
                }
            }
        }
    }

    /**
     * Rebuilds the whole thumbnail row rather than patching it, because each view's callbacks
     * capture their index; after a removal the rebuild gives the remaining views fresh indices.
     */
    private fun refreshImageList() {
        binding.llPicture.removeAllViews()
        selectedMedia.forEachIndexed { index, media ->
            binding.llPicture.addView(SelectPictureView(this).apply {
                // Preview opens the full path list at this item's position, so tapping the second
                // thumbnail starts at index 1.
                bindPicture(media.path!!,
                    previewPic = {
                        val builder = MediaLauncher.Builder()
                        builder.previewImages(
                            ArrayList(selectedMedia.map { it.path!! }),
                            index
                        )
                        builder.build().launchFromActivity(this@QuestionActivity)
                    },
                    closeItem = {
                        selectedMedia.removeAt(index)
                        refreshImageList()
                    })
            })
        }
        // The hint shows only when nothing is attached, and the add button hides once three
        // pictures are attached, so the dialog cannot be opened for a fourth.
        binding.tvDes.visibility =
            if (selectedMedia.size > 0) View.GONE else View.VISIBLE
        binding.ivBtn.visibility =
            if (selectedMedia.size < 3) View.VISIBLE else View.GONE
    }

    // 过滤表情符号
    private val emojiFilter = InputFilter { source, start, end, _, _, _ ->
        for (index in start until end) {
            // If any inserted character is a surrogate or an other-symbol, returning an empty
            // string drops the whole inserted range, not just that character: pasting ok followed
            // by an emoji inserts nothing. Returning null keeps the input as typed.
            if (Character.getType(source[index]) == Character.SURROGATE.toInt() ||
                Character.getType(source[index]) == Character.OTHER_SYMBOL.toInt()
            ) {
                return@InputFilter ""
            }
        }
        null
    }

    /**
     * Wires the click and text handlers; the three back and finish buttons simply close the
     * screen.
     */
    override fun afterCreate() {
        super.afterCreate()
        binding.btnBack.setIntervalClickListener {
            finish()
        }
        binding.btnBack1.setIntervalClickListener {
            finish()
        }
        binding.btnComplete.setIntervalClickListener {
            finish()
        }
        binding.clAdvace.setIntervalClickListener {
            // Tapping the tab that is already chosen keeps the type and only repaints, so a tab
            // cannot be toggled back to Default.
            if (questionType !is QuestionType.Advance) {
                questionType = QuestionType.Advance
            }
            refreshTabs()
        }
        binding.clError.setIntervalClickListener {
            if (questionType != QuestionType.Error) {
                questionType = QuestionType.Error
            }
            refreshTabs()
        }
        binding.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var length = s?.length ?: 0
                // Trims anything past 200 characters: pasting up to a length of 250 deletes
                // characters 200 to 249 and shows 200/200. The LengthFilter of 300 set in
                // initBundle limits the field before this trim.
                if (length >= 200) {
                    // 截取指定范围的文本
                    s?.delete(200, length) // 最大长度为 200
                    length = 200
                }
                binding.tvNum.text = ("$length/200")
                //字数限制
                if (s?.length == 200) {
                    ToastUtils.showLong("最大输入字数为200")
                }
                // Runs on every change, so clearing the text disables commit again.
                updateCommitButton()
            }

        })
        binding.ivBtn.setIntervalClickListener {
            showChooseDialog()
        }
        binding.btnCommit.setIntervalClickListener {
            // Cleared first so URLs from an earlier attempt are not resent when the selection has
            // changed in between.
            pictureOne = null
            pictureTwo = null
            pictureThree = null
            if (selectedMedia.size > 0) {
                PicQueueManager.start(selectedMedia) {
                    // Without a connection the upload stops with a toast and nothing is submitted;
                    // the user can press commit again.
                    if (!NetworkUtils.isNetworkConnected(RiseApp.getInstance())) {
                        ToastUtils.showLong("上传失败，请检查网络后重试！")
                        return@start
                    }
                    PicUploadQueue.start(selectedMedia) {
                        // Copies upload URLs by position: a list of two fills pictureOne and
                        // pictureTwo and leaves pictureThree null, which is sent as empty.
                        when (selectedMedia.size) {
                            1 -> {
                                pictureOne = selectedMedia[0].uploadUrl
                            }

                            2 -> {
                                pictureOne = selectedMedia[0].uploadUrl
                                pictureTwo = selectedMedia[1].uploadUrl
                            }

                            3 -> {
                                pictureOne = selectedMedia[0].uploadUrl
                                pictureTwo = selectedMedia[1].uploadUrl
                                pictureThree = selectedMedia[2].uploadUrl
                            }
                        }
                        submitFeedback()
                    }
                }
            } else {
                submitFeedback()
            }
        }
    }

    /**
     * Runs with binding already set; chooseDialog is built here, so showChooseDialog depends on
     * this method having run.
     */
    override fun initBundle(savedInstanceState: Bundle?) {
        super.initBundle(savedInstanceState)
        KeyboardHelper.adjustView(
            this,
            binding.topBar
        )
        KeyboardHelper.setup(this)
        binding.textTitle.setBoldTypeface()
        updateCommitButton()
        chooseDialog = BottomMenuDialog.BottomMenuBuilder().apply {
            addText("相册选择")
            addCancel()
            addText("拍摄")
            addDivider()
            addTitle()
        }.build()
        // Filters apply in array order, the length cap first and then the emoji filter.
        binding.etQuestion.filters = arrayOf(InputFilter.LengthFilter(300), emojiFilter)
    }

    /**
     * Inflates the view binding and sets it as content; every other method reads binding, so this
     * has to run first.
     */
    override fun initLayout() {
        binding = ActivityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code is captured before calling super, and the thumbnail row is rebuilt only
        // for successful results.
        val ok = Activity.RESULT_OK == resultCode
        super.onActivityResult(requestCode, resultCode, data)
        if (ok) {
            when (requestCode) {
                // 图片列表结果
                10233 -> {
                    // A null list leaves pictures empty, so the selection is cleared.
                    val images = data?.getStringArrayListExtra("KEY_IMAGES")
                    val pictures = ArrayList<PicBean>()
                    images?.forEach {
                        // Reuses the existing PicBean for a path already attached, keeping any
                        // state it holds such as uploadUrl, and creates a new one only for new
                        // paths; the new order follows the picker's list.
                        val existing = selectedMedia.firstOrNull { media ->
                            media.path == it
                        }
                        if (existing == null) {
                            pictures.add(PicBean(it))
                        } else {
                            pictures.add(existing)
                        }
                    }
                    selectedMedia.clear()
                    selectedMedia.addAll(pictures)
                }

                // 单张媒体路径结果
                10234 -> {
                    val media = data?.getStringExtra("KEY_MEDIA_PATH")
                    media?.let {
                        // A single captured path is appended rather than replacing the selection,
                        // and a null path adds nothing.
                        selectedMedia.add(PicBean(it))
                    }

                }

            }
            refreshImageList()
        }
    }
}
