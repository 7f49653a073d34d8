/*
 * Lists property requests of one kind in pages through CommonListFragment. The kind comes from the
 * fragment arguments set by newInstance, and the same value feeds both the item presenter and
 * getHouseKeepRequests. Every PropertyUpdateEvent on RxBus reloads the list while the lifecycle
 * binding is active.
 */
package com.norvitec.smartlife.ui.main.home.property

import android.os.Bundle
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.data.model.CommonPageResponse
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.main.home.common.CommonListFragment
import com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeepReqSimpleBean
import com.norvitec.smartlife.ui.main.home.property.model.PropertyUpdateEvent
import io.reactivex.Observable

class PropertyListFragment : CommonListFragment<HouseKeepReqSimpleBean>() {

    private lateinit var mProperty: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both missing arguments and a missing key fall back to "reqs".
        mProperty = arguments?.getString(KEY_PROPERTY, "reqs") ?: "reqs"
        setAdapterParams(R.layout.item_property, PropertyPresenter(activity as BaseActivity, this, mProperty))
        createDefaultItemDecoration()
    }

    /**
     * The page and count from the base class are passed through unchanged.
     */
    override fun requestPage(page: Int, count: Int): Observable<CommonPageResponse<HouseKeepReqSimpleBean>> {
        return DataManager.getInstance().getHouseKeepRequests(mProperty, page, count)
    }

    private fun createDefaultItemDecoration() {
        // Any PropertyUpdateEvent triggers a full reload, and the subscription ends with the
        // fragment's bound lifecycle.
        RxBus.getDefault().toObservable(PropertyUpdateEvent::class.java)
                .compose(bindLifecycle()).subscribe { reload() }
    }

    companion object {

        private const val KEY_PROPERTY = "key_property"

        /**
         * Both kinds open the same detail activity.
         */
        private val classMap = hashMapOf<String, Class<*>>(
                "reqs" to PropertyDetailActivity::class.java,
                "advices" to PropertyDetailActivity::class.java)

        /**
         * The kind is stored in the arguments rather than a field, so it is still available when
         * the framework recreates the fragment.
         */
        fun newInstance(property: String): PropertyListFragment {

            val fragment = PropertyListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PROPERTY, property)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Returns the shared map itself, so changes made by a caller affect every later caller.
         */
        fun getClassMap(): HashMap<String, Class<*>> = classMap
    }
}
