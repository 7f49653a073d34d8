/*
 * Shows a paged list of smart records that supports pull-to-refresh and load-more. Each request
 * goes through loadRecords, and a SmartRecordObserver handles the result. On success the observer
 * switches the state layout, fills or updates the adapter and installs a new load-more listener.
 * That listener carries the next page number and the response's lastIndex, so each page chains to
 * the one before it.
 */
package com.norvitec.smartlife.ui.main.home.smartRecord

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvitec.common.widget.StateFrameLayout
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.model.SmartRecordResponse
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.util.CollectionUtils2
import com.norvitec.smartlife.widget.loadmore.LoadMoreListener
import com.norvitec.smartlife.widget.loadmore.PullLoadRecyclerView

/**
 * 行为记录列表页
 */
class SmartRecordActivity : BaseCActivity() {

    private var recyclerView: PullLoadRecyclerView? = null
    private var adapter: SmartRecordAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_record)
        recyclerView = findViewById(R.id.rv_smart_record) as PullLoadRecyclerView?
        recyclerView?.setup()
        // Pulling to refresh always restarts from page 1 with 20 items and an empty marker.
        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            loadRecords(true, 1, 20,"")
        }
        // The spinner is shown before the first request and is cleared in the observer's release.
        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = true
        loadRecords(true, 1, 20,"")
    }

    /**
     * 获取行为历史记录
     */
    private fun loadRecords(isRefresh: Boolean, page: Int, pageSize: Int,String:String?) {
        // The third argument is passed through unchanged: "" on the first page, and the previous
        // response's lastIndex on later pages.
        dataManager.getSmartRecords(page, pageSize, String)
                .compose(getTransformer())
                .subscribe(SmartRecordObserver(this, isRefresh, page, pageSize,false))
    }


    inner class SmartRecordObserver(activity: BaseActivity,
                                    private val isRefresh: Boolean,
                                    private val page: Int,
                                    private val pageSize: Int,
                              showDialog: Boolean)
        : ApiObserver<SmartRecordResponse>(activity, showDialog) {

        override fun onSuccess(response: SmartRecordResponse?) {
            super.onSuccess(response)
            // The state switches only when a refresh comes back empty. An empty load-more page
            // falls to the else branch and keeps the list already shown.
            if (CollectionUtils2.isEmpty(response?.items) && isRefresh) {
                findViewById<StateFrameLayout>(R.id.state_framelayout).setState(3)
            } else {
                findViewById<StateFrameLayout>(R.id.state_framelayout).setState(5)
                recyclerView?.let { view ->
                    view.isNestedScrollingEnabled = false
                    view.setLoadStatus(false, response?.isHas_next?:false)
                    // A new listener is installed on every success, so the next scroll asks for
                    // this page plus one with this response's lastIndex. For example, a page 1
                    // result leads to a page 2 request.
                    view.setLoadMoreListener(SmartRecordLoadMoreListener(view, response))
                    // The adapter is created and attached on the first success. Later results
                    // reuse it and notify it of the change.
                    if (adapter == null) {
                        adapter = SmartRecordAdapter(baseContext)
                        adapter?.updateRecords(response?.items, isRefresh)
                        view.adapter = adapter
                    } else {
                        adapter?.updateRecords(response?.items, isRefresh)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        override fun showToast(message: String?) {
            super.showToast(message)
            // Closes the list's loading state whenever the observer shows a message.
            recyclerView?.finishLoad(0, null)
        }

        override fun release() {
            super.release()
            findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        }

        inner class SmartRecordLoadMoreListener(private val view: PullLoadRecyclerView, private val response: SmartRecordResponse?) : LoadMoreListener {
            override fun onLoadMore() {
                // Waits 1000 ms before asking for the next page.
                view.postDelayed({
                    loadRecords(false, page + 1, pageSize,response?.lastIndex)
                }, 1000)
            }
        }
    }
}
