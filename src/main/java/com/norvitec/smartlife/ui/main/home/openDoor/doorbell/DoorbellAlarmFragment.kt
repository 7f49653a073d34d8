/*
 * Shows a device's messages in a plain RecyclerView built in code, with no layout file.
 * onCreateView creates the list over the alarms field and reuses
 * DoorbellCallRecordActivity.RecordAdapter for the rows. It then requests page 1 of
 * getMoreMessages, bound to the fragment's lifecycle. When the response arrives, it replaces the
 * list's contents and refreshes the rows.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.common.model.BaseLoadMoreData
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean

/**
 * 巡检记录: a camera's (doorbell's) alarm records, newest first, as a page of the linkage capture
 * screen.
 */
class DoorbellAlarmFragment : BaseFragment() {

    /**
     * The adapter holds this list by reference, so rows change only after a notify call. It starts
     * empty, so no rows show until the response lands.
     */
    private val alarms = ArrayList<CommonBaseLoadMoreBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = DoorbellCallRecordActivity.RecordAdapter(alarms)
        // This is null when the fragment was not built through newInstance; the value goes to the
        // request unchanged.
        val deviceId = arguments?.getString(DoorbellCallRecordActivity.KEY_DEVICE_ID)
        mDataManager.getMoreMessages(deviceId, 1)
            .compose(bindLifecycle())
            .subscribe(object : ApiObserver<BaseLoadMoreData<CommonBaseLoadMoreBean>>(this) {
                override fun onSuccess(data: BaseLoadMoreData<CommonBaseLoadMoreBean>?) {
                    super.onSuccess(data)
                    // The field outlives the view, so clearing first stops a later view creation
                    // from appending to rows left by an earlier one.
                    alarms.clear()
                    // A null response or null data leaves the list empty.
                    data?.data?.let { alarms.addAll(it) }
                    list.adapter?.notifyDataSetChanged()
                }
            })
        return list
    }

    companion object {
        /**
         * Passing the id through arguments, not a constructor, lets the system recreate the
         * fragment with its device id.
         */
        fun newInstance(deviceId: String?): DoorbellAlarmFragment {
            val fragment = DoorbellAlarmFragment()
            fragment.arguments = Bundle().apply { putString(DoorbellCallRecordActivity.KEY_DEVICE_ID, deviceId) }
            return fragment
        }
    }
}
