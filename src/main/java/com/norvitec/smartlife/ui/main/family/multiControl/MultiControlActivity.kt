/*
 * Shows the family's multi-control groups in a list, with a header image sized to the screen and a
 * placeholder when there are none. On creation it loads the groups through the data manager. Each
 * successful load clears and refills a set holding the id of every device already used by a group,
 * then either shows the placeholder or hands the list to an adapter that is created on first use.
 * Adding (from the menu or the placeholder, after picking curtain or light in a dialog) and
 * editing (from an item's button) both open the edit screen for a result and pass it that set. An
 * OK result triggers a fresh load.
 */
package com.norvitec.smartlife.ui.main.family.multiControl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.common.util.DisplayUtils
import com.norvitec.common.widget.PlaceholderView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.aop.permission.annotation.ClickEvent
import com.norvitec.smartlife.aop.permission.annotation.ClickEventTag
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.model.response.MultiControlsResponse
import com.norvitec.smartlife.ui.main.family.multiControl.constant.MultiControlConstants
import com.norvitec.smartlife.ui.main.family.multiControl.edit.MultiControlEditActivity

class MultiControlActivity : BaseCActivity() {

    /**
     * Ids of devices already assigned to any loaded group, rebuilt on each successful load and
     * passed to the edit screen under the used-device-ids key.
     */
    private val selectedDeviceIds = HashSet<String>()
    /**
     * Created on the first non-empty load; later loads reuse it and only swap its list.
     */
    private var adapter: MultiControlAdapter? = null

    /**
     * Returns the activity's own set rather than a copy, so clearing the result clears
     * selectedDeviceIds.
     */
    fun subscribeHouseChanges(): HashSet<String> {
        return selectedDeviceIds
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_control)

        val width = DisplayUtils.getScreenWidth(this)
        val ivHeader = findViewById<ImageView>(R.id.iv_header)
        // Header height is the width divided by 2.343, truncated: a 1080 px wide screen gives 1080
        // / 2.343 ≈ 460.9, so 460 px.
        val ivParam = LinearLayout.LayoutParams(width, (width.toDouble() / 2.343).toInt())
        ivHeader.layoutParams = ivParam

        val rvMultiControl = findViewById<RecyclerView>(R.id.rv_multi_control)
        rvMultiControl.isNestedScrollingEnabled = false

        val placeHolder = findViewById<PlaceholderView>(R.id.placeholder)
        placeHolder?.setOnClickListener(object : PlaceholderView.OnClickListener {
            override fun onClick() {
                goAddMultiControl()
            }
        })
        loadMultiControls()
    }

    private fun loadMultiControls() {
        // The ?. chain skips loading entirely when the data manager returns no observable, leaving
        // the views as laid out.
        mDataManager.multiControls?.compose(transformer())?.subscribe(object : ApiObserver<ArrayList<MultiControlsResponse>>(this) {
            override fun onSuccess(data: ArrayList<MultiControlsResponse>?) {
                super.onSuccess(data)
                // Clearing before the branch means an empty result leaves no used ids behind, and
                // a reload does not keep ids from groups that no longer come back.
                subscribeHouseChanges().clear()
                if (data.isNullOrEmpty()) {
                    findViewById<PlaceholderView>(R.id.placeholder).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_multi_control).visibility = View.GONE
                } else {
                    val placeholder = findViewById<PlaceholderView>(R.id.placeholder)
                    placeholder.visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_multi_control).visibility = View.VISIBLE
                    showMultiControls(data)
                }
            }
        })
    }

    /**
     * Adds every device id of every group to the used set; the same list object becomes the
     * adapter's data.
     */
    fun showMultiControls(multiControls: ArrayList<MultiControlsResponse>) {
        for (multiControl in multiControls) {
            for (device in multiControl.devices) {
                selectedDeviceIds.add(device.id)
            }
        }
        if (adapter == null) {
            adapter = MultiControlAdapter(this, multiControls)
            adapter?.setListener(object : MultiControlAdapter.OnItemClickListener {
                override fun onItemClick(data: MultiControlsResponse) {
                    openEditActivityWithData(data)
                }
            })
            findViewById<RecyclerView>(R.id.rv_multi_control).adapter = adapter
        } else {
            // setDataList only swaps the reference, so this full notify is what makes the list
            // redraw.
            adapter?.setDataList(multiControls)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 右上角点击按钮
     */
    @ClickEvent(idStr = "MULTI_CONTROL_EDIT_MENU_ADD", idRes = R.id.add_multi_list)
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_multi_control_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add_multi_list) {
            goAddMultiControl()
        }
        // Returns true for every menu item, not only the add item.
        return true
    }

    // The annotation lets the permission aspect decide whether this body runs
    @ClickEventTag(idStr = "MULTI_CONTROL_EDIT_PLACE_HOLDER_ADD")
    fun goAddMultiControl() {
        val dialogBuilder = AlertDialog.Builder(this, R.style.dialog_select_house_loading)
        // Lazy creation defers create() until show() below, which runs after setView has attached
        // the custom view; the click listeners reach the same instance, already created by the
        // time a row is tapped.
        val dialog: AlertDialog by lazy { dialogBuilder.create() }
        val customView = View.inflate(this, R.layout.dialog_multi_control_type, null)
        customView.findViewById<RelativeLayout>(R.id.rl_curtain)
                .setOnClickListener {
                    // The dialog is dismissed before the edit screen is opened.
                    dialog.dismiss()
                    openAddActivity(MultiControlConstants.CURTAIN)
                }
        customView.findViewById<RelativeLayout>(R.id.rl_light).setOnClickListener {
            dialog.dismiss()
            openAddActivity(MultiControlConstants.LIGHT)
        }
        dialogBuilder.setView(customView)
        dialog.show()
    }

    private fun openAddActivity(type: Int) {
        val bundle = Bundle()
        bundle.putInt(MultiControlConstants.ACTION_TYPE, MultiControlConstants.ADD_IN_TYPE)
        bundle.putSerializable(MultiControlConstants.USED_DEVICE_IDS, selectedDeviceIds)
        bundle.putInt(MultiControlConstants.CATEGORY, type)
        // Add and edit share one request code, so onActivityResult reloads after either.
        launchActivityForResult(MultiControlEditActivity::class.java, MultiControlConstants.ADD_MC_REQUEST_CODE, bundle)
    }

    fun openEditActivityWithData(mcData: MultiControlsResponse?) {
        val bundle = Bundle()
        bundle.putInt(MultiControlConstants.ACTION_TYPE, MultiControlConstants.EDIT_IN_TYPE)
        // mcData may be null and is stored under the edit-data key either way.
        bundle.putSerializable(MultiControlConstants.EDIT_DATA, mcData)
        bundle.putSerializable(MultiControlConstants.USED_DEVICE_IDS, selectedDeviceIds)
        launchActivityForResult(MultiControlEditActivity::class.java, MultiControlConstants.ADD_MC_REQUEST_CODE, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or a non-OK result leaves the list unchanged.
        if (requestCode == MultiControlConstants.ADD_MC_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            loadMultiControls()
        }
    }
}
