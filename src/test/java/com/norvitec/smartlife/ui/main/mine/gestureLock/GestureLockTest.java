package com.norvitec.smartlife.ui.main.mine.gestureLock;

import static org.junit.Assert.assertEquals;

import com.norvitec.smartlife.util.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A gesture drawn twice is stored; checking it later accepts only the same gesture. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @Test
    public void aGestureIsSetThenChecked() {
        ConfigGestureLockActivity config = Robolectric.buildActivity(ConfigGestureLockActivity.class).setup().get();
        config.mViewModel.onPatternComplete("123");
        assertEquals("图案不能少于四个点", config.mViewModel.getErrorText().get());
        config.mViewModel.onPatternComplete("1235");
        config.mViewModel.onPatternComplete("1235");
        assertEquals("1235", AppPrefs.getGestureLockPwd());

        ValidationGestureLockActivity check = Robolectric.buildActivity(ValidationGestureLockActivity.class).setup().get();
        ValidationGestureLockViewModel viewModel = check.mViewModel;
        viewModel.onPatternComplete("9876");
        assertEquals(viewModel.getErrorState(), (int) viewModel.getStateType().get());
        viewModel.onPatternComplete("1235");
        assertEquals(viewModel.getSuccessState(), (int) viewModel.getStateType().get());
    }
}
