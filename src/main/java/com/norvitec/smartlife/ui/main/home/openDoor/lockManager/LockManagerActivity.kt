/*
 * Shows the user's locks in a refreshable list and lets each entry open the lock editor. loadLocks
 * is the single loading path: it runs on create, on pull-to-refresh, on the retry action of the
 * state layout and on a sticky LockManagerConstants event. Its result drives the state layout to 3
 * for an empty list, 4 for an error and 5 when items are shown. The adapter is shared state,
 * created by the first non-empty result and refilled by later ones.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockManager

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.common.decoration.DividerDecoration
import com.norvitec.common.model.bean.device.LockBean
import com.norvitec.common.widget.StateFrameLayout
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.home.openDoor.lockBind.AddLockEditActivity
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.util.CollectionUtils2
import com.norvitec.smartlife.widget.ZyRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LockManagerActivity : BaseCActivity() {

    /**
     * Stays null until the first non-empty load, and is reused after that.
     */
    private var adapter: BaseBindingRecycleViewAdapter<LockBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lock_manager)
        findRefreshLayout().setOnRefreshListener { loadLocks() }
        // Set before the first request; every later result replaces it with 3, 4 or 5.
        findStateLayout().state = 1
        findStateLayout().setOnNetErrorRetryListener { loadLocks() }
        loadLocks()
    }

    private fun loadLocks() {
        mDataManager.locks
                .compose(bindLifecycle())
                .subscribe(object : ApiObserver<List<LockBean>>(this, false) {
                    override fun onSuccess(data: List<LockBean>) {
                        super.onSuccess(data)
                        // An empty result only switches the state and leaves the adapter, if any,
                        // holding the previous items.
                        if (CollectionUtils2.isEmpty(data)) {
                            findStateLayout().state = 3
                        } else {
                            // The divider is added only while the adapter is being created,
                            // because each addItemDecoration call adds another divider and
                            // repeated loads would stack them.
                            if (adapter == null) {
                                adapter = BaseBindingRecycleViewAdapter(this@LockManagerActivity, R.layout.item_lock_manager, data, EditLockHandler(this@LockManagerActivity))
                                findRecyclerView().addItemDecoration(DividerDecoration.create(this@LockManagerActivity))
                                findRecyclerView().adapter = adapter
                            } else {
                                adapter?.setItems(data)
                                adapter?.notifyDataSetChanged()
                            }
                            findStateLayout().state = 5
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        findStateLayout().state = 4
                    }

                    // The refresh indicator is cleared as soon as the request starts, not when it
                    // finishes.
                    override fun onStart() {
                        findRefreshLayout().isRefreshing = false
                    }
                })
    }

    /**
     * Because the subscription is sticky, an event posted before this subscriber was registered is
     * still delivered. Removing it afterwards keeps the same event from triggering another reload
     * later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) fun onRefreshLock(event: LockManagerConstants) {
        loadLocks()
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun findRecyclerView(): RecyclerView = findViewById(R.id.rv_lock_manager)

    private fun findStateLayout(): StateFrameLayout = findViewById(R.id.state_framelayout)

    private fun findRefreshLayout(): ZyRefreshLayout
    = findViewById(R.id.refresh_layout)

    companion object {
        // Passed to the adapter for each row, and holds the activity so it can launch the editor.
        class EditLockHandler(private val activity: LockManagerActivity) {
            /**
             * Opens AddLockEditActivity with type 2 and the chosen lock, under the keys "type" and
             * "lock_bean".
             */
            fun onEditClick(lockBean: LockBean) {
                val args = Bundle()
                args.putInt("type", 2)
                args.putSerializable("lock_bean", lockBean)
                activity.launchActivity(AddLockEditActivity::class.java, args)
            }
        }
    }
}
