/*
 * Shows the discovery screen as two swipeable tabs, a smart-scene page and a service page, under a
 * TabLayout. onCreateView inflates the layout and moves the tabs below the status bar.
 * onViewCreated then creates the two child fragments once for each fragment instance. It connects
 * them to the ViewPager through a state pager adapter on the child fragment manager, and the
 * TabLayout follows the pager.
 */
package com.norvitec.smartlife.ui.main.discovery

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norvitec.common.adapter.MyFragmentStatePagerAdapter
import com.norvitec.common.util.common.CommonUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.FragmentDiscoveryBinding
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment
import com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneFragment
import com.norvitec.smartlife.ui.main.service.ServiceFragment

/**
 * Description: 首页发现
 */
class DiscoveryFragment : BaseCFragment() {

    /**
     * This field survives view recreation, so a rebuilt view reuses the same child fragment
     * instance instead of creating a new one.
     */
    private var smartSceneFragment: SmartSceneFragment? = null
    private var serviceFragment: ServiceFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentDiscoveryBinding>(inflater, R.layout.fragment_discovery, container, false)

        //状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            // Adds the status bar height to the layout's existing top padding so the tabs sit
            // below the status bar, and resets the left, right and bottom padding to 0.
            binding.tabLayout.setPadding(0, binding.tabLayout.paddingTop + CommonUtil.getStatusHeight(activity), 0, 0)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (smartSceneFragment == null) {
            smartSceneFragment = SmartSceneFragment()
        }
        if (serviceFragment == null) {
            serviceFragment = ServiceFragment()
        }

        with(requireView().findViewById<ViewPager>(R.id.view_pager)) {
            if (adapter == null) {
                // Titles and fragments are matched by position: index 0 is the smart-scene tab and
                // index 1 is the service tab.
                adapter = MyFragmentStatePagerAdapter(
                    childFragmentManager,
                    listOf("智能场景", "功能服务"),
                    listOf<BaseFragment?>(smartSceneFragment, serviceFragment)
                )
                // Passing true makes the tabs rebuild whenever the adapter reports a data change.
                requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(this, true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
