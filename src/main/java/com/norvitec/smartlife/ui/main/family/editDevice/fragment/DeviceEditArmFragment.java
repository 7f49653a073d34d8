/*
 * Lets the user pick the arm mode of the edited device. The fragment builds ArmModeViewModel from
 * the device's current arm type. Each click turns on one of four observable flags and writes the
 * matching type back to the shared device through setArmType. Types map as 0 disarm, 1 home, 2
 * away and 3 all day.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentDeviceEditArmBinding;

public class DeviceEditArmFragment extends DeviceEditBaseFragment {

    private FragmentDeviceEditArmBinding binding;

    private ArmModeViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_edit_arm, container, false);
        // device must already be set through setDevice when the view is created.
        viewModel = new ArmModeViewModel(device.getArm_type());
        binding.setArmInfo(viewModel);

        return binding.getRoot();
    }

    private void setArmType(int type) {
        // Writes into the object passed to setDevice, so a holder of that same reference sees the
        // new type without a separate callback.
        device.setArm_type(type);
    }

    /**
     * An inner class, so its click handler can reach the fragment's setArmType and device.
     */
    public class ArmModeViewModel {
        public ObservableBoolean home = new ObservableBoolean(false);
        public ObservableBoolean away = new ObservableBoolean(false);
        public ObservableBoolean allDay = new ObservableBoolean(false);
        public ObservableBoolean disarm = new ObservableBoolean(false);

        public ArmModeViewModel(int armMode) {
            // A type outside 0 to 3 leaves all four flags false, so no mode appears selected.
            switch (armMode) {
                case 0:
                    setArmState(false, false, false, true);
                    break;
                case 1:
                    setArmState(true, false, false, false);
                    break;
                case 2:
                    setArmState(false, true, false, false);
                    break;
                case 3:
                    setArmState(false, false, true, false);
                    break;
            }
        }

        /**
         * Each case sets the flags first and then stores the type; any other view id does nothing.
         */
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_arm_dis:
                    setArmState(false, false, false, true);
                    setArmType(0);
                    break;
                case R.id.tv_arm_home:
                    setArmState(true, false, false, false);
                    setArmType(1);
                    break;
                case R.id.tv_arm_away:
                    setArmState(false, true, false, false);
                    setArmType(2);
                    break;
                case R.id.tv_arm_24:
                    setArmState(false, false, true, false);
                    setArmType(3);
                    break;

            }
        }

        /**
         * Every call here passes exactly one true argument, which keeps the four options mutually
         * exclusive; sleep24 drives the allDay flag.
         */
        private void setArmState(boolean home, boolean away, boolean sleep24, boolean disarm) {
            this.home.set(home);
            this.away.set(away);
            this.allDay.set(sleep24);
            this.disarm.set(disarm);
        }
    }
}
