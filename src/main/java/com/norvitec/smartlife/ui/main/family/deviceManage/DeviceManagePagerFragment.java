/*
 * Shows one page of devices grouped by subarea. A caller creates it with newInstance, which stores
 * the page type in the arguments, then passes in the checked ids, device states, filter mode and
 * grouped devices through the setters. onCreateView reads all of these once to pick the state
 * layout and build the list adapter, so values set after the view exists are not shown until the
 * view is created again.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.family.deviceManage.adapter.DeviceManageAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public class DeviceManagePagerFragment extends BaseFragment {

    @BindView(R.id.rv_device_manage)
    RecyclerView mDeviceManageRv;
    @BindView(com.norvitec.smartlife.kingee.R.id.state_framelayout)
    StateFrameLayout mStateFrameLayout;

    private DeviceManageAdapter adapter;
    private boolean hasData = false;
    /**
     * setCheckedIds swaps in the caller's set by reference.
     */
    private HashSet<String> checkedIds = new HashSet<>();
    private HashMap<String, SubareaDeviceAndStateBean> deviceStates = new HashMap<>();
    private LinkedHashMap<String, List<SubareaDeviceAndStateBean>> subareaDevices;
    /**
     * Passed as-is to the adapter; stays 0 unless setFilterMode is called before the view is
     * created.
     */
    private int filterMode = 0;

    public static DeviceManagePagerFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        DeviceManagePagerFragment fragment = new DeviceManagePagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCheckedIds(HashSet<String> checkedIds) {
        this.checkedIds = checkedIds;
    }

    public void setDeviceStates(HashMap<String, SubareaDeviceAndStateBean> deviceStates) {
        this.deviceStates = deviceStates;
    }

    public void setFilterMode(int type) {
        this.filterMode = type;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    /**
     * subareaDevices may stay null when hasData is false, since onCreateView only reads it on the
     * data branch.
     */
    public void setDeviceData(boolean hasData, LinkedHashMap<String, List<SubareaDeviceAndStateBean>> subareaDevices) {
        this.setHasData(hasData);
        this.subareaDevices = subareaDevices;
    }

    public LinkedHashMap<String, List<SubareaDeviceAndStateBean>> getSubareaDevices() {
        return subareaDevices;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_manage_pager, container, false);
        ButterKnife.bind(this, view);

        // Without arguments, neither the state nor an adapter is set, and the layout stays as
        // inflated.
        if (getArguments() != null) {
            int type = getArguments().getInt("type");
            // State 3 is used when there is no data; when there is data, state 5 is used together
            // with a new adapter.
            if (!hasData) {
                mStateFrameLayout.setState(3);
            } else {
                mStateFrameLayout.setState(5);
                adapter = new DeviceManageAdapter(getActivity(), subareaDevices, type, checkedIds, deviceStates, filterMode);
                mDeviceManageRv.setAdapter(adapter);
            }
        }
        return view;
    }
}
