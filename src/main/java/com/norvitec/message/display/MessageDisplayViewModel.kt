/*
 * Backs a message list screen: bind wires a RecyclerView adapter plus refresh and load-more
 * listeners, and loadPage fetches pages of messages of messageType from mApi. refresh resets the
 * cursor held in nextPage and startKey and loads the first page, while load-more reuses that
 * cursor. applyData merges each response into the messages list the adapter shows, clearing it
 * only when the cursor is at -1. bind must run before refresh so that binding, adapter and
 * messageType are set.
 */
package com.norvitec.message.display

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.FragmentMessageDisplayBinding
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.common.model.BaseLoadMoreData
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.widget.loadmore.OnLoadMoreListener

/**
 * 消息列表VM
 */
class MessageDisplayViewModel(context: Context, fragment: BaseFragment) : BaseViewModel(context, fragment) {

    private var binding: FragmentMessageDisplayBinding? = null
    private var adapter: BaseBindingRecycleViewAdapter<CommonBaseLoadMoreBean>? = null
    private var messageType: String? = null
    // 下一页
    private var nextPage: Int = -1
    // 起始游标
    private var startKey: String? = null
    // 消息
    private var messages = ArrayList<CommonBaseLoadMoreBean>()
    // 是否为空
    private var emptyState = ObservableBoolean()

    /**
     * Returns the flag that applyData sets to true when a first page comes back null or with no
     * data.
     */
    fun getLoadingView(): ObservableBoolean = emptyState


    /**
     * 初始化列表视图
     */
    fun bind(view: ViewDataBinding, type: String?) {
        binding = view as FragmentMessageDisplayBinding
        messageType = type
        // messages is handed to the adapter here and is afterwards only mutated in place, never
        // reassigned.
        adapter = BaseBindingRecycleViewAdapter(activity, R.layout.item_message, messages, this)

        binding?.run {
            recyclerView.run {
                // Inside recyclerView.run a bare adapter means the RecyclerView's own property, so
                // the view model's field needs the qualified this.
                adapter = this@MessageDisplayViewModel.adapter
                setLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        // nextPage and startKey are read when the delayed block runs a second
                        // later, not when the listener fires.
                        refreshLayout.postDelayed(
                            { loadPage(nextPage, startKey) }, 1000
                        )
                    }
                })
            }

            refreshLayout.setOnRefreshListener { refresh() }
        }
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        // -1 marks a first-page load, which applyData uses to clear the list and set the empty
        // flag.
        nextPage = -1
        startKey = null
        loadPage(nextPage, startKey)
    }

    /**
     * 分页获取消息列表
     */
    private fun loadPage(pageIndex: Int, startKey: String?) {
        mApi.getMessages(messageType, pageIndex, startKey).compose(
            activity.applySchedulers()
        ).subscribe(object : ApiObserver<BaseLoadMoreData<CommonBaseLoadMoreBean>>(activity, false) {
                override fun onSuccess(data: BaseLoadMoreData<CommonBaseLoadMoreBean>?) {
                    super.onSuccess(data)
                    applyData(data)
                }

                override fun showToast(msg: String?) {
                    super.showToast(msg)
                    // When the observer reports a message, the list is told its load failed.
                    binding?.recyclerView?.loadFailed(0, null)
                }

                override fun release() {
                    super.release()
                    // Stops the pull-to-refresh spinner when the observer releases.
                    binding?.refreshLayout?.isRefreshing = false
                }

            })
    }

    /**
     * 填充数据
     */
    @Synchronized
    private fun applyData(info: BaseLoadMoreData<CommonBaseLoadMoreBean>?) {
        // The second argument is true only when the response carries a next_page.
        binding?.recyclerView?.loadFinished(false, info?.next_page != null)
        // Trace: refresh sets nextPage to -1, a response with next_page 2 clears the list, sets
        // the empty flag and stores 2, so the next load-more calls loadPage(2, startKey) and its
        // items are appended.
        if (nextPage == -1) {
            messages.clear()
            emptyState.set(info?.data?.isEmpty() ?: true)
        }
        info?.run {
            // A missing next_page or start leaves the previous cursor in place rather than
            // resetting it.
            next_page?.apply { nextPage = this }
            start?.apply { startKey = this }
            data?.apply { messages.addAll(this) }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 标记全部已读
     */
    fun markAllRead() {
        // Only flips local isRead flags and redraws the changed rows; no request is made here.
        messages.forEachIndexed { index, message ->
            if (!message.isRead) {
                message.isRead = true
                adapter?.notifyItemChanged(index)
            }
        }
    }
}
