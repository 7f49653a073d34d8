/*
 * Shows the home-page group list through a data-bound layout backed by a FamilyGroupViewModel,
 * which is created anew in each onCreateView. It pushes the toolbar below the status bar. When a
 * sticky EmptyPayload event arrives, it reloads the groups and consumes the event.
 */
package com.norvitec.smartlife.ui.main.family.homePage

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding

import com.norvitec.common.util.common.CommonUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.event.EmptyPayload
import com.norvitec.smartlife.ui.base.mvvm.BaseVMFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 首页分组
 */
class FamilyGroupFragment : BaseVMFragment() {
    private lateinit var mViewModel: FamilyGroupViewModel
    override fun isLazyEnabled(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onGroupChangedEvent dereferences this lateinit field, so it throws if the event is
        // delivered before onCreateView has run.
        mViewModel = FamilyGroupViewModel(context!!, this)
        val binding: ViewDataBinding = binding(inflater, container, R.layout.fragment_family_group, mViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Adds the status bar height to the toolbar's existing top padding, e.g. 8px plus a
            // 24px status bar gives 32px. Left, right and bottom padding become 0.
            requireView().findViewById<Toolbar>(R.id.toolbar)
                .setPadding(0, requireView().findViewById<Toolbar>(R.id.toolbar).paddingTop + CommonUtil.getStatusBarHeight(activity!!), 0, 0)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    @Subscribe(sticky = true)
    fun onGroupChangedEvent(event: EmptyPayload) {
        mViewModel.loadGroups()
        // Removing the sticky event stops it from being replayed to later subscribers, so one
        // group change causes one reload.
        EventBus.getDefault().removeStickyEvent(event)
    }
}
