/*
 * Shows the message centre screen: a list of recent chat contacts, shortcuts to task notices and
 * popular content, a notification-permission banner and a contacts panel that slides in and out.
 * RecentContactViewModel feeds list data, deletions, unread counts and load states through
 * LiveData into MessageCenterAdapter and the refresh layout. Recent-contact events from EventBus
 * go to the view model, which merges them and feeds the list again. initBundle builds the adapter,
 * report dialog and animators and starts the first load. afterCreate wires the click and scroll
 * listeners, and onResume re-checks the permission and re-lays out the top of the screen.
 */
package com.welvenex.parent.module.message

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.ui.message.ContactsActivity
import com.welvenex.parent.ui.message.TeamListActivity
import com.welvenex.parent.widget.SwipeMenuLayout
import app.databinding.ActivityMessageCenterBinding
import app.messages.inbox.RecentContactViewModel
import app.messages.inbox.ReportDialogFragment
import app.common.colorForRes
import app.common.currentChildId
import app.common.stringForRes
import app.verifycode.BottomMenuDialog
import app.time.appContext
import app.time.createIntent
import app.time.dpToPxInt
import app.rxbus.EventBus
import app.rxbus.Subscribe
import app.ext.applyFontStyle
import app.ext.isNotificationEnabled
import app.ext.setIntervalClickListener
import app.time.getStatusBarHeight
import app.navigation.NetworkUtils
import app.dialog2.PermissionSettingsHelper
import app.lifecycle.ToastUtils

class MessageCenterActivity : RiseActivity() {
    private lateinit var binding: ActivityMessageCenterBinding
    private val viewModel: RecentContactViewModel by viewModels()
    /**
     * Created in initBundle; until then every adapter?. call does nothing.
     */
    private var adapter: MessageCenterAdapter? = null
    /**
     * Sets which shortcut button shows and the direction of the horizontal panel animation, which
     * reads this value on every frame.
     */
    private var isOpen = false
    /**
     * True once the panel has been moved away by scrolling; it sets the direction of the vertical
     * animation, which reads it on every frame.
     */
    private var isScrolled = false
    /**
     * First completely visible position at the previous scroll-state change, compared in the idle
     * branch to detect an upward move.
     */
    private var lastFirstVisiblePosition = 0
    private var isNewUserDismissed = false  // 缓存用户按钮状态

