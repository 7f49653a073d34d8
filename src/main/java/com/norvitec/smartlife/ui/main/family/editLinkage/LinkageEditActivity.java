/*
 * Builds the linkage editor's form in code and keeps its three parts in different places. Trigger
 * conditions live in stateConditions with its adapter, limits in LinkageEditLimitFragment and
 * tasks in LinkageEditTaskFragment. Conditions and limits come back from picker activities through
 * onActivityResult, and tasks come from a dialog of control profiles. For an existing linkage the
 * presenter loads it and fills the parts through the show methods. save checks the form, hands the
 * name, flags, tasks and merged conditions to the presenter, and the presenter answers through
 * showMessage or finishView.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.linkage.ConditionsBean;
import com.norvitec.common.model.bean.linkage.ConditionsWithObjectInfoBean;
import com.norvitec.common.model.bean.scene.params.SceneParamsBean;
import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvp.BasePActivity;
import com.norvitec.smartlife.ui.main.family.editLinkage.adapter.LinkageEditStartAdapter;
import com.norvitec.smartlife.ui.main.family.editLinkage.limit.LinkageEditLimitDeviceActivity;
import com.norvitec.smartlife.ui.main.family.editLinkage.limit.LinkageEditLimitFragment;
import com.norvitec.smartlife.ui.main.family.editLinkage.limit.LinkageEditTimeRangeActivity;
import com.norvitec.smartlife.ui.main.family.editLinkage.task.LinkageEditTaskFragment;
import com.norvitec.smartlife.ui.main.family.linkage.event.RequestLinkageEvent;
import com.norvitec.smartlife.ui.main.family.model.response.ConditionProfilesResponse;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑联动: a linkage's name, its trigger conditions (state, "S"), its limits (time range or device
 * state, "L") and the tasks it runs. Opened with "editType" 1 (new) or 2 (existing, "conditionId").
 * Saving or deleting posts a sticky RequestLinkageEvent so the linkage list reloads.
 */
public class LinkageEditActivity extends BasePActivity implements EditLinkageContract.EditLinkageView {

    /**
     * The request codes tell onActivityResult whether a returned condition is a trigger or a
     * limit, because the device picker serves both.
     */
    static final int REQUEST_STATE = 1;
    static final int REQUEST_LIMIT = 2;

    private EditLinkagePresenter presenter;
    private int editType;
    private String linkageId;

    private EditText nameEt;
    private CheckBox enabledCb;
    private CheckBox notifyCb;
    private final ArrayList<ConditionsWithObjectInfoBean> stateConditions = new ArrayList<>();
    private LinkageEditStartAdapter stateAdapter;
    private LinkageEditLimitFragment limitFragment;
    private LinkageEditTaskFragment taskFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing editType counts as 1, a new linkage; only 2 loads an existing one.
        editType = getIntent().getIntExtra("editType", 1);
        linkageId = getIntent().getStringExtra("conditionId");
        setTitle(editType == 2 ? "编辑联动" : "添加联动");
        // The container ids saved in onSaveInstanceState are read before buildContent, so
        // recreated containers keep the ids that the FragmentManager restores fragments into.
        if (savedInstanceState != null) {
            limitContainerId = savedInstanceState.getInt("limitContainerId");
            taskContainerId = savedInstanceState.getInt("taskContainerId");
        }
        setContentView(buildContent());

        // Fresh fragments with empty lists go in every time and replace any restored ones. Data
        // for an existing linkage comes from the presenter afterwards.
        limitFragment = new LinkageEditLimitFragment();
        limitFragment.setConditions(new ArrayList<>());
        taskFragment = new LinkageEditTaskFragment();
        taskFragment.setTasks(new ArrayList<>());
        // commitNow runs the transaction before returning, so both fragments are attached before
        // the presenter can call the show methods.
        getSupportFragmentManager().beginTransaction()
                .replace(limitContainerId, limitFragment)
                .replace(taskContainerId, taskFragment)
                .commitNow();

