/*
 * Shows one paged list of community notices whose type is fixed at creation through the fragment
 * arguments. onCreate reads the type, links the item layout to a presenter that opens details, and
 * adds transparent 20-unit gaps between rows with no gap after the last one. It then subscribes to
 * the event bus. The base list class calls requestPage with each page number and size, which
 * queries the repository by the stored type. Each EmptyEvent on the bus reloads the list and posts
 * an event that clears the unread count.
 */
package com.norvitec.smartlife.ui.main.service.communityNotice

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.qing.itemdecoration.LinearDividerItemDecoration
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.data.event.EmptyEvent
import com.norvitec.smartlife.data.model.CommonPageResponse
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.main.home.common.CommonListFragment
import com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean
import com.norvitec.smartlife.ui.main.service.communityNotice.model.NoticeUnReadCntClearEvent
import io.reactivex.Observable

class NoticeListFragment : CommonListFragment<CommunityNoticeBean>() {
    companion object {
        fun newInstance(type: Int): NoticeListFragment =
                NoticeListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("key_type", type)
                    }
                }
    }

    private var mType = 0

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // If the arguments or the key are missing, the type falls back to 1, so an instance built
        // without newInstance loads type 1.
        mType = arguments?.getInt("key_type", 1) ?: 1
        setAdapterParams(R.layout.item_community_notice, CommunityNoticePresenter(activity as BaseVMActivity, this@NoticeListFragment))
        val decoration = LinearDividerItemDecoration.Builder()
                .setDividerColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                .setDividerHeight(20)
                .isShowLastDivider(false).setOrientation(LinearLayout.VERTICAL).build()
        setItemDecoration(decoration)
        createDefaultLayoutManager()
    }

    override fun requestPage(page: Int, count: Int): Observable<CommonPageResponse<CommunityNoticeBean>> = DataManager.getInstance().getCommunityNotices(mType, page, count)

    private fun createDefaultLayoutManager() {
        RxBus.getInstance().toObservable(EmptyEvent::class.java)
                .compose(bindToLifecycle())
                .subscribe {
                    reload()
                    RxBus.getInstance().post(NoticeUnReadCntClearEvent())
                }
    }
}