    override fun initLayout() {
        binding = ActivityMessageCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    /**
     * Plays the bell animation exactly twice, then hides the view.
     */
    private fun playNotificationAnimation() {
        binding.lottieNotification.visibility = View.VISIBLE
        binding.lottieNotification.playAnimation()
        // Each call adds its own listener with its own counter, so repeated calls from onResume do
        // not share a count.
        var playCount = 0
        binding.lottieNotification.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                playCount++
                if (playCount < 2) {
                    binding.lottieNotification.playAnimation()
                }
                // After the second end the view is hidden and the listener detaches itself, so it
                // no longer reacts to later plays.
                if (playCount == 2) {
                    binding.lottieNotification.visibility = View.GONE
                    binding.lottieNotification.removeAnimatorListener(this)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }


    override fun afterCreate() {
        super.afterCreate()
        binding.constraintOpen.setIntervalClickListener {
            isOpen = true
            refreshViews()
        }
        binding.constraintClose.setIntervalClickListener {
            isOpen = false
            refreshViews()
        }
        // Reacts only to state changes, not to each scroll offset, so the panel moves at most once
        // per fling or release.
        binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This is -1 when no item is fully visible, which fails the > 0 test below and
                // counts as an upward move in the idle test.
                val firstVisiblePosition =
                    (binding.recycleView.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()

                when (newState) {
                    // Example: a fling from the top that settles with item 3 fully visible sets
                    // isScrolled, and the panel animates from translationY 0 to 80dp.
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        if (firstVisiblePosition > 0) {
                            isScrolled = true;
                            // A running animator is not restarted; because the update listener
                            // reads isScrolled live, the current run simply follows the new
                            // direction.
                            if (!verticalAnimation.isRunning) {
                                verticalAnimation.start()
                            }
                        }
                    }

                    // Idle starts the move back when the panel is moved away and the list rests at
                    // its first item or has moved up since the previous state change.
                    RecyclerView.SCROLL_STATE_IDLE -> if (isScrolled && (firstVisiblePosition == 0 ||
                        lastFirstVisiblePosition > firstVisiblePosition)
                    ) {
                        isScrolled = false;
                        if (!verticalAnimation.isRunning) {
                            verticalAnimation.start()
                        }
                    }
                }

                // Stored after both branches so the next state change compares against this one.
                lastFirstVisiblePosition = firstVisiblePosition
            }

        })
        binding.btnBack.setIntervalClickListener {
            finish()
        }
        // Contacts and team lists open only with a network connection; otherwise a toast is shown
        // instead.
        binding.imageTeacher.setIntervalClickListener {
            if (NetworkUtils.isConnected(appContext())) {
                startActivity(createIntent(this, ContactsActivity::class.java, emptyArray()), null)
            } else {
                ToastUtils.show("网络连接失败")
            }
        }
        binding.imageTeam.setIntervalClickListener {
            if (NetworkUtils.isConnected(appContext())) {
                startActivity(createIntent(this, TeamListActivity::class.java, emptyArray()), null)
            } else {
                ToastUtils.show("网络连接失败")
            }
        }
        binding.constraintTask.setIntervalClickListener {
            startActivity(createIntent(this, TaskNoticeActivity::class.java, emptyArray()), null)
        }
        binding.constraintHot.setIntervalClickListener {
            startActivity(createIntent(this, PopularActivity::class.java, emptyArray()), null)
        }
        binding.textOpen.setIntervalClickListener {
            PermissionSettingsHelper.getInstance()
                .openNotificationSettings(this)
        }
        // Pull-to-refresh repeats the same connect-and-load used at start-up.
        binding.refreshLayout.setRefreshListener {
            viewModel.connectAndLoad()
        }
        binding.imageClose.setIntervalClickListener {
            isNewUserDismissed = true
            binding.constraintNewUser.visibility = View.GONE
        }
        // The report listener is attached only if the adapter already exists, so it relies on
        // initBundle having run before this method.
        adapter?.setListener { item ->
            reportDialog.showWithTitle(
                context = this,
                onLightClick = { }, onDarkClick = {
                    val contactId = item.contactId ?: ""
                    reportReasonDialog.show(this, contactId) { id, content ->
                        viewModel.reportUser(id, content)
                    }
                }, onCancelClick = { }
            )
        }
    }

    private val reportReasonDialog: ReportDialogFragment by lazy { ReportDialogFragment() }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        EventBus.instance.register(this)
        j.n.a.a.p(this, findViewById<RelativeLayout>(R.id.rel_title))
        j.n.a.a.i(this)
        binding.textTitle.applyFontStyle()
        binding.textTask.applyFontStyle()
        binding.textHot.applyFontStyle()
        binding.textOpen.applyFontStyle()
        adapter = MessageCenterAdapter(viewModel)
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        // Built once per screen and reused for every report; the second text entry leads to the
        // reason dialog.
        reportDialog = BottomMenuDialog.Builder().apply {
            addDoubleText(
                stringForRes(R.string.user_report_tips),
                content = stringForRes(R.string.user_report),
                height = dpToPxInt(55),
                background = R.drawable.bg_menu_report
            )
            setDivider(dpToPxInt(4), colorForRes(R.color.grayBackground))
            setCancelable(true)
        }.build()
        // Null or empty lists are ignored here; the empty view comes from stateLiveData or from
        // the delete observer.
        viewModel.recentContactsLiveData.observe(this) { recentContactList ->
            if (!recentContactList.isNullOrEmpty()) {
                binding.refreshLayout.showContent()
                adapter?.setNewData(recentContactList)
            }
        }
        // After removing the row, the empty view appears once the last item is gone.
        viewModel.deletePositionLiveData.observe(this) { deletePosition ->
            adapter?.remove(deletePosition)
            if (adapter?.itemCount == 0) {
                binding.refreshLayout.showEmpty()
            }
        }
        // Each state code selects one refresh-layout view; a null value is ignored, and unknown
        // codes leave the current view unchanged.
        viewModel.stateLiveData.observe(this) {
            when (it ?: return@observe) {
                5224 -> {
                    binding.refreshLayout.showNetworkError()
                }

                5221 -> {
                    binding.refreshLayout.showContent()
                }

                5222 -> {
                    binding.refreshLayout.showEmpty()
                }

                5223 -> {
                    binding.refreshLayout.showLoadFailed()
                }

                5220 -> {
                    binding.refreshLayout.showError()
                }
            }
        }
        binding.recycleView.adapter = adapter
        // The animator runs 0 to 164dp; opening maps it to translationX 164dp down to 0, closing
        // to 0 up to 164dp.
        horizontalAnimation.duration = 500L
        horizontalAnimation.addUpdateListener {
            binding.constraintContacts.translationX =
                if (isOpen) dpToPxInt(164).toFloat() - (it.animatedValue as Int).toFloat()
                else (it.animatedValue as Int).toFloat()
        }
        verticalAnimation.duration = 500L
        // The animator runs 0 to 80dp; after scrolling the panel moves to translationY 80dp,
        // otherwise it returns from 80dp to 0.
        verticalAnimation.addUpdateListener {
            binding.constraintContacts.translationY = if (isScrolled) (it.animatedValue as Int).toFloat()
            else dpToPxInt(80).toFloat() - (it.animatedValue as Int).toFloat()
        }
        // The badge hides for zero or negative counts, though its text is always updated.
        viewModel.unreadCountLiveData.observe(this) {
            binding.textUnreadNumTask.visibility = if (it <= 0) View.GONE else View.VISIBLE
            binding.textUnreadNumTask.text = it.toString()
        }

        // The new-user panel shows only when the selected child is found in the stored list and is
        // flagged isNoClass.
        RiseDatabase.getInstance(this).childDao().loadChildList().observe(this) { childList ->
            val currentChild = childList.firstOrNull { it.id == currentChildId() }
            binding.constraintNewUser.visibility =
                if (currentChild != null && currentChild.isNoClass) View.VISIBLE else View.GONE
        }
        // First load, made after every observer is registered so none of the results are missed.
        viewModel.connectAndLoad()
    }


    /**
     * Events tagged with code 8001 arrive here while the screen is registered (initBundle to
     * onDestroy).
     */
    @Subscribe(code = 8001)
    fun observeRecentContact(recentContacts: List<RecentContact>) {
        viewModel.mergeRecentContacts(recentContacts)
    }

    /**
     * Property initializers run when the activity is constructed, so both animators exist before
     * any lifecycle callback uses them.
     */
    private val horizontalAnimation: ValueAnimator =
        ValueAnimator.ofInt(dpToPxInt(0), dpToPxInt(164))
    private val verticalAnimation: ValueAnimator = ValueAnimator.ofInt(dpToPxInt(0), dpToPxInt(80))
    private lateinit var reportDialog: BottomMenuDialog

    /**
     * While not dismissed, the new-user panel follows the open state and overrides the visibility
     * set from the child list.
     */
    private fun refreshViews() {
        if (!isNewUserDismissed) {
            binding.constraintNewUser.visibility = if (isOpen) View.VISIBLE else View.GONE
        }

        binding.constraintOpen.visibility = if (isOpen) View.GONE else View.VISIBLE
        binding.constraintClose.visibility = if (!isOpen) View.GONE else View.VISIBLE
        // A tap during a running slide does not restart it; the running animator switches to the
        // new isOpen direction instead.
        if (!horizontalAnimation.isRunning) {
            horizontalAnimation.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.instance.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Closes any open swipe menu so a row is not left revealed when the user returns.
        SwipeMenuLayout.closeOpenMenu()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on resume only when the last state was 5220 or 5223, the codes that show the
        // error and load-failed views.
        viewModel.stateLiveData.value?.let {
            if (it == 5220 || it == 5223) {
                viewModel.connectAndLoad()
            }
        }
        viewModel.loadUnreadCount()
        // Checked on every resume so returning from system settings updates the banner at once.
        binding.constraintNotification.visibility = if (isNotificationEnabled(this)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Without the banner the shortcuts sit 55dp higher: 53 instead of 108dp and 160 instead of
        // 215dp for the list, each plus the status bar height.
        if (isNotificationEnabled(this)) {
            (binding.constraintHot.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = dpToPxInt(53) + getStatusBarHeight()
            }.also { binding.constraintHot.layoutParams = it }
            (binding.constraintTask.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = dpToPxInt(53) + getStatusBarHeight()
            }.also { binding.constraintTask.layoutParams = it }
            (binding.recycleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = dpToPxInt(160) + getStatusBarHeight()
            }.also { binding.recycleView.layoutParams = it }
        } else {
            (binding.constraintHot.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = dpToPxInt(108) + getStatusBarHeight()
            }.also { binding.constraintHot.layoutParams = it }
            (binding.constraintTask.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = dpToPxInt(108) + getStatusBarHeight()
            }.also { binding.constraintTask.layoutParams = it }
            (binding.recycleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = dpToPxInt(215) + getStatusBarHeight()
            }.also { binding.recycleView.layoutParams = it }
            (binding.constraintNotification.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = dpToPxInt(50) + getStatusBarHeight()
            }.also { binding.constraintNotification.layoutParams = it }
            // Plays on every resume while notifications stay disabled.
            playNotificationAnimation()
        }
    }
}
