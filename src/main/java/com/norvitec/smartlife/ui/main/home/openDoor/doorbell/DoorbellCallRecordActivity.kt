/*
 * Lists a device's messages as one text row each, with the date and time before the message.
 * onCreate builds a RecyclerView in code, binds RecordAdapter to the records field and requests
 * page 1 of getMessagesPaged for the id from the start intent. The response replaces the records
 * and refreshes the list. KEY_DEVICE_ID and RecordAdapter are also used by the doorbell alarm
 * activity and fragment, so changing either affects those screens.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.common.model.BaseLoadMoreData
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 呼叫记录: the calls a doorbell (peephole) made, newest first; each text with its time.
 */
class DoorbellCallRecordActivity : BaseCActivity() {

    /**
     * The adapter reads this list by reference, so every change must be followed by a notify call
     * for the rows to update.
     */
    private val records = ArrayList<CommonBaseLoadMoreBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "呼叫记录"
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = RecordAdapter(records)
        setContentView(list)
        val deviceId = intent.getStringExtra(KEY_DEVICE_ID)
        mDataManager.getMessagesPaged(deviceId, 1)
            .compose(bindLifecycle())
            .subscribe(object : ApiObserver<BaseLoadMoreData<CommonBaseLoadMoreBean>>(this) {
                override fun onSuccess(data: BaseLoadMoreData<CommonBaseLoadMoreBean>?) {
                    super.onSuccess(data)
                    // Replacing rather than appending means a repeated success never duplicates
                    // rows.
                    records.clear()
                    data?.data?.let { records.addAll(it) }
                    list.adapter?.notifyDataSetChanged()
                }
            })
    }

    /** One row a record: its text and time. */
    class RecordAdapter(private val records: List<CommonBaseLoadMoreBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Every row is a bare padded TextView, which is why onBindViewHolder can cast itemView
         * straight to TextView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            view.setPadding(40, 24, 40, 24)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val record = records[position]
            // Date reads timeLong as epoch milliseconds, shown in the device's time zone. For
            // example, 0 formats as 1970-01-01 08:00 in a UTC+8 zone.
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(record.timeLong))
            (holder.itemView as TextView).text = "$time  ${record.message ?: ""}"
        }

        override fun getItemCount(): Int = records.size
    }

    companion object {
        /**
         * The key for the device id, used both for extras and for fragment arguments across the
         * doorbell screens.
         */
        const val KEY_DEVICE_ID = "device_id"

        fun start(context: Context, deviceId: String?) {
            context.startActivity(Intent(context, DoorbellCallRecordActivity::class.java).putExtra(KEY_DEVICE_ID, deviceId))
        }
    }
}
