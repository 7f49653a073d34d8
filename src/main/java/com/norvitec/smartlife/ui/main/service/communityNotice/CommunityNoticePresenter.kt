/*
 * Opens the detail screen for a tapped community notice, passing only the notice's id in a Bundle
 * under a string key.
 */
package com.norvitec.smartlife.ui.main.service.communityNotice

import android.os.Bundle
import com.norvitec.common.util.ActivityUtil
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail.CommunityNoticeDetailActivity
import com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean

class CommunityNoticePresenter(activity: BaseVMActivity, fragment: BaseFragment) : BaseViewModel(activity, fragment) {
    fun openDetail(notice: CommunityNoticeBean) {
        val bundle = Bundle()
        // Only the id is passed, and this key string must match the one the detail activity reads.
        bundle.putString("BUNDLE_KEY_COMMUNITY_NOTICE_ID", notice.id)
        ActivityUtil.startActivity(activity, CommunityNoticeDetailActivity::class.java, bundle)
    }
}
