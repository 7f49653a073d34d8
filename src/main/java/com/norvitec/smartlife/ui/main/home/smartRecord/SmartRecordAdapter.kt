/*
 * Shows smart-record entries in a RecyclerView, grouped under date header rows. updateRecords
 * reads each raw map as a base bean to get recommendType and pushType, maps it again into the
 * matching concrete bean, and gives that bean a view type from 1 to 4. It splits createTime into a
 * date and a time, and inserts a header row of type 0 whenever the date differs from the last
 * entry. getItemViewType returns that type, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder casts the record by holder class and fills its TextViews through
 * the label builders. The type numbers used in updateRecords, getItemViewType and
 * onCreateViewHolder must stay in step, or the casts in onBindViewHolder fail.
 */
package com.norvitec.smartlife.ui.main.home.smartRecord

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.main.home.smartRecord.model.BaseSmartRecordBean
import com.norvitec.smartlife.ui.main.home.smartRecord.model.SmartRecordBean
import com.norvitec.smartlife.ui.main.home.smartRecord.model.SmartRecordDailyBean
import com.norvitec.smartlife.ui.main.home.smartRecord.model.SmartRecordEnergyBean
import com.norvitec.smartlife.ui.main.home.smartRecord.model.SmartRecordEnvBean1008
import com.norvitec.smartlife.ui.main.home.smartRecord.model.SmartRecordEnvBean1011
import com.norvitec.smartlife.util.AppUtils

class SmartRecordAdapter(val context: Context) : RecyclerView.Adapter<SmartRecordAdapter.Companion.ViewHolder>() {

    companion object {
        /**
         * Base holder for every row: runs ButterKnife.bind on itemView and looks up the time
         * field. Each record binder fills that field, while bindDate leaves it alone.
         */
        open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            init {
                ButterKnife.bind(this, itemView)
            }

            /**
             * Nullable because findViewById returns null when the inflated layout has no view with
             * that id, so the binders use safe calls and a missing view is simply skipped.
             */
            val timeTv: TextView? = itemView.findViewById(R.id.tv_time)
        }

        class DateViewHolder(itemView: View) : ViewHolder(itemView) {
            init {
                ButterKnife.bind(this, itemView)
            }

            val dateTv: TextView? = itemView.findViewById(R.id.tv_date)
        }

        class DailyViewHolder(itemView: View) : ViewHolder(itemView) {
            init {
                ButterKnife.bind(this, itemView)
            }

            val recommendTv: TextView? = itemView.findViewById(R.id.tv_recommend)
            val actionTv: TextView? = itemView.findViewById(R.id.tv_action)
            val doAction: TextView? = itemView.findViewById(R.id.tv_do_action)
        }

        class EnergyViewHolder(itemView: View) : ViewHolder(itemView) {
            init {
                ButterKnife.bind(this, itemView)
            }

            val recommendTv: TextView? = itemView.findViewById(R.id.tv_recommend)
            val deviceTv: TextView? = itemView.findViewById(R.id.tv_device)
            val actionTv: TextView? = itemView.findViewById(R.id.tv_action)
        }

        class Env1008ViewHolder(itemView: View) : ViewHolder(itemView) {
            init {
                ButterKnife.bind(this, itemView)
            }

            val recommendTv: TextView? = itemView.findViewById(R.id.tv_recommend)
            val actionTv: TextView? = itemView.findViewById(R.id.tv_action)
            val deviceTv: TextView? = itemView.findViewById(R.id.tv_device)
            val doAction: TextView? = itemView.findViewById(R.id.tv_do_action)
        }

        class Env1011ViewHolder(itemView: View) : ViewHolder(itemView) {
            init {
                ButterKnife.bind(this, itemView)
            }

