/*
 * Binds each multi-control group to a row showing its name and its device names joined by commas,
 * with an edit button that reports the bound group to a single registered listener. The adapter
 * keeps the list it is given by reference, and setDataList replaces it without notifying, so the
 * caller must trigger a refresh. After every bind, the edit button is passed to a
 * permission-checked method whose body sets it to GONE.
 */
package com.norvitec.smartlife.ui.main.family.multiControl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.norvitec.smartlife.R
import com.norvitec.smartlife.aop.permission.annotation.PermissionCheck
import com.norvitec.smartlife.ui.main.family.model.response.MultiControlsResponse
import com.norvitec.smartlife.util.view.ViewFinder

class MultiControlAdapter(context: Context, dataList: ArrayList<MultiControlsResponse>) : RecyclerView.Adapter<MultiControlAdapter.ViewHolder>() {

    private val mContext: Context = context
    private var mDataList: ArrayList<MultiControlsResponse> = dataList
    /**
     * Null until setListener is called; edit taps before that do nothing.
     */
    private var listener: OnItemClickListener? = null

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameTv: TextView by ViewFinder.find(this, R.id.tv_name)
        val subareaTv: TextView by ViewFinder.find(this, R.id.tv_subarea)
        val editBtn: Button by ViewFinder.find(this, R.id.btn_edit_multi_control)

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val multiControl = mDataList[position]
        holder.nameTv.text = multiControl.name
        // A comma follows every name except the last: devices A, B and C give "A,B,C", a single
        // device gives just its name, and no devices give an empty string.
        val subareaStr = StringBuilder()
        for (i in 0 until multiControl.devices.size) {
            if (i != multiControl.devices.size - 1) {
                subareaStr.append(multiControl.devices[i].name).append(",")
            } else {
                subareaStr.append(multiControl.devices[i].name)
            }
        }
        holder.subareaTv.text = subareaStr.toString()

        // The lambda captures this row's group, and a recycled holder gets a new listener for its
        // new group on each bind.
        holder.editBtn.setOnClickListener {
            listener?.onItemClick(multiControl)
        }

        hideEditBtn(holder.editBtn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.item_multi_control_recyclerview, parent, false)
        return ViewHolder(view)
    }


    fun getListener(): OnItemClickListener? = listener
    fun setDataList(dataList: ArrayList<MultiControlsResponse>) {
        this.mDataList = dataList
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * item编辑按钮
     */
    // The annotation lets the permission aspect decide whether the button gets hidden
    @PermissionCheck(idStr = "MULTI_CONTROL_EDIT_LIST_ITEM")
    private fun hideEditBtn(editBtn: Button?) {
        editBtn?.visibility = View.GONE
    }


    interface OnItemClickListener {
        fun onItemClick(data: MultiControlsResponse)
    }
}
