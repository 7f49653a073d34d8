package com.norvitec.smartlife.ui.main.family.editProfile.repeat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityProfileEditRepeatBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 重复: picks the week days a time condition repeats on, or "only once". Started for a result with
 * "repeat" (0 = only once, 1 = on the chosen days) and "days" (week day indexes, 0 to 6, as
 * TimeUtils.formatWeekDays reads them); answers with the same two extras when saved.
 */
public class ProfileEditRepeatActivity extends BaseCActivity {

    private ProfileEditRepeatViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProfileEditRepeatBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit_repeat);
        viewModel = new ProfileEditRepeatViewModel();
        Bundle extras = getIntent().getExtras();
        int repeat = extras != null ? extras.getInt("repeat", 0) : 0;
        ArrayList<Integer> days = extras != null ? (ArrayList<Integer>) extras.getSerializable("days") : null;
        viewModel.load(repeat, days);
        binding.bindViewModel(viewModel);
    }

    /** Going back saves the choice, as the repeat pages of the app do. */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        ArrayList<Integer> days = viewModel.selectedDays();
        data.putExtra("repeat", days.isEmpty() ? 0 : 1);
        data.putExtra("days", days);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * The eight choices: firstFlag to seventhFlag are the week days 0 to 6, eighthFlag is "only
     * once". Choosing a day clears "only once"; choosing "only once" clears the days.
     */
    public static class ProfileEditRepeatViewModel {
        public final ObservableBoolean firstFlag = new ObservableBoolean();
        public final ObservableBoolean secondFlag = new ObservableBoolean();
        public final ObservableBoolean thirdFlag = new ObservableBoolean();
        public final ObservableBoolean fourthFlag = new ObservableBoolean();
        public final ObservableBoolean fifthFlag = new ObservableBoolean();
        public final ObservableBoolean sixthFlag = new ObservableBoolean();
        public final ObservableBoolean seventhFlag = new ObservableBoolean();
        public final ObservableBoolean eighthFlag = new ObservableBoolean();

        private final ObservableBoolean[] dayFlags = {firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag};

        void load(int repeat, ArrayList<Integer> days) {
            if (repeat == 0 || days == null || days.isEmpty()) {
                eighthFlag.set(true);
                return;
            }
            for (Integer day : days) {
                if (day != null && day >= 0 && day < dayFlags.length) {
                    dayFlags[day].set(true);
                }
            }
        }

        /** The chosen days in order; empty for "only once". */
        public ArrayList<Integer> selectedDays() {
            ArrayList<Integer> days = new ArrayList<>();
            for (int i = 0; i < dayFlags.length; i++) {
                if (dayFlags[i].get()) {
                    days.add(i);
                }
            }
            Collections.sort(days);
            return days;
        }

        /** A tap on a row toggles the check box of that row. */
        public void onClick(View row) {
            Object found = DataBindingUtil.findBinding(row);
            if (!(found instanceof ActivityProfileEditRepeatBinding)) {
                return;
            }
            ActivityProfileEditRepeatBinding binding = (ActivityProfileEditRepeatBinding) found;
            View[] rows = {binding.firstRow, binding.secondRow, binding.thirdRow, binding.fourthRow,
                    binding.fifthRow, binding.sixthRow, binding.seventhRow, binding.eighthRow};
            CompoundButton[] boxes = {binding.firstCheckBox, binding.secondCheckBox, binding.thirdCheckBox, binding.fourthCheckBox,
                    binding.fifthCheckBox, binding.sixthCheckBox, binding.seventhCheckBox, binding.eighthCheckBox};
            for (int i = 0; i < rows.length; i++) {
                if (rows[i] == row) {
                    boxes[i].toggle();
                }
            }
        }

        /**
         * Keeps "only once" and the days exclusive when a box changed. The binding calls this before
         * it writes the box's flag, so the box, not the flags, tells what was tapped.
         */
        public void onRepeatChecked(CompoundButton box, boolean checked) {
            boolean once = isOnceBox(box);
            if (checked && once) {
                for (ObservableBoolean flag : dayFlags) {
                    flag.set(false);
                }
            } else if (checked) {
                eighthFlag.set(false);
            } else if (once && selectedDays().isEmpty()) {
                // nothing would be left chosen
                box.setChecked(true);
            } else if (!once && !eighthFlag.get() && selectedDays().size() == 1) {
                // the last day taken away: only once
                eighthFlag.set(true);
            }
        }

        private boolean isOnceBox(CompoundButton box) {
            Object binding = DataBindingUtil.findBinding(box);
            return binding instanceof ActivityProfileEditRepeatBinding
                    && ((ActivityProfileEditRepeatBinding) binding).fifthCheckBox == box;
        }
    }
}
