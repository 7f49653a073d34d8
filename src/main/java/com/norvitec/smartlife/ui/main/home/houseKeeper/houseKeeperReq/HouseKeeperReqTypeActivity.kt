/*
 * Shows a selectable list of subtypes for the service type passed in the launching intent and
 * returns the chosen subtype as a result. The current subtype arrives as an extra and is held in
 * subTypeField. selectSubType replaces it, and finish then packs it back into the result.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.qing.itemdecoration.LinearDividerItemDecoration
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperConstants
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter

class HouseKeeperReqTypeActivity : BaseVMActivity() {
    private val subTypes: ArrayList<String>
    private val subTypeField: ObservableField<String>

    init {
        subTypes = ArrayList()
        subTypeField = ObservableField()
    }

    fun subscribeHouseChanges(): ObservableField<String> {
        return subTypeField
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_house_keeper_req_type)
        val type = intent.getStringExtra("type")
        subTypeField.set(intent.getStringExtra("subType"))

        // Throws if the type extra is absent or has no entry in SUB_TYPES.
        subTypes.addAll(HouseKeeperConstants.SUB_TYPES[type]!!)

        val title = "请选择" + HouseKeeperConstants.TYPE_NAMES[type] + "类型"
        setTitle(title)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val divider = LinearDividerItemDecoration.Builder()
            .setDividerColor(ContextCompat.getColor(this, R.color.color_divider))
            .setDividerHeight(1)
            .isShowLastDivider(false)
            .setOrientation(LinearLayoutManager.VERTICAL)
            .build()
        recyclerView.addItemDecoration(divider)
        // The activity itself is passed as the adapter's binding variable for every row.
        recyclerView.adapter = BaseBindingRecycleViewAdapter(
            this, R.layout.item_house_keeper_req_type, subTypes,
            this
        )
    }

    fun selectSubType(subType: String) {
        subTypeField.set(subType)
        finish()
    }

    /**
     * Every exit, including back navigation, reports RESULT_OK; without a selection, the returned
     * subType is the one received, which may be null.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("subType", subTypeField.get())
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
