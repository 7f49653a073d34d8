/*
 * Shows pages of improvement records for one subarea on top of the shared CommonListFragment
 * paging list. onCreate reads the subarea id and registers the item layout, an
 * ImproveRecordAdapter view model and a spacing divider. requestPage then passes the subarea id,
 * page and count to the data repository for each page asked for.
 */
package com.norvitec.smartlife.ui.main.family.environment.record

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.util.DensityUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.data.model.CommonPageResponse
import com.norvitec.smartlife.data.model.ImproveRecordBean
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.main.home.common.CommonListFragment
import com.norvitec.smartlife.util.Tools
import io.reactivex.Observable

class ImproveRecordFragment : CommonListFragment<ImproveRecordBean>() {

    /**
     * Null when there are no arguments or the key is absent. It is still passed to the repository.
     */
    private var mSubareaId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSubareaId = arguments?.getString("key_subarea_id")

        setAdapterParams(R.layout.item_improve_record,
            ImproveRecordAdapter(activity as BaseActivity, this))

        // Transparent divider so items are only spaced apart, with the 10 passed through DensityUtil.dp2px.
        setItemDecoration(Tools.getLinearDivider(context,
            R.color.transparent,
            DensityUtil.dp2px(context, 10.0f),
            LinearLayoutManager.VERTICAL))
    }

    override fun requestPage(page: Int, count: Int): Observable<CommonPageResponse<ImproveRecordBean>> {
        // The repository's Observable is returned directly, so subscribing and threading are left
        // to the caller.
        return DataManager.getInstance().getImproveRecords(mSubareaId, page, count)
    }

    companion object Factory {
        /**
         * A null bundle is allowed, and it leaves mSubareaId null.
         */
        fun newInstance(bundle: Bundle?): ImproveRecordFragment {
            val fragment = ImproveRecordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
