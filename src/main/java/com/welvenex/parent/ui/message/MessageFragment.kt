/*
 * Shows the recent-contacts list with a page-load view that switches between no-chat, empty, error
 * and hidden states. initData wires the adapter to a RecentContactViewModel and observes its
 * contact list, deletion results and login status. It then attaches the adapter and finally asks
 * the view model to log in and query. Contact updates posted on the event bus with code 8001 are
 * merged into the view model, and that subscription lasts from initData to onDestroy.
 */
package com.welvenex.parent.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.welvenex.parent.R
import app.common.BaseFragment
import app.im.RecentContactViewModel
import app.rxbus.EventBus
import app.rxbus.Subscribe
import com.welvenex.parent.widget.RisePageLoadView
import com.welvenex.parent.widget.SwipeMenuLayout

class MessageFragment : BaseFragment() {

    private val viewModel by viewModels<RecentContactViewModel>()
    private var adapter: MessageAdapter? = null

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_message, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        EventBus.getInstance().register(this)

        // The load view starts in its no-chat state and stays there until a non-empty list
        // arrives.
        requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showNoChatMessage()

        adapter = MessageAdapter(viewModel)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
        }

        viewModel.recentContacts.observe(this,{
            // An empty or null list is ignored, so a list shown earlier stays on screen rather
            // than being cleared.
            if(!it.isNullOrEmpty()){
                //数据不能为空时再隐藏
                requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).hide()
                adapter?.setNewData(it)
            }
        })

        viewModel.deleteStatus.observe(this,{
            adapter?.remove(it)
            // Removing the last row switches the load view to its empty state.
            if(adapter?.itemCount == 0){
                //数据为空时显示为空界面
                requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showEmpty()
            }
        })

        viewModel.loginStatus.observe(this,object : Observer<Int>{
            override fun onChanged(it: Int?) {
                // 5220 and 5223 show error views whose retry calls ensureLoggedInAndQuery again;
                // 5221 and 5224 hide the load view, 5222 shows the empty state, and any other
                // value leaves the view unchanged.
                if (it == 5220){
                    requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showDataError {
                        //页面重试，重新调用ensureLoggedInAndQuery()方法
                        viewModel.ensureLoggedInAndQuery()
                    }
                }else if (it == 5221 || it == 5224){
                    requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).hide()
                }else if (it == 5222){
                    requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showEmpty()
                }else if (it == 5223){
                    requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showNetworkError {
                        //页面重试，重新调用ensureLoggedInAndQuery()方法
                        viewModel.ensureLoggedInAndQuery()
                    }
                }
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        viewModel.ensureLoggedInAndQuery()
    }

    @Subscribe(code = 8001)
    fun observeRecentContact(recentContacts: List<RecentContact?>) {
        viewModel.mergeRecentContacts(recentContacts)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getInstance().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Closes any open swipe menu when the page leaves the foreground.
        SwipeMenuLayout.closeMenu()
    }

    override fun onResume() {
        super.onResume()
        val status = viewModel.loginStatus.value
        // && binds tighter than ||, so this retries only when the last status was 5220 or 5223,
        // the two states that show a retry view.
        if (status != null && status == 5220 || status != null && status == 5223){
            viewModel.ensureLoggedInAndQuery()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
