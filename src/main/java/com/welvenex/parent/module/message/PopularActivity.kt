/*
 * Shows a paged list of promoted items and opens each tapped item according to its link type. The
 * view model emits pairs of page number and items to the adapter. Page 1 replaces the rows and
 * later pages append to them, while numeric state codes switch the page-load view between its
 * states. The adapter's load-more callback calls the view model's nextPage, and the page-load
 * view's refresh calls its reset, so paging lives in the view model and the activity only renders
 * it. initBundle builds the views, adapter and observers and then calls reset for the first load;
 * afterCreate wires the back and item clicks.
 */
package com.welvenex.parent.module.message

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.WebViewActivity
import com.welvenex.parent.ui.home.ImageBannerActivity
import app.databinding.ActivityPopularBinding
import app.messages.inbox.PopularListViewModel
import app.time.newIntent
import app.time.getStatusBarHeight
import app.time.dpToPxInt
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.keyboard.KeyboardHelper
import app.order.list.OrderLoadMoreView
import kotlinx.android.synthetic.main.activity_popular.*
import bravoNo.type.AdvertAppLinkTypeEnum
import bravoNo.PopularListQuery
import bravoNo.type.AdvertLinkTypeEnum
import org.json.JSONObject

class PopularActivity : RiseActivity() {

    private lateinit var binding: ActivityPopularBinding
    private lateinit var layoutManager: LinearLayoutManager
    private var adapter: PopularAdapter? = null
    /**
     * The view model is created on first access, using this activity's own store and default
     * factory, so it is kept across configuration changes like any store-held view model.
     */
    private val viewModel: PopularListViewModel by ViewModelLazy(
        PopularListViewModel::class,
        ViewModelStoreGetter(this),
        DefaultViewModelFactoryGetter(this)
    )

