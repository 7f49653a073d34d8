/*
 * Shows the remote-control devices that the presenter delivers, switching between a placeholder
 * and a swipe-menu list, and lets the user open, delete and drag-reorder them. onCreate attaches
 * the presenter and calls loadDevices, and the presenter answers through showRemoteList, which
 * stores the list, records its id order in deviceIds and binds the adapter and click handlers.
 * Drag steps swap entries of deviceList in place. When the drag goes idle, checkOrderChanged
 * compares the ids against the recorded order and sends any new order to rankRemotes. A long press
 * reveals a delete view, and its delete callback goes through the presenter, which reports back
 * via onRemoteDeleted.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMovementListener
import com.norvitec.common.model.bean.DeviceStateBean
import com.norvitec.common.model.bean.device.ir.IrParamBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.R
import com.norvitec.smartlife.aop.permission.annotation.ClickEventTag
import com.norvitec.smartlife.aop.permission.annotation.MenuAddPermission
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.event.EmptyEvent
import com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew
import com.norvitec.smartlife.ui.main.family.deviceControl.SweeperRobotActivity
import com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew
import com.norvitec.smartlife.ui.main.family.deviceControl.base.BaseControlActivity
import com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote.UniversalRemoteActivity
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter.RemoteControlCenterAdapter
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.irAdapter.IRAdapterListActivity
import com.norvitec.smartlife.util.PaddingItemDecoration
import com.norvitec.smartlife.util.view.bind
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Collections

/**
 * 遥控中心列表页。
 */
class RemoteControlCenterActivity : BaseCActivity(), RemoteControlCenterContract.RemoteControlCenterView {

    /**
     * Created lazily on first access, which is in onCreate, and given this activity both in its
     * constructor and through attachView.
     */
    private val mPresenter: RemoteControlPresenter? by lazy { RemoteControlPresenter(this) }

    private val mPlaceHolderView: View by bind(R.id.view_remote_control_center_placeholder)
    private val mRecyclerView: SwipeMenuRecyclerView by bind(R.id.rv_remote_control_center)

    private var adapter: RemoteControlCenterAdapter? = null
    /**
     * The list as last delivered, later changed in place by drag swaps and deletions; adapter
     * positions index directly into it.
     */
    private var deviceList: ArrayList<SubareaDeviceAndStateBean<DeviceStateBean<*, IrParamBean<*>>>>? = null
    //长按后显示的视图
    private var deleteView: View? = null
    /**
     * Id order as last loaded, deleted or saved; checkOrderChanged compares the current order
     * against it to decide whether to save.
     */
    private var deviceIds = arrayListOf<String>()

