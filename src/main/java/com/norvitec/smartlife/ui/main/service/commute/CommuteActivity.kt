/*
 * Lists the block gates returned by the data manager and runs a local unlock sequence for one of
 * them. onCreate requests the gates under the activity lifecycle. On success it fills the list and
 * sets the state layout to 5, and when the observer shows a toast message it sets the layout to 4.
 * Each row gets a GateClickListener, and a click triggers unlockGate only for the one matching id.
 * unlockGate vibrates, shows loading, waits half a second and then reports success, with no
 * network call.
 */
package com.norvitec.smartlife.ui.main.service.commute

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.common.widget.StateFrameLayout
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.model.response.BlockGatesResponse
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.util.VibrateUtils
import com.norvitec.smartlife.util.view.bindView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CommuteActivity : BaseCActivity() {
    private var adapter: BaseBindingRecycleViewAdapter<BlockGatesResponse>? = null
    val mStateFrameLayout: StateFrameLayout by bindView(com.norvitec.smartlife.kingee.R.id.state_framelayout)
    val mRecyclerView: RecyclerView by bindView(R.id.rv_commute)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commute)
        mDataManager
                .blockGates
                .compose(bindToLifecycle())
                .subscribe(object : ApiObserver<List<BlockGatesResponse>>(this) {
                    override fun onSuccess(data: List<BlockGatesResponse>) {
                        super.onSuccess(data)
                        updateGateList(data)
                        mStateFrameLayout.setState(5)
                    }

                    override fun showToast(message: String) {
                        super.showToast(message)
                        mStateFrameLayout.setState(4)
                    }
                })
    }

    fun updateGateList(items: List<BlockGatesResponse>) {
        // The adapter is built once and attached to the RecyclerView. Later calls swap in the new
        // items and refresh the whole list instead of rebuilding it.
        if (adapter == null) {
            adapter = BaseBindingRecycleViewAdapter(this, R.layout.item_commute_recyclerview, items, GateClickListener(this))
            mRecyclerView.adapter = adapter
        } else {
            adapter?.items = items
            adapter?.notifyDataSetChanged()
        }
    }

    fun unlockGate() {
        VibrateUtils.vibrate(this)
        // The source completes at once without emitting an item, so only onSubscribe and
        // onComplete run. delay pushes the completion back by 500 ms, and observeOn brings it to
        // the main thread for the UI calls.
        Observable.create<Any> { it.onComplete() }
                .subscribeOn(Schedulers.newThread())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                        showLoading()//显示loading
                    }

                    override fun onNext(o: Any) {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {
                        dismissLoading()
                        showMessage("开锁成功")
                    }
                });
    }

    class GateClickListener(activity: CommuteActivity) {
        /**
         * Holds a nullable reference to the activity. Clicks on any gate id other than the
         * matching literal do nothing.
         */
        private var activity: CommuteActivity? = activity

        fun onGateClick(id: String) {
            if ("fake-device-block-gate" == id) {
                activity?.unlockGate()
            }
        }
    }

    companion object
}
