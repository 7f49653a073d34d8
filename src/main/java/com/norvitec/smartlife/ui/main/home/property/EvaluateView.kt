/*
 * Presents a rating choice for one property request and submits it. setRating stores the choice in
 * an observable value that is exposed through the data binding. submit sends the choice for reqId
 * and passes the server's updated detail to the listener, if one is set. getRatingLabel turns a
 * stored rating into display text.
 */
package com.norvitec.smartlife.ui.main.home.property

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.ViewReqEvaluateBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.main.home.property.model.PropertyDetailBean
import com.norvitec.smartlife.ui.main.home.property.model.PropertyRatingRequest
import com.norvitec.smartlife.util.ToastUtils

/**
 * 评价视图
 */
class EvaluateView(private val activity: BaseActivity, private val reqId: String) : FrameLayout(activity) {

    private val binding: ViewReqEvaluateBinding
    /**
     * A value of 0, the initial one, means no rating has been chosen.
     */
    var currentEvaluate = ObservableInt()

    private var responseListener: ((PropertyDetailBean) -> Unit)? = null


    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_req_evaluate,
                this,
                true)
        // Exposes this view to the layout's binding expressions.
        binding.setEvaluateView(this)
    }


    fun setOnResponseListener(listener: (PropertyDetailBean) -> Unit) {
        this.responseListener = listener
    }

    fun setRating(value: Int) {
        this.currentEvaluate.set(value)
    }

    fun submit() {
        // No request is sent until a non-zero rating is set; otherwise a toast is shown and the
        // method returns.
        if (currentEvaluate.get() == 0) {
            ToastUtils.showToast("请选择评价")
            return
        }

        // The request is tied to the activity's lifecycle, and errors go to ApiObserver's default
        // handling because only onSuccess is overridden.
        DataManager.getInstance().ratePropertyService(reqId, PropertyRatingRequest(currentEvaluate.get()))
                .compose(activity.bindLifecycle())
                .subscribe(object : ApiObserver<PropertyDetailBean>(activity) {
                    override fun onSuccess(data: PropertyDetailBean) {
                        // With no listener set, the returned detail is dropped.
                        responseListener?.invoke(data)
                    }
                })
    }

    companion object {
        /**
         * Only 1, 2 and 3 have labels; any other value, including the unset 0, gets the fallback
         * text.
         */
        fun getRatingLabel(status: Int): String = when (status) {
            1 -> "不满意"
            2 -> "满意"
            3 -> "非常满意"
            else -> "未知"
        }
    }
}
