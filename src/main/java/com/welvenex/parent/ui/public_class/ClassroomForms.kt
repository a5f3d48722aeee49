package com.welvenex.parent.ui.public_class

import android.text.Editable
import android.view.View
import app.classroom.live.PublicClassDialog
import app.classroom.live.PublicClassViewModel
import com.tencent.rtmp.ui.TXCloudVideoView
import com.welvenex.parent.widget.OpenLessonInputView
import com.welvenex.parent.widget.OpenLessonLandscapeInputView
import com.welvenex.parent.widget.video.VideoTimelineView

// Names the public-class screens call on classes that have the member under another name.

internal fun VideoTimelineView.getProgress(): Long = progress
internal var VideoTimelineView.max: Long
    get() = maxProgress()
    set(v) = setMax(v)

internal fun PublicClassViewModel.getTeachers() = teachers

internal val TXVideoStatusView.videoView: TXCloudVideoView get() = getVideoView()
internal fun TXVideoStatusView.showAsSmall() = applySmallStyle()
internal fun TXVideoStatusView.showAsPortraitMain() = applyLargeStyle()
internal fun TXVideoStatusView.showAsLandscapeMain() = applyCompactStyle()
internal fun TXVideoStatusView.setTeacherMic(micOn: Boolean, name: String?) = showTeacher(micOn, name)
internal fun TXVideoStatusView.showStatus(placeholderType: Int) = showPlaceholder(placeholderType)
internal fun TXVideoStatusView.hideStatus() = hidePlaceholder()

internal fun TXBoardStatusView.setImage(url: String?) = showImage(url)

internal fun MainScreen.start() = showLoading()
internal fun MainScreen.stop() = hideLoading()
internal fun MainScreen.addScreenView(view: View?) = setContent(view)
internal fun MainScreen.setOnScreenClickListener(listener: (View) -> Unit) = setClickListener(listener)

internal fun AnnouncementView.collapse() = setContentVisibility(View.GONE)

internal fun com.welvenex.parent.widget.RecyclerView.setLandscapeMode(landscape: Boolean) {
    // Over the landscape video the chat fades out at its top edge only.
    isVerticalFadingEdgeEnabled = landscape
    bottomFadeDisabled = landscape
}

internal fun OpenLessonInputView.showPanel() = showDefaultPanel()
internal fun OpenLessonInputView.hidePanel() = reopenInput()
internal fun OpenLessonInputView.setLastText(text: CharSequence?) {
    lastText = text?.let { Editable.Factory.getInstance().newEditable(it) }
}
internal fun OpenLessonInputView.setOnInputChangeListener(l: (Editable) -> Unit) = setTextChangedListener(l)
internal fun OpenLessonInputView.setOnSendTextClick(l: (String) -> Unit) = setSendListener(l)
internal fun OpenLessonInputView.setOnFlowerClickListener(l: (Int) -> Unit) = setFlowerListener(l)
internal fun OpenLessonInputView.setOnEmojiClickListener(l: (Int) -> Unit) = setSpecialEmojiListener(l)

internal val OpenLessonLandscapeInputView.isPanelShowing: Boolean get() = isPanelShowing()
internal fun OpenLessonLandscapeInputView.setMuted(muted: Boolean) = setChatEnabled(muted)
internal fun OpenLessonLandscapeInputView.setChatVisible(visible: Boolean) = applyChatMode(visible)
internal fun OpenLessonLandscapeInputView.setKeyboardVisible(visible: Boolean, offset: Int) = animateInputBar(visible, offset)
internal fun OpenLessonLandscapeInputView.setUnreadTipVisible(visible: Boolean) = setDotVisible(visible)
internal fun OpenLessonLandscapeInputView.setOnSendTextClick(l: (String) -> Unit) = setOnSendTextListener(l)
internal fun OpenLessonLandscapeInputView.setOnInputChangeListener(l: (Editable?) -> Unit) = setOnTextChangedListener(l)
internal fun OpenLessonLandscapeInputView.setOnInputVisibleChangeListener(l: (Boolean) -> Unit) = setOnInputVisibleListener(l)
internal fun OpenLessonLandscapeInputView.setOnPanelShowChangedListener(l: (Boolean) -> Unit) = setOnAnimationListener(l)
internal fun OpenLessonLandscapeInputView.setOnFlowerClickListener(l: (Int) -> Unit) = setOnQuickCountListener(l)
internal fun OpenLessonLandscapeInputView.setOnPraiseClickListener(l: (Boolean) -> Unit) = setOnSwitchListener(l)

internal fun PublicClassDialog.setOnDismissListener(l: () -> Unit) = setDismissListener(l)
internal fun PublicClassDialog.setOnItemClickListener(l: (Int) -> Unit) = setEmojiListener(l)

/** The current parent's children, under the name the classroom screen asks the DAO for. */
internal fun app.room.dao.ParentDao.getAll() = loadChildList()