    override fun initLayout() {
        binding = ActivityPopularBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        KeyboardHelper.setTitleBarPadding(this, rel_title)
        KeyboardHelper.applyStatusBar(this)
        binding.textTitle.setBoldTypeface()
        // Places the list below the status bar and the title bar: the top margin is the status bar
        // height plus 17dp and 46dp, each converted to whole pixels.
        binding.recycleView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = getStatusBarHeight() + 17.dpToPxInt() + 46.dpToPxInt()
        }
        adapter = PopularAdapter(viewModel)
        adapter?.setLoadMoreView(OrderLoadMoreView())
        layoutManager = LinearLayoutManager(this)
        binding.recycleView.layoutManager = layoutManager
        binding.recycleView.adapter = adapter
        // Reaching the end of the list asks the view model for the next page; the result comes
        // back through pageLiveData below.
        adapter?.setOnLoadMoreListener({
            viewModel.nextPage()
        }, binding.recycleView)
        // Each emission is a page number paired with its items. Page 1 replaces the rows, for
        // example after a refresh, while page 2 and later append; a null list on a later page adds
        // nothing.
        viewModel.pageLiveData.observe(this) {
            if (it.first == 1) {
                adapter?.setNewData(it.second)
            } else {
                it.second?.let { list ->
                    adapter?.addData(list)
                }
            }
            // This is read after the rows are updated. With more pages, the footer returns to idle
            // for the next load; otherwise it marks the list as ended.
            if (viewModel.isHasMore) {
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd()
            }
        }
        // A failed next page switches the footer to its failure state and leaves the rows already
        // shown untouched.
        viewModel.loadMoreEvent.observe(this) {
            adapter?.loadMoreFail()
        }
        // Maps the view model's numeric state codes to page-load view states; a code that is not
        // listed leaves the view unchanged.
        viewModel.stateLiveData.observe(this) {
            when (it) {
                5222 -> {
                    binding.pageLoadView.showEmpty()
                }
                5221 -> {
                    binding.pageLoadView.showSuccess()
                }
                5224 -> {
                    binding.pageLoadView.showLoading()
                }
                5220 -> {
                    binding.pageLoadView.showFail()
                }
                5223 -> {
                    binding.pageLoadView.showNoNetwork()
                }
            }
        }
        // Starts the first load only after the adapter and every observer are attached, so the
        // first page and state reach the views.
        viewModel.reset()
    }

    override fun afterCreate() {
        super.afterCreate()
        binding.btnBack.setIntervalClickListener { finish() }
        // A refresh from the page-load view restarts paging, and the page-1 emission then replaces
        // the rows.
        binding.pageLoadView.setRefreshListener {
            viewModel.reset()
        }
        // The adapter is created in initBundle; if it is still null here, the ?. call skips wiring
        // clicks. The position indexes the adapter's current rows.
        adapter?.setOnItemClickListener { _, _, position ->
            val popularData = adapter?.data?.get(position)
            openAdvert(popularData)
        }
    }

    /**
     * A null item matches no branch and opens nothing. Every web view launch carries extraData, a
     * JSON string holding bannerPosition -1 and the item's name as bannerName.
     */
    private fun openAdvert(item: PopularListQuery.Item?) {
        val extraData = JSONObject()
        extraData.put("bannerPosition", -1)
        extraData.put("bannerName", item?.name())
        when (item?.use_link_type()) {
            // Opens the jump link in a web view titled with the item's name, with URL interception
            // turned off.
            AdvertLinkTypeEnum.JUMP_LINK -> {
                startActivity(
                    newIntent(
                        this, WebViewActivity::class.java, arrayOf(
                            "title" to item?.name(),
                            "url" to item?.jump_link(),
                            "interceptUrl" to false,
                            "extraData" to extraData.toString()
                        )
                    )
                )
            }
            // Shows the cover address as an image banner page rather than a web page.
            AdvertLinkTypeEnum.INFO_COVER_ADDRESS -> {
                startActivity(
                    newIntent(
                        this, ImageBannerActivity::class.java, arrayOf(
                            "title" to item?.name(),
                            "url" to item?.info_cover_address()
                        )
                    )
                )
            }
            AdvertLinkTypeEnum.APP_LINK -> {
                // the app link value is matched against the query's enum constants
                when (item?.app_link()) {
                    // The four named app link values all open the jump link without a title and
                    // with finishLoading set.
                    AdvertAppLinkTypeEnum.ENGLISH -> {
                        startActivity(
                            newIntent(
                                this, WebViewActivity::class.java, arrayOf(
                                    "url" to item?.jump_link(),
                                    "finishLoading" to true,
                                    "extraData" to extraData.toString()
                                )
                            )
                        )
                    }
                    AdvertAppLinkTypeEnum.THINKING -> {
                        startActivity(
                            newIntent(
                                this, WebViewActivity::class.java, arrayOf(
                                    "url" to item?.jump_link(),
                                    "finishLoading" to true,
                                    "extraData" to extraData.toString()
                                )
                            )
                        )
                    }
                    AdvertAppLinkTypeEnum.HAIYA -> {
                        startActivity(
                            newIntent(
                                this, WebViewActivity::class.java, arrayOf(
                                    "url" to item?.jump_link(),
                                    "finishLoading" to true,
                                    "extraData" to extraData.toString()
                                )
                            )
                        )
                    }
                    AdvertAppLinkTypeEnum.EXCELLENT -> {
                        startActivity(
                            newIntent(
                                this, WebViewActivity::class.java, arrayOf(
                                    "url" to item?.jump_link(),
                                    "finishLoading" to true,
                                    "extraData" to extraData.toString()
                                )
                            )
                        )
                    }
                    else -> {
                        // Any other app link value opens the jump link only if it begins with
                        // http, so both http and https links pass; a null or other link opens
                        // nothing.
                        if (item?.jump_link()?.startsWith("http") == true) {
                            startActivity(
                                newIntent(
                                    this, WebViewActivity::class.java, arrayOf(
                                        "url" to item?.jump_link(),
                                        "finishLoading" to true,
                                        "extraData" to extraData.toString()
                                    )
                                )
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