    //初始化时候回调
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remote_control_center)
        initMenu()
        mRecyclerView.addItemDecoration(PaddingItemDecoration(20))
        // The view is attached before loadDevices, so the presenter already holds this activity
        // when it is asked for the list.
        mPresenter?.attachView(this)
        mPresenter?.loadDevices()
    }

    //重新进入页面时刷新遥控器列表
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mPresenter?.loadDevices()
    }

    /**
     * 有添加权限时才初始化添加按钮和拖拽排序。
     */
    @MenuAddPermission(value = "DEVICE_EDIT_REMOTE_CONTROL_MENU_ADD")
    private fun initMenu() {
        getMenuImageView().setImageResource(R.drawable.ic_add_white)
        getMenuImageView().setOnClickListener(IrListOpenClickListener(this))
        setupDragAndSwipe()
    }

    //跳转到红外适配器列表
    @ClickEventTag(value = "DEVICE_EDIT_REMOTE_CONTROL_EMPTY_ADD")
    private fun goIrAdapterListPage() {
        launchActivity(IRAdapterListActivity::class.java)
    }

    override fun showRemoteList(deviceAndStates: ArrayList<SubareaDeviceAndStateBean<DeviceStateBean<*, IrParamBean<*>>>>?) {
        this.deviceList = deviceAndStates
        // The id order is recorded before the empty check, so an empty or null result also resets
        // it to an empty list.
        updateIdList()
        // Null and empty results are handled alike, and the existing adapter is left as it was.
        if (deviceList == null || deviceList!!.size == 0) {
            mPlaceHolderView.visibility = View.VISIBLE
            mRecyclerView.visibility = View.GONE

            // findViewById may return null if the layout has no such button, so the listener is
            // set only when the button exists.
            val btnAddRemoter = findViewById<Button>(R.id.btn_add_remoter)
            if (btnAddRemoter != null)
                btnAddRemoter.setOnClickListener { goIrAdapterListPage() }
            // Every call inside setupItemClicks uses a safe call on adapter, so before the first
            // non-empty load nothing is bound.
            setupItemClicks()
            return
        }
        mPlaceHolderView.visibility = View.GONE
        mRecyclerView.visibility = View.VISIBLE

        // The first non-empty load creates the adapter, while later loads reuse it with
        // setDataList and a full refresh.
        if (adapter == null) {
            adapter = RemoteControlCenterAdapter(this, deviceList!!)
            mRecyclerView.adapter = adapter
            setupItemClicks()
        } else {
            adapter?.setDataList(deviceList!!)
            adapter?.notifyDataSetChanged()
            setupItemClicks()
        }
    }

    //删除遥控器后刷新
    override fun onRemoteDeleted(position: Int) {
        showToast(String.format(getString(R.string.tip_function_exec_success), getString(R.string.function_delete)))

        // The entry at position is removed and only that row is animated out. The id order is then
        // rebuilt, so a later drag comparison starts from the order after the deletion.
        deviceList?.remove(deviceList!![position])
        adapter?.notifyItemRemoved(position)
        EventBus.getDefault().post(EmptyEvent())
        updateIdList()
    }

    override fun showTip(msg: String) {
        showToast(msg)
    }

    //跳转到相应遥控器
    private fun openRemote(position: Int) {
        // A null or unlisted devType matches no branch, so nothing is launched. Three branches
        // pass the bean under "subareaDeviceData", 6005 uses a different key, and 6003 goes
        // through BaseControlActivity.startControl instead of a bundle.
        val devType = deviceList?.get(position)?.devType
        val bundle = Bundle()
        when (devType) {
            6002 -> {
                //电视
                bundle.putSerializable("subareaDeviceData", deviceList?.get(position))
                launchActivityWithBundle(TvActivityNew::class.java, bundle)
            }
            6003 -> {
                deviceList?.get(position)?.let { BaseControlActivity.startControl(this, it) }
            }
            6004 -> {
                //扫地机器人
                bundle.putSerializable("subareaDeviceData", deviceList?.get(position))
                launchActivityWithBundle(SweeperRobotActivity::class.java, bundle)
            }
            6001 -> {
                //投影仪
                bundle.putSerializable("subareaDeviceData", deviceList?.get(position))
                launchActivityWithBundle(ProjectorActivityNew::class.java, bundle)
            }
            6005 -> {
                //万能转换器
                bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", deviceList?.get(position))
                launchActivityWithBundle(UniversalRemoteActivity::class.java, bundle)
            }
        }
    }

    //记录当前列表的ID顺序
    private fun updateIdList() {
        // Rebuilt from scratch on each call, so a null list leaves it empty.
        deviceIds.clear()
        deviceList?.forEach {
            deviceIds.add(it.id)
        }
    }

    //设置长按属性 拖拽和滑动
    private fun setupDragAndSwipe() {//拖拽
        mRecyclerView.setLongPressDragEnabled(true)//开启拖拽

        mRecyclerView.setItemViewSwipeEnabled(true)//开启侧滑

        //设置拖拽的方向
        mRecyclerView.setOnItemMovementListener(object : OnItemMovementListener {
            // Every row gets the same fixed drag flags. Swipe flags of 0 allow no swipe direction,
            // so rows cannot be swiped even though item swipe is enabled above.
            override fun onDragFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int = 15

            override fun onSwipeFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int = 0
        })

        //监听拖拽，更新UI
        mRecyclerView.setOnItemMoveListener(object : OnItemMoveListener {

            override fun onItemDismiss(position: Int) {//在侧滑结束后调用
            }

            // Adjacent swaps move the dragged item one step at a time. For example, moving from 1
            // to 3 in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B]. The upward test from >= to+1
            // is the same as from > to, and when from equals to no swap happens but
            // notifyItemMoved is still called.
            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                //每移动一个单位，刷新一下数据
                if (fromPosition < toPosition) {
                    var i = fromPosition
                    while (i < toPosition) {
                        Collections.swap(deviceList, i, i + 1)
                        i++
                    }
                } else if (fromPosition >= toPosition + 1) { // 向上拖拽
                    var i = fromPosition
                    while (i > toPosition) {
                        Collections.swap(deviceList, i, i - 1)  // 每次向上替换
                        i--
                    }
                }
                adapter?.notifyItemMoved(fromPosition, toPosition)
                return true
            }
        })

        //监听拖拽结束保存数据
        mRecyclerView.setOnItemStateChangedListener { viewHolder, actionState ->
            when (actionState) {
                // A dragged row is scaled up by 10%. Only the idle state restores it and checks
                // the order, so saving happens once per drop rather than on every move step.
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    viewHolder.itemView.scaleX = 1.1f
                    viewHolder.itemView.scaleY = 1.1f
                }
                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    viewHolder.itemView.scaleX = 1.0f
                    viewHolder.itemView.scaleY = 1.0f
                    checkOrderChanged()
                }
                else -> {

                }
            }
        }
    }

    //判断排序是否变化
    private fun checkOrderChanged() {
        // The order counts as changed when the sizes differ or when any index holds a different
        // id.
        val changedDeviceIds = arrayListOf<String>()
        deviceList!!.forEach {
            changedDeviceIds.add(it.id)
        }
        var isChanged = false

        if (deviceIds.size != changedDeviceIds.size) isChanged = true
        if (deviceIds.size == changedDeviceIds.size) {
            for (i in 0 until changedDeviceIds.size)
                if (deviceIds[i] != changedDeviceIds[i]) {
                    isChanged = true
                    break
                }
        }
        if (isChanged) {
            deviceIds.clear()
            // deviceIds is replaced by the new list object, so the next comparison runs against
            // the order just sent.
            deviceIds = changedDeviceIds
            saveOrder()
        }
    }

    //拖动排序后存储新的顺序
    private fun saveOrder() {
        // The presenter receives the full id list in display order.
        mPresenter?.rankRemotes(deviceIds)
    }

    //设置遥控器列表点击事件
    private fun setupItemClicks() {
        // A tap hides any delete view that is showing. Only a device whose deviceState.isAlive is
        // exactly 1 opens, and a null state or any other value does nothing.
        adapter?.setOnItemClickListener { _, position ->
            deleteView?.visibility = View.INVISIBLE
            val deviceAndState = deviceList?.get(position)
            deviceAndState?.let {
                //具体设备不在线点击无效
                if (it.deviceState?.isAlive == 1)
                    openRemote(position)
            }
        }
        handleItemLongClick()//长按事件
    }

    /**
     * 有添加权限时才设置长按显示删除和删除回调。
     */
    @MenuAddPermission(value = "DEVICE_EDIT_REMOTE_CONTROL_MENU_ADD")
    private fun handleItemLongClick() {
        // The first lambda moves the visible delete view to the long-pressed row, keeping at most
        // one visible. The second passes the whole list and the position to deleteRemote, whose
        // result comes back through onRemoteDeleted.
        adapter?.setOnItemLongClickListener({ v, _ ->
            deleteView?.visibility = View.INVISIBLE
            deleteView = v
            deleteView?.visibility = View.VISIBLE
        }) { position ->
            mPresenter?.deleteRemote(deviceList!!, position)
        }
        // A tap on the list goes through this listener, which is built with the activity.
        mRecyclerView.addOnItemTouchListener(HideDeleteIconOnTapListener(this))
    }

    /**
     * Always returns false.
     */
    fun usesSwipeBack() = false


}
