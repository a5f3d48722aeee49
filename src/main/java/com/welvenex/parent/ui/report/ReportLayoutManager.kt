/*
 * A vertical-by-default LinearLayoutManager that moves through the list one page at a time using a
 * PagerSnapHelper, and reports list events to one replaceable SelectionListener. Attaching to a
 * RecyclerView wires up the snap helper and a child attach listener. The scroll overrides record
 * the latest delta so that attach and detach events can report the scroll direction, and the idle
 * state reports the view the list snapped to. scrollToPosition goes through a posted smooth scroll
 * with a slowed LinearSmoothScroller, so the manager must already be attached.
 */
package com.welvenex.parent.ui.report

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class ReportLayoutManager : LinearLayoutManager {

    constructor(context: Context) : this(context, RecyclerView.VERTICAL)
    constructor(context: Context, orientation: Int) : this(context, orientation, false)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    /**
     * Set only in onAttachedToWindow, and being lateinit, reading it earlier (for example through
     * scrollToPosition) throws.
     */
    private lateinit var mRecyclerView: RecyclerView

    private var listener: SelectionListener? = null

    // Last scroll delta; its sign tells the scroll direction
    private var scrollDx: Int = 0

    private val snapHelper = PagerSnapHelper()

    private val childAttachListener = ChildAttachListener()


    interface SelectionListener {

        fun onSelectionChanged(isAttached: Boolean, position: Int)

        fun onChildSelected(childView: View, removed: Boolean, position: Int)

        fun onScrollSettled(childView: View?, position: Int, isEnd: Boolean)

        fun onLayoutFinished()

    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Attaches the snap helper to the list
        snapHelper.attachToRecyclerView(view)
        mRecyclerView = view
        // Removing the listener before adding it keeps a single registration if the manager is
        // attached again, so callbacks are not delivered twice.
        mRecyclerView.removeOnChildAttachStateChangeListener(childAttachListener)
        mRecyclerView.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Called after every completed layout pass, not only the first one.
        listener?.onLayoutFinished()
    }



    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // View the snap helper settled on
            val childView = snapHelper.findSnapView(this)
            val position =
                if ((childView != null)) {
                    getPosition(childView)
                } else {
                    RecyclerView.NO_POSITION
                }

            // Reports only when exactly one child is laid out, so no settle event is sent while a
            // neighbouring page is partly visible. isEnd compares against the last adapter index:
            // position 4 with itemCount 5 gives true, and NO_POSITION (-1) gives true only when
            // itemCount is 0.
            if ((listener != null && childCount == 1)) {
                listener!!.onScrollSettled(childView, position, (position == (itemCount - 1)))
            }

        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Both axes write the same field, so ChildAttachListener reads the sign of whichever axis
        // scrolled last, and a zero delta counts as forward.
        scrollDx = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        scrollDx = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollToPosition(position: Int) {
        // Overridden so that jump requests also animate. Posting defers the scroll to the next
        // message loop, after any pending layout.
        postSmoothScrollTo(position)
    }

    fun postSmoothScrollTo(targetPosition: Int) {
        mRecyclerView.post(Runnable {
            mRecyclerView.smoothScrollToPosition(targetPosition)
        })
    }

    private var smoothScroller: SlowSmoothScroller? = null

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        // One scroller is created lazily and reused for later calls, with its target replaced
        // before each start.
        val scroller = if (smoothScroller == null) {
            SlowSmoothScroller(recyclerView,recyclerView.context).also { smoothScroller = it }
        } else {
            smoothScroller!!
        }

        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class SlowSmoothScroller(recyclerView: RecyclerView, context: Context) :
        LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel are 40 / densityDpi. At 480 dpi this is about 0.083 ms per
            // pixel, so a 1000 px scroll takes about 83 ms.
            return 40f / displayMetrics.densityDpi
        }
    }


    private inner class ChildAttachListener : RecyclerView.OnChildAttachStateChangeListener {

        override fun onChildViewAttachedToWindow(view: View) {
            // A child attached while scrolling forward or not at all reports true, and a backward
            // scroll reports false, together with its adapter position.
            if (scrollDx >= 0) {
                listener?.apply {
                    onSelectionChanged(true, getPosition(view))
                }
            } else {
                listener?.onSelectionChanged(false, getPosition(view))
            }

        }

        override fun onChildViewDetachedFromWindow(view: View) {


            if (scrollDx >= 0) {
                // A detached child is reported with removed set to true for a forward or zero
                // delta and false for a backward one.
                listener?.onChildSelected(view, true, getPosition(view))
            } else {
                listener?.onChildSelected(view, false, getPosition(view))
            }

        }

    }

}
