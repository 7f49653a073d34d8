/*
 * Opens the message list for one message type: it reads the type bean from the intent, titles the
 * screen, binds the type into a new MessageListViewModel, then posts a refresh event.
 */
package com.norvitec.smartlife.ui.main.mine.messageCenter.messageList

import androidx.databinding.ViewDataBinding
import com.norvitec.smartlife.ui.common.baseLoadMore.BaseLoadMoreActivity
import com.norvitec.smartlife.ui.main.family.arm.event.ArmEvents
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean
import org.greenrobot.eventbus.EventBus

/**
 * 消息中心列表页
 *
 */
class MessageListActivity : BaseLoadMoreActivity() {

    companion object {
        private var messageTypeKey = "BUNDLE_KEY_MESSAGE_TYPE"
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        val viewModel = MessageListViewModel(this)
        // 24: data-binding variable id of the view model
        binding.setVariable(24, viewModel)
        // Throws if the extra is missing or is not a MessageTypeBean, since the cast is to a
        // non-null type.
        val messageTypeBean = intent.getSerializableExtra(messageTypeKey) as MessageTypeBean
        setTitle(messageTypeBean.name)
        viewModel.bindMessageType(binding, messageTypeBean)
        // Posted after bindMessageType, so messageType is already set before any page request a
        // handler triggers.
        EventBus.getDefault().post(MessageListRefreshEvent())
    }

    class MessageListRefreshEvent : ArmEvents()

}
