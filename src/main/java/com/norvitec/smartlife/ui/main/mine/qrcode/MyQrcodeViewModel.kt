/*
 * Loads the user profile and exposes the avatar URL and name as observable fields for the layout.
 * It then draws a QR code that encodes the name and phone into the bound image view.
 */
package com.norvitec.smartlife.ui.main.mine.qrcode

import androidx.databinding.ObservableField
import com.xys.libzxing.zxing.encoding.EncodingUtils
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.ActivityMyQrcodeBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.mine.myInfo.model.GetUserProfileResponse

/**
 * 我的二维码
 *
 */
class MyQrcodeViewModel(
    activity: BaseActivity,
    private val binding: ActivityMyQrcodeBinding
) : BaseViewModel(activity) {

    var avatarUrl = ObservableField<String>()
    val userName = ObservableField<String>()


    /**
     * Runs at construction, so the request starts when the activity builds this view model.
     */
    init {
        loadUserProfile()
    }

    private fun loadUserProfile() {
        mDataManager.userProfile
                .compose(activity.bindToLifecycle())
                .subscribe(object : ApiObserver<GetUserProfileResponse>(activity) {
                    override fun onSuccess(resp: GetUserProfileResponse) {
                        avatarUrl.set(resp.avatar_url)
                        userName.set(resp.name)
                        generateQrcode(resp.name, resp.cellphone)
                    }
                })
    }

    private fun generateQrcode(name: String, cellphone: String) {
        val content = StringBuilder("norvitec://")
                .append("addUser/")
                .append("?name=")
                .append(name)
                .append("&cellphone=")
                .append(cellphone)
        // Posting defers the work to the view's message queue, so width and height are read after
        // layout rather than inside the network callback.
        binding.ivQrcode.post {
            binding.ivQrcode.setImageBitmap(
                EncodingUtils.createQRCode(content.toString(), binding.ivQrcode.width, binding.ivQrcode.height)
            )
        }
    }
}