            val recommendTv: TextView? = itemView.findViewById(R.id.tv_recommend)
            val deviceTv: TextView? = itemView.findViewById(R.id.tv_device)
            val actionTv: TextView? = itemView.findViewById(R.id.tv_action)
            val reasonTv: TextView? = itemView.findViewById(R.id.tv_reason)
        }
    }

    /**
     * Flat list that mixes header rows (type 0) with record beans (types 1 to 4). When a map
     * matches no known type, a null entry is stored here.
     */
    private val records = mutableListOf<SmartRecordBean?>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = records[position]
        // The casts depend on the view-type pairing. For example, type 3 creates a
        // DailyViewHolder, so the record at that position was built as a SmartRecordDailyBean in
        // updateRecords.
        if (holder is DateViewHolder) {
            holder.bindDate(record)
        } else if (holder is DailyViewHolder) {
            holder.bindDaily(record as SmartRecordDailyBean)
        } else if (holder is EnergyViewHolder) {
            holder.bindEnergy(record as SmartRecordEnergyBean)
        } else if (holder is Env1011ViewHolder) {
            holder.bindEnv1011(record as SmartRecordEnvBean1011)
        } else if (holder is Env1008ViewHolder) {
            holder.bindEnv1008(record as SmartRecordEnvBean1008)
        }
    }

    /**
     * Each view type picks a layout and holder class, and any unknown value falls back to the
     * energy layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> DateViewHolder(inflateItem(R.layout.item_smart_record_header, parent))
            1 -> Env1008ViewHolder(inflateItem(R.layout.item_smart_record_env_recommend, parent))
            2 -> Env1011ViewHolder(inflateItem(R.layout.item_smart_record_env, parent))
            3 -> DailyViewHolder(inflateItem(R.layout.item_smart_record_daily, parent))
            4 -> EnergyViewHolder(inflateItem(R.layout.item_smart_record_energy, parent))
            else -> EnergyViewHolder(inflateItem(R.layout.item_smart_record_energy, parent))
        }
    }

    /**
     * Appends converted records, or replaces them when clear is true. A null list adds nothing.
     * Nothing here notifies the adapter, so callers must trigger a refresh afterwards.
     */
    fun updateRecords(list: List<Map<String, Any?>>?, clear: Boolean) {
        if (clear) {
            records.clear()
        }
        list?.forEach {
            // This first pass reads only the shared fields, which decide what concrete bean the
            // same map becomes.
            val base = AppUtils.mapToBean(it, BaseSmartRecordBean::class.java)
            // recommendType 0 is split further on pushType: 1008 and 1011 get their own beans. Any
            // other pushType with recommendType 0, and any recommendType other than 0, 1 or 2,
            // gives null.
            val record = when {
                base.recommendType == 0 && base.pushType == 1008 -> {
                    AppUtils.mapToBean(it, SmartRecordEnvBean1008::class.java).apply {
                        type = 1
                    }
                }
                base.recommendType == 0 && base.pushType == 1011 -> {
                    AppUtils.mapToBean(it, SmartRecordEnvBean1011::class.java).apply {
                        type = 2
                    }
                }
                base.recommendType == 1 -> {
                    AppUtils.mapToBean(it, SmartRecordDailyBean::class.java).apply {
                        type = 3
                    }
                }
                base.recommendType == 2 -> {
                    AppUtils.mapToBean(it, SmartRecordEnergyBean::class.java).apply {
                        type = 4
                    }
                }
                else -> {
                    null
                }
            }
            record?.let {
                /**
                 * The first ten characters of createTime become the date used for grouping.
                 * Everything from index 11 on becomes the time, so the character at index 10 is
                 * dropped.
                 */
                record.date = base.createTime.substring(0, 10)
            }
            record?.let {
                record.time = base.createTime.substring(11)
            }
            // A date header row precedes the first record of each day
            if (records.size == 0 || records.last()?.date != record?.date) {
                // The date is compared with the last entry, which is the previous record once one
                // exists. So when clear is false, a batch that continues the same day adds no new
                // header.
                records.add(SmartRecordBean(record?.date, 0))
            }
            records.add(record)
        }
    }

    override fun getItemCount(): Int {
        return records.count()
    }

    /**
     * Returns the type set in updateRecords. Header rows and null entries both give 0, which
     * selects the date holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (records[position]?.type) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> 0
        }
    }

    private fun DateViewHolder.bindDate(record: SmartRecordBean?) {
        dateTv?.text = record?.date
    }

    private fun EnergyViewHolder.bindEnergy(item: SmartRecordEnergyBean) {
        timeTv?.text = item.time
        recommendTv?.text = buildRecommendReason(item.title)
        deviceTv?.text = buildDeviceText(item.devices)
        actionTv?.text = buildActionText(item.recommend)
    }

    private fun Env1008ViewHolder.bindEnv1008(item: SmartRecordEnvBean1008) {
        timeTv?.text = item.time
        recommendTv?.text = buildRecommendReason(item.title)
        deviceTv?.text = buildDeviceText(item.devices)
        actionTv?.text = buildDoneActionText(item.recommend)
        // The boolean is shown as 是 or 否 (yes or no) after the label.
        doAction?.text = buildDoActionText(if (item.doAction) "是" else "否")
    }

    private fun Env1011ViewHolder.bindEnv1011(item: SmartRecordEnvBean1011) {
        timeTv?.text = item.time
        recommendTv?.text = buildRecommendReason(item.title)
        deviceTv?.text = buildDeviceText(item.devices)
        // The 1011 bean shows its action field under the completed-action label and adds a reason
        // line. The other types use their recommend field instead.
        actionTv?.text = buildDoneActionText(item.action)
        reasonTv?.text = buildReasonText(item.reason)
    }

    private fun DailyViewHolder.bindDaily(item: SmartRecordDailyBean) {
        timeTv?.text = item.time
        recommendTv?.text = buildRecommendReason(item.title)
        actionTv?.text = buildActionText(item.recommend)
        doAction?.text = buildDoActionText(if (item.doAction) "是" else "否")
    }
}
