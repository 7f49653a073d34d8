/*
 * Manages the visitor passcodes for the current room: listing them, adding a visitor, swiping to
 * delete and opening one in the detail screen. bindView wires every handler and then loads the
 * list, so it must run before showAddDialog. Each change, whether an add, a delete or a
 * pull-to-refresh, ends with loadPasscodes fetching the whole list again. The rows shown therefore
 * come from the server, not from local edits.
 */
package com.norvitec.smartlife.ui.main.technology.doorbell;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.common.util.DensityUtil;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.util.ActivityUtil;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.model.IntercomPage;
import com.norvitec.smartlife.data.model.OpenDoorResponse;
import com.norvitec.smartlife.databinding.ActivityPasscodeBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.util.AppPrefs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PasscodeViewModel extends BaseViewModel {

    private ActivityPasscodeBinding binding;
    /**
     * Owned here and shared with the adapter by reference, so it is only cleared and refilled,
     * never reassigned. Click and swipe positions index straight into it.
     */
    private List<IntercomPage> passcodes = new ArrayList<>();
    private PasscodeAdapter passcodeAdapter;
    private DialogPasscode passcodeDialog;

    public PasscodeViewModel(BaseActivity activity) {
        super(activity);
    }

    public void bindView(ActivityPasscodeBinding binding) {
        this.binding = binding;
        passcodeAdapter = new PasscodeAdapter(activity, passcodes);
        passcodeDialog = new DialogPasscode(activity);
        // Confirming the dialog passes the typed visitor name to addVisitor.
        passcodeDialog.setOnConfirmClickListener(new DialogPasscode.PasscodeConfirmListener() {
            @Override
            public void onClick(View view, String visitorName) {
                addVisitor(visitorName);
            }
        });
        this.binding.recyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> createSwipeMenu(leftMenu, rightMenu, viewType));
        this.binding.recyclerView.setSwipeMenuItemClickListener(new com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge menuBridge, int position, int menuPosition, int direction) {
                // The only menu item is the delete item built in createSwipeMenu, so menuPosition
                // and direction are not checked and any menu click deletes the row at position.
                IntercomPage intercomPage = passcodes.get(position);
                deletePasscode(AppPrefs.getRoomId(), intercomPage.getId());
            }
        });
        this.binding.recyclerView.setAdapter(passcodeAdapter);
        //passcode list view点击事件
        passcodeAdapter.setOnItemClickListener(new PasscodeAdapter.PasscodeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The detail screen reads this object back under the same "Passcode" key.
                bundle.putSerializable("Passcode", (Serializable) passcodes.get(position));
                ActivityUtil.startActivity(activity, PasscodeDetailActivity.class, bundle);
            }
        });
        // Pull-to-refresh triggers a reload; the spinner is cleared in the observer's release hook
        // inside loadPasscodes.
        this.binding.refreshLayout.setOnRefreshListener(() -> loadPasscodes());
        loadPasscodes();
    }

    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // Every row gets the same right-side delete item, 68 dp wide; a height of -1 equals the
        // platform's MATCH_PARENT value.
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                .setText("删除").setTextSize(19).setTextColor(Color.WHITE)
                .setBackgroundColor(Color.parseColor("#ff0000"))
                .setWidth(DensityUtil.dp2px(activity, 68.0F))
                .setHeight(-1);
        rightMenu.addMenuItem(deleteItem);
    }

    private void addVisitor(String visitor) {
        // The visitor name goes out as the visitor_name parameter of a door-code request for the
        // room. The new passcode appears only after the reload that runs on success.
        Map<String, String> param = new HashMap<>();
        param.put("visitor_name", visitor);

        dataManager.openDoorWithParams(param, AppPrefs.getRoomId())
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiObserver<OpenDoorResponse>(activity) {
                    @Override
                    protected void onSuccess(OpenDoorResponse response) {
                        super.onSuccess(response);
                        loadPasscodes();
                    }
                });
    }

    private void deletePasscode(String roomId, String passcodeId) {
        // Removes the passcode by its id through the member-removal call, then reloads.
        dataManager.removeMember(roomId, passcodeId)
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        loadPasscodes();
                    }
                });
    }

    private void loadPasscodes() {
        dataManager.getIntercomPages(AppPrefs.getRoomId())
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiObserver<List<IntercomPage>>(activity) {
                    @Override
                    protected void onSuccess(List<IntercomPage> passcodeList) {
                        super.onSuccess(passcodeList);
                        // Clearing and refilling the shared list in place keeps the adapter
                        // pointed at current data; an empty response leaves an empty list.
                        passcodes.clear();
                        passcodes.addAll(passcodeList);
                        passcodeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void release() {
                        super.release();
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    public void showAddDialog() {
        // The dialog is created in bindView, so calling this earlier would fail on a null field.
        passcodeDialog.show();
    }
}