        presenter = new EditLinkagePresenter(this);
        presenter.attachView(this);
        // A missing conditionId leaves an edit screen empty instead of loading a linkage.
        if (editType == 2 && !TextUtils.isEmpty(linkageId)) {
            presenter.loadConditionProfiles(linkageId);
        }
    }

    /**
     * Zero means no id yet, and buildContent then generates one.
     */
    private int limitContainerId;
    private int taskContainerId;

    private View buildContent() {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);

        nameEt = new EditText(this);
        nameEt.setHint("联动名称");
        content.addView(nameEt);
        enabledCb = new CheckBox(this);
        enabledCb.setText("启用");
        enabledCb.setChecked(true);
        content.addView(enabledCb);
        notifyCb = new CheckBox(this);
        notifyCb.setText("执行时通知");
        content.addView(notifyCb);

        content.addView(sectionTitle("当满足以下条件时"));
        RecyclerView stateList = new RecyclerView(this);
        stateList.setLayoutManager(new LinearLayoutManager(this));
        stateList.setNestedScrollingEnabled(false);
        stateAdapter = new LinkageEditStartAdapter(this, stateConditions);
        stateList.setAdapter(stateAdapter);
        content.addView(stateList);
        // Trigger picks use REQUEST_STATE with the same picker as the device limit, but under a
        // different code.
        content.addView(button("添加条件", v -> launchActivityForResult(LinkageEditLimitDeviceActivity.class, REQUEST_STATE)));

        content.addView(sectionTitle("限制条件"));
        FrameLayout limitContainer = new FrameLayout(this);
        if (limitContainerId == 0) {
            limitContainerId = View.generateViewId();
        }
        limitContainer.setId(limitContainerId);
        content.addView(limitContainer);
        content.addView(button("添加时间段", v -> launchActivityForResult(LinkageEditTimeRangeActivity.class, REQUEST_LIMIT)));
        content.addView(button("添加设备限制", v -> launchActivityForResult(LinkageEditLimitDeviceActivity.class, REQUEST_LIMIT)));

        content.addView(sectionTitle("就执行"));
        FrameLayout taskContainer = new FrameLayout(this);
        if (taskContainerId == 0) {
            taskContainerId = View.generateViewId();
        }
        taskContainer.setId(taskContainerId);
        content.addView(taskContainer);
        content.addView(button("添加任务", v -> pickProfileTask()));

        content.addView(button("保存", v -> save()));
        // Only an existing linkage offers delete.
        if (editType == 2) {
            content.addView(button("删除联动", v -> confirmDelete()));
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }

    private TextView sectionTitle(String text) {
        TextView title = new TextView(this);
        title.setText(text);
        title.setPadding(0, (int) (12 * getResources().getDisplayMetrics().density), 0, 0);
        return title;
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Both pickers return their choice under conditionWithObjectBean; anything else is
        // ignored.
        ConditionsWithObjectInfoBean bean = (ConditionsWithObjectInfoBean) data.getSerializableExtra("conditionWithObjectBean");
        if (bean == null) {
            return;
        }
        if (requestCode == REQUEST_STATE) {
            // Triggers are typed "S" and limits "L". Both end up in one condition list on save, so
            // the type is what tells them apart.
            bean.setType("S");
            // a device's state as a trigger is read back (resolveBeans, the adapters) as "action"; "status" is the limit's name
            if ("status".equals(bean.getPropertyName())) {
                bean.setPropertyName("action");
            }
            stateConditions.add(bean);
            stateAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_LIMIT) {
            bean.setType("L");
            // The fragment's own list is extended and passed back through updateConditions.
            ArrayList<ConditionsWithObjectInfoBean> limits = limitFragment.getConditions();
            limits.add(bean);
            limitFragment.updateConditions(limits);
        }
    }

    /** A task runs one of the house's control profiles (scenes). */
    private void pickProfileTask() {
        DataRepository.getInstance().getCtrlProfiles()
                .compose(this.<List<CtrlProfilesResponse>>applySchedulers())
                .subscribe(new ApiObserver<List<CtrlProfilesResponse>>(this) {
                    @Override
                    protected void onSuccess(List<CtrlProfilesResponse> profiles) {
                        super.onSuccess(profiles);
                        // When there is no profile, no dialog opens; only a toast appears.
                        if (profiles == null || profiles.isEmpty()) {
                            showToast("暂无可执行的情景");
                            return;
                        }
                        String[] names = new String[profiles.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = profiles.get(i).getName();
                        }
                        // names was built in the order of profiles, so the tapped index picks the
                        // matching profile.
                        new AlertDialog.Builder(LinkageEditActivity.this)
                                .setTitle("选择情景")
                                .setItems(names, (dialog, which) -> addProfileTask(profiles.get(which)))
                                .show();
                    }
                });
    }

    private void addProfileTask(CtrlProfilesResponse profile) {
        SceneTasksBean task = new SceneTasksBean();
        // A task of type "TG" runs a task group. Its id is the profile's task_group_id, or the
        // profile's own id when that is null, and it runs with no delay.
        task.setType("TG");
        SceneParamsBean params = new SceneParamsBean();
        params.setTaskGroupID(profile.getTask_group_id() != null ? profile.getTask_group_id() : profile.getId());
        params.setDelay(0);
        task.setParams(params);
        // The profile's name, area and icon travel with the task in its TaskGroupInfo.
        SceneTasksBean.TaskGroupInfo info = new SceneTasksBean.TaskGroupInfo();
        info.setName(profile.getName());
        info.setSubarea(profile.getSubarea());
        info.setIcon(profile.getIcon());
        task.setTaskGroupInfo(info);
        ArrayList<TasksBean<?>> tasks = taskFragment.getTasks();
        tasks.add(task);
        taskFragment.updateTasks(tasks);
    }

    private void save() {
        // The checks run in the order name, trigger, tasks. The first one that fails shows its
        // toast and stops the save; limits may be empty.
        String name = nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入联动名称");
            return;
        }
        if (stateConditions.isEmpty()) {
            showToast("请添加触发条件");
            return;
        }
        ArrayList<TasksBean<?>> tasks = taskFragment.getTasks();
        if (tasks == null || tasks.isEmpty()) {
            showToast("请添加执行任务");
            return;
        }
        // Triggers come first and limits follow in one list, and each condition keeps its "S" or
        // "L" type.
        ArrayList<ConditionsBean> conditions = new ArrayList<>(stateConditions);
        conditions.addAll(limitFragment.getConditions());
        // The check boxes become 1 or 0 flags for the request, the same coding that
        // showConditionProfile reads back.
        int notify = notifyCb.isChecked() ? 1 : 0;
        int enabled = enabledCb.isChecked() ? 1 : 0;
        if (editType == 2) {
            // An edit passes linkageId for both ids.
            presenter.updateConditionProfile(linkageId, linkageId, name, notify, 1, enabled, tasks, conditions);
        } else {
            presenter.addConditionProfile(name, notify, 1, enabled, tasks, conditions);
        }
    }

    private void confirmDelete() {
        new AlertDialog.Builder(this)
                .setMessage("确定删除该联动?")
                .setPositiveButton("删除", (dialog, which) -> presenter.deleteConditionProfile(linkageId, linkageId))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void showConditionProfile(ConditionProfilesResponse profile) {
        // Fills only the name and the two flags; conditions and tasks arrive through their own
        // show methods.
        nameEt.setText(profile.getName());
        enabledCb.setChecked(profile.getIsEnabled() == 1);
        notifyCb.setChecked(profile.getEnableNotification() == 1);
        // An empty id in the response keeps the id the screen was opened with.
        if (!TextUtils.isEmpty(profile.getId())) {
            linkageId = profile.getId();
        }
    }

    @Override
    public void showStateConditions(ArrayList<ConditionsWithObjectInfoBean> conditions) {
        // The list is cleared and refilled in place because the adapter holds this same list.
        stateConditions.clear();
        stateConditions.addAll(conditions);
        stateAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLimitConditions(ArrayList<ConditionsWithObjectInfoBean> conditions) {
        ArrayList<ConditionsWithObjectInfoBean> limits = limitFragment.getConditions();
        limits.clear();
        limits.addAll(conditions);
        limitFragment.updateConditions(limits);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showTasks(ArrayList tasks) {
        ArrayList<TasksBean<?>> shown = taskFragment.getTasks();
        shown.clear();
        // A null task list leaves the fragment with no tasks.
        if (tasks != null) {
            shown.addAll(tasks);
        }
        taskFragment.updateTasks(shown);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void finishView() {
        // Posted sticky, so a linkage list that subscribes only after this screen closes still
        // receives the event.
        EventBus.getDefault().postSticky(new RequestLinkageEvent());
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("limitContainerId", limitContainerId);
        outState.putInt("taskContainerId", taskContainerId);
    }

    @Override
    protected void onDestroy() {
        // onCreate has no early return, so presenter is set whenever the screen was created.
        presenter.detachView();
        super.onDestroy();
    }
}
