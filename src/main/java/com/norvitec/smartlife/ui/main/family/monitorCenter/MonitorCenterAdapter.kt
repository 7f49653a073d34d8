/*
 * Binds a list of monitor entries into rows, each either a camera or an outdoor station, chosen by
 * the item's type string. Each bind fills the name and subarea and sets the capture icon. It then
 * calls the online or offline helper, which toggles the offline flag, snapshot and play icon, and
 * attaches or removes the row's tap handler. For YS cameras the snapshot comes from urlString,
 * which the presenter fills in later before asking for a refresh, so the same row can bind several
 * times as that value changes. Taps go to the optional listener with the position captured at bind
 * time.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.cynonex.weiju.info.voip.MonitorInfo
import com.norvitec.common.model.bean.device.camera.CameraParamBean
import com.norvitec.common.model.bean.device.camera.YsParamBean
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.model.WlParamBean
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.MonitorCenterListItem
import com.norvitec.smartlife.util.view.bindView

/**
 * dataList is a var and getItemCount reads its current size, so after a replacement the adapter
 * must be notified before the rows change.
 */
class MonitorCenterAdapter(
    context: Context,
    private val activity: MonitorCenterActivity,
    var dataList: List<MonitorCenterListItem>,
    val listener: OnItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext: Context = context
    private val dataManager  = DataManager.getInstance()

    /**
     * There are two tap targets: the row overlay reports its position together with the whole
     * list, while the capture icon reports just the one camera.
     */
    interface OnItemClickListener {
        fun onItemListClick(position: Int, dataList: List<MonitorCenterListItem>)
        fun onCameraClick(position: Int, cameraInfo: CameraListResponse)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemViewHolder(holder as ViewHolder, position)
    }

    /**
     * viewType is ignored, so cameras and outdoor stations share one layout; inflating with
     * attachToRoot false sets the layout params from the parent without adding the view to it.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_monitor_center_recyclerview, parent, false))

    fun bindItemViewHolder(holder: ViewHolder, position: Int) {
        val monitorCenterItem = dataList[position]

        // Any other type string binds nothing, so a recycled holder would keep the previous row's
        // text and images.
        when (monitorCenterItem.type) {
            "camera" -> bindCameraItem(holder, monitorCenterItem.cameraData, position)
            "outdoorStation" -> bindOutdoorStationItem(holder, monitorCenterItem.outdoorStationData, position)
        }
    }

    private fun bindCameraItem(holder: ViewHolder?, cameraInfo: CameraListResponse,position: Int) {
        holder?.apply {

            cameraNameTv.text = cameraInfo.name
            cameraSubareaTv.text = " - ${cameraInfo.subarea}"

            // Capture visibility starts as the layout shows it, so a recycled holder binds like a
            // new one; type 9000 cameras show it only when their params allow it.
            captureIv.visibility = View.VISIBLE
            if (cameraInfo.state.type==9000){
                val paramBean = (cameraInfo.state.params as? CameraParamBean)?.vendorParams
                if (paramBean is WlParamBean) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the row layout is the
                    // same either way; for example, a WL camera with isCapture false but
                    // isMotionDetect true still shows the icon.
                    captureIv.visibility = if (paramBean.isCapture || paramBean.isMotionDetect) View.VISIBLE else View.INVISIBLE
                } else if (paramBean is YsParamBean) {
                    captureIv.visibility = if (paramBean.isCapture || paramBean.isMotionDetect) View.VISIBLE else View.INVISIBLE
                }
            }

            // The listener is set again on every bind with the current position; the camera object
            // itself is passed, so the callback sees any urlString the presenter writes into it
            // later.
            captureIv.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    listener?.onCameraClick(position, cameraInfo)
                }
            })

            // Only an isAlive value of exactly 1 counts as online; any other value goes to the
            // offline controls.
            if (1 == cameraInfo.state.isAlive) {
                showOnlineControls(holder,position)
                // This safe cast treats params that is null or not a CameraParamBean as having no
                // YS vendor params.
                if ((cameraInfo.state.params as? CameraParamBean)?.vendorParams is YsParamBean) {
                    if (!TextUtils.isEmpty(cameraInfo.urlString)) {
                        // The presenter writes this marker into urlString for certain error codes,
                        // so an alive YS camera is switched to the offline controls here,
                        // overriding the online state just set.
                        if (CameraExtraKeys.offlineState.equals(cameraInfo.urlString)) {
                            showOfflineControls(holder,position)
                        } else {
                            Glide.with(mContext).load(cameraInfo.urlString).placeholder(R.drawable.bg_camera_preview_placehoder).into(cameraSnapshotIv)
                        }
                    } else {
                        // An empty urlString, as before the presenter's lookup has returned, shows
                        // the placeholder whatever the camera type.
                        if (cameraInfo.state.type == 9001)
                            cameraSnapshotIv.setImageResource(R.drawable.bg_camera_preview_placehoder)
                        else
                            cameraSnapshotIv.setImageResource(R.drawable.bg_camera_preview_placehoder)
                    }
                } else {
                    // Only YS cameras ever get a URL loaded, so every other online camera shows
                    // the placeholder.
                    cameraSnapshotIv.setImageResource(R.drawable.bg_camera_preview_placehoder)
                }
            } else {
                showOfflineControls(holder,position)
            }
        }
    }

    private fun bindOutdoorStationItem(holder: ViewHolder?, info: MonitorInfo, position: Int) {
        holder?.apply {
            cameraNameTv.text = info.name
            cameraSubareaTv.text = ""
            // GONE removes the capture icon's space for stations; a camera bound into this holder
            // later sets it back to VISIBLE.
            captureIv.visibility = View.GONE
            if (info.is_online()) {
                showOnlineControls(holder,position)
                // The error drawable makes a failed thumbnail load fall back to the same
                // placeholder shown while loading.
                Glide.with(mContext)
                    .load(info.thumb_url)
                    .error(R.drawable.bg_camera_preview_placehoder)
                    .placeholder(R.drawable.bg_camera_preview_placehoder)
                    .into(cameraSnapshotIv)
            } else {
                showOfflineControls(holder,position)
            }
        }
    }

    /**
     * Both item types use this; it restores the views that showOfflineControls hides, which
     * matters because holders are recycled between online and offline rows.
     */
    private fun showOnlineControls(holder: ViewHolder?, position: Int) {
        holder?.apply {
            offlineFlagView.visibility = View.GONE
            cameraSnapshotIv.visibility = View.VISIBLE
            cameraPlayIv.visibility = View.VISIBLE
            transparentOverlay.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    listener?.onItemListClick(position, dataList)
                }
            })
        }

    }

    private fun showOfflineControls(holder: ViewHolder?, position: Int) {
        holder?.apply {
            offlineFlagView.visibility = View.VISIBLE
            cameraSnapshotIv.visibility = View.GONE
            cameraPlayIv.visibility = View.GONE
            // Clearing the listener makes taps on an offline row do nothing, instead of firing a
            // handler left over from an earlier bind.
            transparentOverlay.setOnClickListener(null)
        }

    }



    /**
     * ButterKnife binds in init, and each field is looked up by its view id from
     * item_monitor_center_recyclerview through the bindView delegate.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        init {
            ButterKnife.bind(this,itemView)
        }
        val cameraNameTv: TextView by bindView(R.id.tv_camera_name)
        val cameraSubareaTv: TextView by bindView(R.id.tv_camera_subarea)
        val cameraSnapshotIv: ImageView by bindView(R.id.iv_camera_snapshot)
        val offlineFlagView: View by bindView(R.id.view_offline_flag)
        val cameraPlayIv: ImageView by bindView(R.id.iv_camera_play)
        val transparentOverlay: View by bindView(R.id.view_transparent_overlay)
        val captureIv: ImageView by bindView(R.id.iv_monitor_list_capture)
    }
}
