/*
 * Implements a reusable paged list screen. Subclasses supply requestPage and, before the view is
 * created, the item layout, the binding variable and an optional decoration; the fragment owns the
 * items list that the adapter shows. The first display and pull-to-refresh go through reload,
 * which restarts at page 1, while scrolling to the end calls loadNextPage. Both paths use
 * loadPage, whose observer appends results, rolls the page back on failure and, in release, stops
 * the refresh indicator and toggles the empty view.
 */
package com.norvitec.smartlife.ui.main.home.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.qing.itemdecoration.LinearDividerItemDecoration
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.model.CommonPageResponse
import com.norvitec.smartlife.databinding.FragmentCommonListBinding
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.widget.loadmore.LoadMoreListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 通用列表展示的Fragment
 * <p>
 *     使用限制：
 *     <li>数据获取需使用CommonPageResponse进行分页封装
 *     <li>数据源需使用CommonListFragment本身保存的List
 *     <li>分页获取请使用生成的requestPage方法
 *     <li>刷新使用reload，加载下一页使用loadNextPage
 * </p>
 *
 * @param T 数据源的类型
 */
abstract class CommonListFragment<T> : BaseFragment() {
    /**
     * 适配器布局资源
     */
    private var layoutId: Int = 0

    /**
     * 适配器布局重用变量
     */
    private var variableId: Any? = null

    /**
     * 展示用列表布局器
     */
    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * 装饰器
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * 布局
     */
    private lateinit var mBinding: FragmentCommonListBinding

    /**
     * 基础绑定适配器
     */
    private var adapter: BaseBindingRecycleViewAdapter<T>? = null

    /**
     * 延迟显示刷新动画的定时任务
     */
    private var refreshTimer: WeakReference<Disposable>? = null

    /**
     * 数据源列表
     */
    open val items = ArrayList<T>()

    /**
     * 分页信息：单次获取信息个数
     */
    private var pageSize = 20

    /**
     * 分页信息：页数
     */
    private var pageIndex = 1

    /**
     * 默认的装饰器
     */
    private val mDefaultDividerItemDecoration: LinearDividerItemDecoration by lazy {
        // Built lazily because requireContext needs an attached fragment; it draws a one-pixel
        // line in the divider colour between rows, with none after the last row.
        LinearDividerItemDecoration.Builder()
            .setDividerColor(ContextCompat.getColor(requireContext(), R.color.color_divider))
            .setDividerHeight(1)
            .isShowLastDivider(false)
            .setOrientation(LinearLayoutManager.VERTICAL)
            .build()
    }

    /**
     * Reads layoutId, variableId, layoutManager and itemDecoration here, so setAdapterParams and
     * setItemDecoration only take effect if called before the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentCommonListBinding>(inflater, R.layout.fragment_common_list, container, false)
        binding.recyclerView.layoutManager =
            layoutManager ?: LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(
            itemDecoration ?: mDefaultDividerItemDecoration
        )
        // The adapter holds the items list itself, so each later change to items needs a notify
        // call to reach the screen.
        adapter = BaseBindingRecycleViewAdapter(activity, layoutId, items, variableId)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setupLoadMore()
        binding.recyclerView.setLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
                this@CommonListFragment.loadNextPage()
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            reload()
        }
        mBinding = binding
        // The first page is requested before the timer starts, and release disposes the timer, so
        // a load finishing within 500 ms never shows the refresh spinner.
        reload()
        refreshTimer = WeakReference(Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mBinding.refreshLayout.isRefreshing = true
            })
        return mBinding.root
    }

    open fun setAdapterParams(layoutId: Int, variableId: Any?) {
        this.layoutId = layoutId
        this.variableId = variableId
    }

    open fun setItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        this.itemDecoration = itemDecoration
    }

    /**
     * Clears the list and notifies the adapter at once, so old rows vanish before page 1 arrives;
     * with pageSize 20 this requests (1, 20).
     */
    open fun reload() {
        pageIndex = 1
        items.clear()
        adapter?.notifyDataSetChanged()
        loadPage()
    }

    open fun loadNextPage() {
        // The index advances before the request and is rolled back on failure, so a retry
        // after loadFailed asks for the same page again.
        pageIndex++
        loadPage()
    }

    /**
     * Requests the current pageIndex with pageSize 20; for example, after reload and two
     * loadNextPage calls it asks for (3, 20).
     */
    private fun loadPage() {
        requestPage(pageIndex, pageSize)
            .compose(this.bindLifecycle())
            .subscribe(object : ApiObserver<CommonPageResponse<T>>(activity) {
                override fun onSuccess(response: CommonPageResponse<T>?) {
                    super.onSuccess(response)
                    // A null response changes neither the list nor the load-more widget.
                    if (response != null) {
                        items.addAll(response.items)
                        adapter?.notifyDataSetChanged()
                        // Hands the response's isHas_next flag to finishLoad so the load-more
                        // widget learns whether another page exists.
                        mBinding.recyclerView.finishLoad(false, response.isHas_next)
                    }
                }

                override fun showToast(message: String?) {
                    super.showToast(message)
                    // Page 1 is never decremented, so a failed reload stays at 1; a failed page 2
                    // falls back to 1, and the next scroll asks for 2 again. setLoadStatus reuses
                    // the widget's current hasMore value.
                    if (pageIndex > 1) pageIndex--
                    mBinding.recyclerView.setLoadStatus(true, mBinding.recyclerView.hasMore())
                }

                // Cleanup for the request: cancels the pending spinner timer, hides the refresh
                // indicator and recomputes the empty view from the current items.
                override fun release() {
                    super.release()
                    refreshTimer?.get()?.dispose()
                    mBinding.refreshLayout.isRefreshing = false
                    updateEmptyState()
                }
            })
    }

    /**
     * The empty view is shown only when items holds nothing, and the list is hidden; otherwise the
     * reverse.
     */
    private fun updateEmptyState() {
        if (items.size == 0) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * 分页请求
     *
     * @param pageIndex 页数
     * @param pageSize 单页内容数
     */
    abstract fun requestPage(pageIndex: Int, pageSize: Int): Observable<CommonPageResponse<T>>
}
