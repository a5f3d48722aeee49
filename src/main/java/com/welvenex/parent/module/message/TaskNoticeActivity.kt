package com.welvenex.parent.module.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SilkyPageLoadBinding
import app.ext.setIntervalClickListener
import app.messages.inbox.TaskNoticeViewModel
import app.time.formatTime
import bravoNo.TaskNoticeQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity

/**
 * Task notices, opened from the message centre: pages of notices; the unread ones shown are
 * marked read when the screen is left, and "clear" empties the list.
 */
class TaskNoticeActivity : RiseActivity() {
    private lateinit var binding: SilkyPageLoadBinding
    private val viewModel: TaskNoticeViewModel by viewModels()
    private val adapter = TaskNoticeAdapter()

    override fun initLayout() {
        binding = SilkyPageLoadBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        viewModel.unreadIds = HashSet()
        binding.titleView.setText(R.string.task_notice_title)
        binding.subtitleView.setText(R.string.task_notice_clear)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener({ viewModel.nextPage() }, binding.recyclerView)
        viewModel.pageLiveData.observe(this) { (page, list) ->
            list.filter { it.is_read() == 0 }.mapNotNullTo(viewModel.unreadIds!!) { it.id() }
            if (page == 1) adapter.setNewData(list) else adapter.addData(list)
            if (viewModel.hasMore) adapter.loadMoreComplete() else adapter.loadMoreEnd()
        }
        viewModel.loadMoreEvent.observe(this) { adapter.loadMoreFail() }
        viewModel.stateLiveData.observe(this) {
            when (it) {
                5224 -> binding.pageLoadView.showLoading()
                5221 -> binding.pageLoadView.showContent()
                5222 -> binding.pageLoadView.showEmpty()
                5220 -> binding.pageLoadView.showError()
                5223 -> binding.pageLoadView.showNetworkError()
            }
        }
        viewModel.reset()
    }

    override fun afterCreate() {
        super.afterCreate()
        binding.imageView.setIntervalClickListener { finish() }
        binding.subtitleView.setIntervalClickListener { viewModel.cleanTaskNotices() }
        binding.pageLoadView.setRefreshListener { viewModel.reset() }
    }

    override fun onPause() {
        super.onPause()
        viewModel.markAsRead()
    }
}

class TaskNoticeAdapter : BaseQuickAdapter<TaskNoticeQuery.Item, BaseViewHolder>(R.layout.order_search_item) {
    override fun convert(helper: BaseViewHolder, item: TaskNoticeQuery.Item?) {
        helper.setText(R.id.text_title, item?.title())
        helper.setText(R.id.text_content, item?.content())
        helper.setGone(R.id.text_content, true)
        helper.setText(R.id.text_time, formatTime(item?.created_at(), "MM/dd HH:mm"))
    }
}
