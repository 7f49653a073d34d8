/*
 * Collects a new person for the current house and sends it. The model starts as role 2 and state
 * 1. onTextChanged stores the trimmed name or cellphone and recomputes enabled, the two sheets set
 * role and state from the picked row, and chooseArea flips between all areas and picked ones.
 * submit checks name and cellphone again, turns the picked areas into ids and posts a
 * NewPeopleRequest, closing the screen on success.
 */
package com.norvitec.smartlife.ui.main.mine.peoples.addPeople;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model.NewPeopleRequest;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleModel;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.icon.UserRoleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加人员 view model: the new person's name and cellphone (typed), role and state (picked from a
 * sheet), and the areas they may control (all, or none until picked); submit is enabled once
 * name and cellphone are filled.
 */
public class AddPeopleViewModel extends BaseViewModel {

    /** Field id of the name input in onTextChanged; any other id is the cellphone. */
    public static final int FIELD_NAME = 76;

    public ObservableField<PeopleModel> people = new ObservableField<>(new PeopleModel());
    public ObservableBoolean enabled = new ObservableBoolean(false);
    /**
     * True means all areas; submit sends it as the all-areas flag beside the picked area ids.
     */
    public ObservableField<Boolean> selectAll = new ObservableField<>(true);

    public AddPeopleViewModel(BaseActivity activity) {
        super(activity);
        PeopleModel model = people.get();
        // Defaults shown before any pick: role 2 and state 1, the second entries of the two
        // sheets.
        model.setRole(2);
        model.setState(1);
    }

    public void onTextChanged(int field, Editable text) {
        PeopleModel model = people.get();
        // A null text counts as empty and spaces are trimmed, so typing only spaces clears the
        // field and disables submit.
        String value = text == null ? "" : text.toString().trim();
        if (field == FIELD_NAME) {
            model.setName(value);
        } else {
            model.setCellphone(value);
        }
        enabled.set(!TextUtils.isEmpty(model.getName()) && !TextUtils.isEmpty(model.getCellphone()));
    }

    /** Switches between all areas and the areas picked for the person. */
    public void chooseArea() {
        // A null value counts as false, so the first toggle from null sets it to true.
        selectAll.set(!Boolean.TRUE.equals(selectAll.get()));
    }

    public void showRoleSheet() {
        String[] names = {UserRoleUtil.getRoleName(1), UserRoleUtil.getRoleName(2)};
        new AlertDialog.Builder(mActivity).setItems(names, (dialog, which) -> {
            // Rows map to roles 1 and 2: picking the second row (which 1) sets role 2.
            // notifyChange is needed because the bean inside the field is changed, not the field
            // itself.
            people.get().setRole(which + 1);
            people.notifyChange();
        }).show();
    }

    public void showStateSheet() {
        String[] names = {UserRoleUtil.getStatusName(0), UserRoleUtil.getStatusName(1)};
        new AlertDialog.Builder(mActivity).setItems(names, (dialog, which) -> {
            // The row index is the state: the first row gives 0, the second gives 1.
            people.get().setState(which);
            people.notifyChange();
        }).show();
    }

    public void submit() {
        PeopleModel model = people.get();
        // Checked here as well as through enabled, so submit never posts without both values.
        if (TextUtils.isEmpty(model.getName()) || TextUtils.isEmpty(model.getCellphone())) {
            ToastUtils.showToast("请输入姓名和手机号");
            return;
        }
        List<String> areaIds = new ArrayList<>();
        // No picked areas gives an empty id list, not null.
        if (model.getCtrl_subareas() != null) {
            for (SubareaBean area : model.getCtrl_subareas()) {
                areaIds.add(area.getId());
            }
        }
        DataRepository.getInstance().addPeople(new NewPeopleRequest(model.getName(), model.getCellphone(),
                        model.getRole(), model.getState(), Boolean.TRUE.equals(selectAll.get()), areaIds))
                .compose(mActivity.bindLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(mActivity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        ToastUtils.showToast("添加成功");
                        // Closes only after the cloud accepts the person; on failure the form
                        // stays filled.
                        mActivity.finish();
                    }
                });
    }
}
