/*
 * Holds the pollutant reading and the grade helper as observable fields that the generated row
 * binding reads when it fills in the name, value and grade views; no setters are declared here, so
 * only subclasses assign them.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.environment.main.pollutant.EnvironmentPollutantFragment;
import com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse;

/** Base binding of one pollutant row: its name, reading and grade (graded by the fragment's GradeHelper). */
public abstract class ItemPollutantRecyclerviewBinding extends ViewDataBinding {
    @Bindable
    protected EnvOutDoorResponse.Pollutant mPollutant;
    @Bindable
    protected EnvironmentPollutantFragment.GradeHelper mGradeHelper;

    protected ItemPollutantRecyclerviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
