/*
 * Loads the scopes of one area group in a room, shows them in a list and saves the scopes the user
 * ticks. The init request fills the shared scopes list and seeds selectedIds with the ids this
 * group already owns. The adapter is built lazily over that same list, so each change to the list
 * is followed by a refresh. onBoundChanged updates selectedIds on user taps, and save sends those
 * ids under the group's id and name, then posts an event and closes the screen.
 */
package com.norvitec.smartlife.ui.main.mine.group

import android.widget.CompoundButton
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.common.model.EmptyResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.event.EmptyPayload
import com.norvitec.smartlife.data.model.response.GroupScopeResponse
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean
import com.norvitec.smartlife.ui.main.mine.group.model.GroupScopeBean
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.util.ToastUtils
import com.norvitec.smartlife.util.Tools
import org.greenrobot.eventbus.EventBus

class GroupScopeViewModel(
    activity: BaseActivity,
    private val roomId: String,
    private val groupBean: AreaGroupBean
) : BaseViewModel(activity) {

    private val scopes: MutableList<GroupScopeBean> = mutableListOf()

    val name = ObservableField<String>(groupBean.name)

    private var _adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null

    private val selectedIds = mutableListOf<String>()

    init {
        dataManager.getGroupScope(roomId, groupBean.id)
            .compose(activity.ioToMain())
            .subscribe(object : ApiObserver<GroupScopeResponse>(activity) {
                override fun onSuccess(data: GroupScopeResponse?) {
                    // Both lists are cleared only when a response arrives, so a null result keeps
                    // whatever was shown.
                    data?.let {
                        scopes.clear()
                        selectedIds.clear()
                    }
                    data?.unbind?.let {
                        scopes += it
                    }
                    // Bound entries follow the unbound ones. For example, bind [A(self=false),
                    // B(self=true)] becomes [B, A]. B stays toggleable and is preselected, while A
                    // is shown bound but disabled.
                    data?.bind?.let {
                        // Scopes of the current group come first
                        it.sortByDescending { bean -> bean.self }
                        it.forEach { bean ->
                            bean.apply {
                                bound = true
                                enabled = bean.self
                            }
                            if (bean.self) {
                                selectedIds.add(bean.id)
                            }
                            scopes.add(bean)
                        }
                    }
                    // If the adapter has not been built yet, it will read the filled list when it
                    // is first created.
                    _adapter?.notifyDataSetChanged()
                }
            })

    }

    val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
        get() {
            if (_adapter == null) {
                _adapter = BaseBindingRecycleViewAdapter(
                    mActivity,
                    R.layout.item_group_scope,
                    scopes,
                    this@GroupScopeViewModel
                )
            }
            return _adapter!!
        }

    val itemDecoration: RecyclerView.ItemDecoration
        get() = Tools.getDefaultLinearDividerStyle1(mActivity)

    fun onBoundChanged(button: CompoundButton, bound: Boolean, item: GroupScopeBean, position: Int) {
        // The pressed check ignores changes made while rows are being rebound, so only a real tap
        // edits the selection.
        if (!button.isPressed) {
            return
        }
        if (bound) {
            selectedIds.add(item.id)
        } else {
            selectedIds.remove(item.id)
        }
        item.bound = bound
        _adapter?.notifyItemChanged(position)
    }

    fun save() {
        val group = AreaGroupBean().apply {
            group_id = groupBean.id
            name = groupBean.name
            // The request carries every id currently in selectedIds, meaning the self-bound ones
            // plus the user's changes.
            subarea_ids = selectedIds
        }
        dataManager.updateAreaGroup(roomId, group)
            .compose(mActivity.ioToMain())
            .subscribe(object : ApiObserver<EmptyResponse>(mActivity) {
                override fun onSuccess(data: EmptyResponse?) {
                    ToastUtils.show("设置成功")
                    postGroupEvent()
                    mActivity.finish()
                }
            })
    }

    private fun postGroupEvent() {
        // The event is posted only when the edited room is the one stored in AppPrefs.
        if (roomId == AppPrefs.getRoomId()) {
            EventBus.getDefault().post(EmptyPayload())
        }
    }
}
