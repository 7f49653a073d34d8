package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.common.model.BaseLoadMoreData
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean

/**
 * 报警记录: the alarms a doorbell (peephole camera) recorded, newest first.
 */
class DoorbellAlarmActivity : BaseCActivity() {

    private val alarms = ArrayList<CommonBaseLoadMoreBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "报警记录"
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = DoorbellCallRecordActivity.RecordAdapter(alarms)
        setContentView(list)
        val deviceId = intent.getStringExtra(DoorbellCallRecordActivity.KEY_DEVICE_ID)
        mDataManager.getMoreMessages(deviceId, 1)
            .compose(bindLifecycle())
            .subscribe(object : ApiObserver<BaseLoadMoreData<CommonBaseLoadMoreBean>>(this) {
                override fun onSuccess(data: BaseLoadMoreData<CommonBaseLoadMoreBean>?) {
                    super.onSuccess(data)
                    alarms.clear()
                    data?.data?.let { alarms.addAll(it) }
                    list.adapter?.notifyDataSetChanged()
                }
            })
    }

    companion object {
        fun start(context: Context, deviceId: String?) {
            context.startActivity(Intent(context, DoorbellAlarmActivity::class.java)
                .putExtra(DoorbellCallRecordActivity.KEY_DEVICE_ID, deviceId))
        }
    }
}
