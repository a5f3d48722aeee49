package app.course.lesson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SecondListBinding
import app.lifecycle.ToastUtils
import app.rxbus.EventBus
import app.rxbus.Subscribe
import app.time.newIntent
import com.google.gson.Gson
import com.welvenex.parent.module.course.PublicLessonAdapter
import com.welvenex.parent.ui.public_class.PlayBackActivity
import com.welvenex.parent.ui.public_class.PublicClassActivity
import rise.common.rxbus.ThreadMode

/** The public lessons page of the course screens: today, coming soon and playback sections. */
class PublicLessonFragment : app.common.BaseFragment() {
    private lateinit var viewModel: LessonListener
    private lateinit var binding: SecondListBinding

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SecondListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(LessonListener::class.java)
        val adapter = PublicLessonAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener({ viewModel.loadNextPage() }, binding.recyclerView)
        viewModel.displayList.observe(viewLifecycleOwner) {
            if (viewModel.page == 1) adapter.setNewData(it) else adapter.addData(it)
        }
        viewModel.resultCode.observe(viewLifecycleOwner) {
            when (it) {
                // Pages after the first hold the playback list's next lessons: an empty one is its end.
                5221 -> { binding.pageLoadView.hide(); adapter.loadMoreComplete() }
                // A first page with no lessons (我的预约 with none booked), or one that failed, empties the list the last answer left.
                5222 -> if (viewModel.page > 1) adapter.loadMoreEnd() else { adapter.setNewData(null); binding.pageLoadView.showEmpty() }
                5220, 5223 -> if (viewModel.page > 1) adapter.loadMoreFail() else { adapter.setNewData(null); binding.pageLoadView.showNetworkError() }
            }
        }
        viewModel.detail.observe(viewLifecycleOwner) { pair ->
            val lesson = pair.second?.PublicLesson() ?: return@observe
            when (viewModel.lessonId) {
                "STATUS_UNBOOK" -> viewModel.bookCourse(lesson.id())
                "STATUS_PLAYBACK" -> startActivity(newIntent(activity, PlayBackActivity::class.java, "data" to Gson().toJson(pair.second)))
                "STATUS_ENTER_LIVE" -> startActivity(newIntent(activity, PublicClassActivity::class.java, "data" to Gson().toJson(pair.second)))
                else -> ToastUtils.showLong("您已预约成功，请耐心等待")
            }
        }
        viewModel.refresh()
        EventBus.register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister(this)
    }

    /** A booking (bus event 2305) reloads the list, so the booked row shows it at once. */
    @Subscribe(code = 2305, thread = ThreadMode.MAIN)
    fun refreshOpenLessons() = viewModel.refresh()

    /** true shows only the lessons the child booked, false all of them. */
    fun setRefreshing(bookedOnly: Boolean) {
        viewModel.bookedOnly.value = bookedOnly
        viewModel.refresh()
    }
}
