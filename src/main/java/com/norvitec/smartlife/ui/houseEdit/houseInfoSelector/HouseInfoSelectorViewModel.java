/*
 * title, hint and value are bound observables filled by the page's owner, and valueOrUnset is a
 * display helper for an empty or null value. selectOption ends the picker: it records the name,
 * returns the id and name to the starting activity as a RESULT_OK result, and finishes.
 */
package com.norvitec.smartlife.ui.houseEdit.houseInfoSelector;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.norvitec.smartlife.data.model.CommonOption;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;

/**
 * A picker page of the add-house flow: a title, a hint, the value picked so far, and a list of
 * options; picking one returns it (extras "option_id", "option_name") to the caller.
 */
public class HouseInfoSelectorViewModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> hint = new ObservableField<>("");
    public ObservableField<String> value = new ObservableField<>();

    public HouseInfoSelectorViewModel(BaseActivity activity) {
        super(activity);
    }

    /** The value to show: "未设置" while nothing is picked. */
    public String valueOrUnset(String value) {
        return TextUtils.isEmpty(value) ? "未设置" : value;
    }

    /**
     * Reads option without a null check, so callers must pass a real option.
     */
    public void selectOption(CommonOption option) {
        value.set(option.getName());
        Intent data = new Intent();
        data.putExtra("option_id", option.getId());
        data.putExtra("option_name", option.getName());
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
    }
}
