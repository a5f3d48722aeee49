/*
 * Base fragment whose view comes from onCreateContentView. Once the activity is created, it runs
 * initData and then initListener. It reports page start, page end, visibility and view creation to
 * two analytics SDKs. It keeps every Apollo call handed to track and cancels them all when the
 * view is destroyed. Back presses are passed to BackPressHelper. The loading dialog is shown or
 * hidden only when the host is a RiseActivity.
 */
package app.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.graphql.CallTracker
import app.navigation.BackPressHandler
import app.navigation.BackPressHelper
import com.welvenex.parent.app.RiseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.umeng.analytics.MobclickAgent
import com.apollographql.apollo.ApolloCall

abstract class BaseFragment : ContentViewFragment(), BackPressHandler, CallTracker {
    /**
     * This runs after onCreateView, so initData and initListener can already use the content view.
     * Data is set up before any listeners are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData(savedInstanceState)
        initListener()
    }

    open fun initData(savedInstanceState: Bundle?) {
    }

    open fun initListener() {
    }

    override fun onBackPressed(): Boolean {
        return BackPressHelper.consumeChildBackPress(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return onCreateContentView(inflater,container,savedInstanceState)
    }

    override fun onDestroyView() {
        // Cancelling before super means no tracked call is left running once the view is torn
        // down.
        cancelPendingCalls()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The page key is the class name, so this end matches the onPageStart call made in
        // onResume.
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.name)
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }
    /**
     * The list is emptied even when a cancel call throws nothing; calls already cancelled are
     * skipped but still dropped.
     */
    open fun cancelPendingCalls() {
        // A call that was already cancelled is not cancelled again.
        for (call in pendingCalls) {
            if (!call.isCanceled) {
                call.cancel()
            }
        }
        // Emptying the list lets a recreated view track new calls without cancelling these a
        // second time.
        pendingCalls.clear()
    }

    override fun track(call: ApolloCall<*>) {
        // Calls build up until the next cancelPendingCalls. The same call tracked twice appears
        // twice.
        pendingCalls.add(call)
    }

    fun showLoading() {
       (activity as? RiseActivity)?.showDialog()
    }


    fun hideLoading() {
        (activity as? RiseActivity)?.dismissDialog()
    }

    /**
     * Only this fragment touches the list, through track and cancelPendingCalls.
     */
    private val pendingCalls = ArrayList<ApolloCall<*>>()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }
}
