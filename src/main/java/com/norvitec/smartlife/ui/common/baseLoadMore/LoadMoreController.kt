/*
 * Drives a paged list on the base load-more layout: pull-to-refresh fetches the first page,
 * pulling past the list end fetches the next one, and each response is merged into loadMoreData
 * before the adapter is built or refreshed. bindLoadMoreView must run first, because it wires the
 * views and starts the first load. Subclasses supply requestPage, and the next_page and start
 * values of the latest response decide the next request and whether load-more stays enabled.
 */
package com.norvitec.smartlife.ui.common.baseLoadMore

import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.ActivityBaseLoadMoreBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.common.model.BaseLoadMoreData
import com.norvitec.smartlife.util.AppUtils
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import io.reactivex.Observable

abstract class LoadMoreController<T>(activity: BaseVMActivity) : BaseViewModel(activity) {

    private var recyclerView: RecyclerView? = null
    private var swipeToLoadLayout: SwipeToLoadLayout? = null
    /**
     * Holds every item loaded so far plus the paging values; when it is null, the next response
     * replaces it instead of being merged.
     */
    var loadMoreData: BaseLoadMoreData<T>? = null
    private var adapter: BaseBindingRecycleViewAdapter<T>? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
        private set
    private var swipeWrapper: SwipeToLoadLayoutWrapper? = null
    // Stays true until a loaded page contains items
    val emptyState: ObservableBoolean = ObservableBoolean(true)

    /**
     * The value -1 marks that bindLoadMoreView has not run yet, so setupAdapter skips.
     */
    private var itemLayoutId: Int = -1

    fun bindLoadMoreView(binding: ViewDataBinding, itemLayoutId: Int, placeholderDesc: String) {
        // Throws ClassCastException unless the binding comes from the activity_base_load_more
        // layout that BaseLoadMoreActivity inflates.
        val baseLoadMoreBinding = (binding as ActivityBaseLoadMoreBinding)
        this.itemLayoutId = itemLayoutId
        swipeRefreshLayout = baseLoadMoreBinding.swipeRefreshLayout
        swipeRefreshLayout?.setOnRefreshListener {
            // Clearing the data first makes loadFirstPage take its replace branch, which drops
            // items from earlier pages.
            loadMoreData = null
            loadFirstPage()
        }
        swipeRefreshLayout?.setColorSchemeResources(R.color.color_primary)
        swipeRefreshLayout?.setProgressBackgroundColorSchemeResource(R.color.white)
        swipeWrapper = baseLoadMoreBinding.swipeToLoadLayout
        baseLoadMoreBinding.placeholderView.setPlaceholder(placeholderDesc)
        recyclerView = swipeWrapper?.getRecyclerView()
        swipeToLoadLayout = swipeWrapper?.getSwipe()
        // Posted to the view's message queue, so the spinner and first request run after the
        // current setup finishes.
        swipeRefreshLayout?.post {
            swipeRefreshLayout?.isRefreshing = true
            this.loadFirstPage()
        }

        swipeWrapper?.setLoadMoreTriggerOffset(368)

        swipeToLoadLayout?.setOnLoadMoreListener {
            // Passes the paging values from the latest response; a null next_page means no request
            // is sent.
            loadNextPage(loadMoreData?.next_page, loadMoreData?.start)
        }
    }

    private fun loadFirstPage() {
        // Page -1 with a null start asks requestPage for the first page.
        requestPage(-1, null)
            .compose(activity.applyTransformer())
            .subscribe(object : ApiObserver<BaseLoadMoreData<T>>(activity, false) {
                override fun onSuccess(data: BaseLoadMoreData<T>?) {
                    super.onSuccess(data)
                    stopRefreshing()
                    if (loadMoreData == null) {
                        loadMoreData = data
                        updateLoadMoreState()
                    } else {
                        loadMoreData?.data = data?.data
                        loadMoreData?.next_page = data?.next_page
                        // The first page replaces the items but keeps the old start value, and the
                        // loading-more flag is cleared and the list redrawn 1000 ms later rather
                        // than at once.
                        swipeToLoadLayout?.postDelayed(
                            {
                                swipeToLoadLayout?.isLoadingMore = false
                                updateLoadMoreState()
                            }, 1000
                        )

                    }
                }
            })
    }


    private fun loadNextPage(page: Int?, start: String?) {
        // With no next page, no request is sent; after 1000 ms the footer is dismissed and
        // load-more is switched off.
        if (page == null) {
            swipeToLoadLayout?.postDelayed(
                {
                    swipeToLoadLayout?.isLoadingMore = false
                    swipeToLoadLayout?.isLoadMoreEnabled = false
                }, 1000
            )
        } else {
            requestPage(page, start)
                .compose(activity.applyTransformer())
                .subscribe(object : ApiObserver<BaseLoadMoreData<T>>(activity, false) {
                    override fun onSuccess(data: BaseLoadMoreData<T>?) {
                        super.onSuccess(data)
                        if (loadMoreData == null) {
                            loadMoreData = data
                            updateLoadMoreState()
                        } else {
                            // Appends to the existing list: 20 loaded items plus a 10-item page
                            // gives 30, and a page with null data adds nothing.
                            loadMoreData?.data?.addAll(data?.data ?: emptyList())
                            loadMoreData?.next_page = data?.next_page
                            swipeToLoadLayout?.postDelayed(
                                {
                                    swipeToLoadLayout?.isLoadingMore = false
                                    updateLoadMoreState()
                                }, 1000
                            )

                        }
                    }
                })
        }

    }

    private fun updateLoadMoreState() {
        if (loadMoreData?.data?.isNotEmpty() == true) {
            emptyState.set(false)
        }
        // Load-more is enabled only while next_page is set.
        swipeToLoadLayout?.isLoadMoreEnabled = loadMoreData?.next_page != null
        setupAdapter()
    }

    private fun setupAdapter() {
        // Skips until bindLoadMoreView has set the layout id and found the RecyclerView.
        if (itemLayoutId == -1 || recyclerView == null) {
            return
        }
        if (adapter == null) {
            // The first call builds the adapter with a vertical list and an inset divider; later
            // calls only swap in the current items and rebind every row.
            adapter = BaseBindingRecycleViewAdapter(activity, itemLayoutId, loadMoreData?.data, this)
            recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView?.addItemDecoration(AppUtils.createInsetDivider(activity))
            recyclerView?.adapter = adapter
        } else if (adapter != null) {
            adapter?.setItems(loadMoreData?.data)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun stopRefreshing() {
        if (swipeRefreshLayout?.isRefreshing == true) {
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * Implementations return one page: page -1 with a null start for the first page, otherwise the
     * next_page and start values of the previous response.
     */
    abstract fun requestPage(page: Int, start: String?): Observable<BaseLoadMoreData<T>>
}
