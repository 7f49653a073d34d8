/*
 * Shows an editable list of linkage tasks in a swipe-menu recycler view, where swiping reveals a
 * delete action and tapping a row opens an hour-minute-second picker that rewrites that task's
 * delay. The list comes in through setTasks or updateTasks, survives recreation through the
 * saved-state bundle, and is shared with the adapter by reference, so edits made here are visible
 * through getTasks. Each delete, delay change and updateTasks calls SessionUtils.post. setTasks
 * has to run before the view is created for the first adapter to see the list.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.task

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import com.common.util.DensityUtil
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.norvitec.common.decoration.DividerDecoration
import com.norvitec.common.model.bean.scene.tasks.TasksBean
import com.norvitec.common.widget.pickerView.TimePickerView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.main.family.editLinkage.adapter.LinkageEditTaskAdapter
import com.norvitec.smartlife.util.AppUtils
import com.norvitec.smartlife.util.TimeUtils
import com.norvitec.smartlife.util.icon.SessionUtils

import java.text.ParseException
import java.text.SimpleDateFormat

class LinkageEditTaskFragment : BaseFragment() {
    private var tasks: ArrayList<TasksBean<*>>? = null
    private var adapter: LinkageEditTaskAdapter? = null
    private var picker: TimePickerView? = null
    private var deleteListener: ((position: Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_linkage_edit_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            // On recreation the saved list replaces whatever setTasks supplied, and a missing or
            // wrongly typed entry becomes null.
            tasks = it.getSerializable("tasks") as? ArrayList<TasksBean<*>>
        }

        setupViews()
    }

    private fun setupViews() {
        // The adapter gets the list reference held at this moment; updateTasks builds a new
        // adapter for a new list.
        adapter = LinkageEditTaskAdapter(activity, tasks)
        adapter!!.setOnItemClickListener(EditTimeClickListener(adapter!!, this))

        val rvTasks: SwipeMenuRecyclerView = requireView().findViewById(R.id.rv_linkage_edit_task)
        rvTasks.addItemDecoration(DividerDecoration.createDefault(activity))
        rvTasks.isNestedScrollingEnabled = false
        rvTasks.setSwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(activity)
                    .setText("删除")
                    .setTextSize(19)
                    .setTextColor(Color.WHITE)
                    .setBackgroundColor(AppUtils.getColorCompat(activity, R.color.color_swipe_delete))
                    .setWidth(DensityUtil.dp2px(activity!!, 68f))
                    .setHeight(LinearLayoutCompat.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(deleteItem)
        }
        rvTasks.setSwipeMenuItemClickListener(SwipeDeleteClickListener(rvTasks, this))
        rvTasks.adapter = adapter

        // One picker is built per view and reused for every row; each row click replaces its
        // time-select listener.
        picker = TimePickerView(activity, TimePickerView.Type.HOUR_MIN_SECOND)
        picker!!.setCyclic(false)
        picker!!.setCenterLabel(true)
        picker!!.setTextSize(16f)
    }

    /**
     * Only stores the list and does not refresh an existing adapter, so once the view is up
     * updateTasks is the call to use.
     */
    fun setTasks(tasks: ArrayList<TasksBean<*>>) {
        this.tasks = tasks
    }

    fun getTasks(): ArrayList<TasksBean<*>>? {
        return tasks
    }

    fun updateTasks(tasks: ArrayList<TasksBean<*>>) {
        this.tasks = tasks
        // Before setupViews has run there is no adapter, so only the field changes and setupViews
        // later picks up the new list.
        if (adapter != null) {
            adapter = LinkageEditTaskAdapter(activity, tasks)
            adapter!!.setOnItemClickListener(EditTimeClickListener(adapter!!, this))
            view?.findViewById<SwipeMenuRecyclerView>(R.id.rv_linkage_edit_task)?.adapter = adapter
        }
        adapter?.notifyDataSetChanged()
        SessionUtils.post()
    }

    fun setDeleteListener(deleteListener: (position: Int) -> Unit) {
        this.deleteListener = deleteListener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("tasks", tasks)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class SwipeDeleteClickListener(private val recyclerView: SwipeMenuRecyclerView, private val fragment: LinkageEditTaskFragment) : SwipeMenuItemClickListener {
        override fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int, menuPosition: Int, direction: Int) {
            // The swipe menu holds a single delete item, at index 0.
            if (menuPosition == 0) {
                // The delete listener runs while the task is still in the list at adapterPosition,
                // so it can read it before removeAt drops it.
                fragment.deleteListener?.invoke(adapterPosition)
                fragment.adapter?.notifyItemRemoved(adapterPosition)
                fragment.tasks?.removeAt(adapterPosition)
                recyclerView.smoothCloseMenu()
                SessionUtils.post()
            }
        }
    }

    private class EditTimeClickListener(private val adapter: LinkageEditTaskAdapter, private val fragment: LinkageEditTaskFragment) : LinkageEditTaskAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            val swipeMenuRecyclerView: SwipeMenuRecyclerView = fragment.requireView().findViewById(R.id.rv_linkage_edit_task)
            // Ignore the click while a swipe menu is open.
            if (swipeMenuRecyclerView.isMenuOpen()) return

            val df = SimpleDateFormat("HH:mm:ss")

            // The first three entries of the row's delay are joined as hour, minute and second, so
            // 0, 1 and 30 become 0:1:30, which is parsed with HH:mm:ss to seed the picker.
            val times = adapter.getDelayTimes(position)
            try {
                val date = df.parse("${times[0]}:${times[1]}:${times[2]}")
                fragment.picker?.setDate(date)
                fragment.picker?.setOnTimeSelectListener {
                    val str = SimpleDateFormat("HH:mm:ss").format(it)
                    // The picked time is reformatted as HH:mm:ss and passed to
                    // TimeUtils.timeStringToMillis, whose result becomes the delay of the task at
                    // the position captured from this click.
                    val delay = TimeUtils.timeStringToMillis(str)
                    fragment.tasks?.get(position)?.params?.setDelay(delay)
                    adapter.notifyItemChanged(position)
                    SessionUtils.post()
                }
                fragment.picker?.show()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }

    }
}
