/*
 * Supplies the paged list for one message type. bindMessageType stores the type code and sets up
 * the load-more view, and requestPage then fetches each page of that type's messages from the data
 * manager.
 */
package com.norvitec.smartlife.ui.main.mine.messageCenter.messageList

import androidx.databinding.ViewDataBinding
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.common.baseLoadMore.LoadMoreController
import com.norvitec.smartlife.ui.common.model.BaseLoadMoreData
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean
import io.reactivex.Observable

/**
 * 消息中心列表页viewModel
 *
 */
class MessageListViewModel(activity: BaseVMActivity) :
    LoadMoreController<CommonBaseLoadMoreBean>(activity) {

    /**
     * Stays null until bindMessageType runs; requestPage sends whatever it holds.
     */
    private var messageType: String? = null

    fun bindMessageType(binding: ViewDataBinding, typeBean: MessageTypeBean) {
        messageType = typeBean.code
        // Rows use item_common_message_list, and the empty-list text is 暂无 followed by the type
        // name.
        bindLoadMoreView(
            binding,
            R.layout.item_common_message_list,
            "暂无" + typeBean.name
        )
    }

    override fun requestPage(
        page: Int,
        start: String?
    ): Observable<BaseLoadMoreData<CommonBaseLoadMoreBean>> {
        return mDataManager.getMessages(messageType, page, start)
    }

}
