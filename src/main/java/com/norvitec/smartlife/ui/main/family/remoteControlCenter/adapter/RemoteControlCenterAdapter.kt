/*
 * Feeds a swipe-menu RecyclerView with remote devices, one row per entry showing the device-type
 * icon, name and subarea. The swipe library calls onCreateContentView to inflate each row and
 * onCompatCreateViewHolder to wrap it. onBindViewHolder then fills the row, dims offline devices
 * and wires taps to callbacks the host registers through the two setters. setDataList replaces the
 * list that both getItemCount and binding read.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter
import com.norvitec.common.model.bean.DeviceStateBean
import com.norvitec.common.model.bean.device.ir.IrParamBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.R
import com.norvitec.smartlife.util.view.bindView
import com.norvitec.smartlife.util.icon.DeviceIconUtils

class RemoteControlCenterAdapter(private val context: Context,
                                 private val dataList: ArrayList<SubareaDeviceAndStateBean<DeviceStateBean<*, IrParamBean<*>>>>
) : SwipeMenuAdapter<RemoteControlCenterAdapter.ViewHolder>() {

    private val mContext = context
    /**
     * mDataList starts as the constructor list and is a var so setDataList can swap it;
     * getItemCount and onBindViewHolder read only this field.
     */
    private var mDataList = dataList

    /**
     * Optional callbacks; while one is null, the matching tap or long press does nothing.
     */
    private var onItemClickListener: ((View, Int) -> Unit)? = null
    private var onItemLongClickListener: ((View, Int) -> Unit)? = null
    private var onItemDeleteListener: ((Int) -> Unit)? = null

    override fun onCreateContentView(parent: ViewGroup?, viewType: Int): View {
        return LayoutInflater.from(parent?.context).inflate(R.layout.item_remote_control_center_recyclerview, parent, false)
    }

    override fun onCompatCreateViewHolder(realContentView: View, viewType: Int): ViewHolder {
        return ViewHolder(realContentView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mDataList[position]
        holder.remoteIconIv.setImageResource(DeviceIconUtils.getIconRes(data.devType))
        holder.remoteNameTv.text = data.name
        holder.subareaNameTv.text = data.subarea
        val deviceState = data.deviceState
        // Only isAlive == 1 counts as online; any other value shows the offline label and fades
        // the row to 20% opacity.
        if (deviceState.isAlive == 1) {
            holder.offlineTv.visibility = View.INVISIBLE
            holder.contentView.alpha = 1f
        } else {
            holder.offlineTv.visibility = View.VISIBLE
            holder.contentView.alpha = 0.2f
        }

        holder.deleteIv.setOnClickListener {
            // Passes the position captured when this row was last bound.
            onItemDeleteListener?.invoke(position)
        }

        holder.contentView.setOnClickListener {
            onItemClickListener?.invoke(it, position)
        }
        holder.contentView.setOnLongClickListener {
            // Hands the listener the delete icon rather than the pressed row; returning whether a
            // listener exists means the long press is consumed only when one is set.
            onItemLongClickListener?.invoke(holder.deleteIv, position)
            onItemLongClickListener != null
        }
    }

    fun setDataList(dataList: ArrayList<SubareaDeviceAndStateBean<DeviceStateBean<*, IrParamBean<*>>>>) {
        // Swaps the list reference only; no notify call is made here.
        this.mDataList = dataList
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun setOnItemClickListener(onItemClickListener: (v: View, position: Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The delete callback can only be set here, together with the long-click one.
     */
    fun setOnItemLongClickListener(onItemLongClickListener: (v: View, position: Int) -> Unit, onItemDeleteListener: (position: Int) -> Unit) {
        this.onItemLongClickListener = onItemLongClickListener
        this.onItemDeleteListener = onItemDeleteListener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val offlineTv: TextView by bindView(R.id.tv_offline)
        val remoteIconIv: ImageView by bindView(R.id.iv_remote_icon)
        val remoteNameTv: TextView by bindView(R.id.tv_remote_name)
        val subareaNameTv: TextView by bindView(R.id.tv_subarea_name)
        val contentView: View by bindView(R.id.view_content)
        val deleteIv: View by bindView(R.id.iv_delete)

        init {
            ButterKnife.bind(this, itemView)
        }
    }

}
