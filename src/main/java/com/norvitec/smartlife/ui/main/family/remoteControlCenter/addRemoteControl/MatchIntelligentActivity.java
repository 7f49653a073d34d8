/*
 * Walks the user through intelligent code matching for one infrared device type. Groups of
 * candidate remotes come from MatchIntelligentCache, keyed by the source code each group sends for
 * the current key. The user fires the current group's code through DataRepository, then either
 * moves between groups or confirms that the device reacted. A confirmation narrows the candidates
 * to that group and regroups it by the next key in keyOrder, until the keys run out. The result is
 * either a remote id returned to the caller or a list screen when several candidates remain.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

import com.norvitec.smartlife.data.DataRepository;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.calvirio.sdk.model.DeviceType;
import com.norvitec.common.util.project.DeviceTypeConfig;
import com.norvitec.smartlife.App;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityMatchIntelligentBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.cache.MatchIntelligentCache;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean;
import com.norvitec.smartlife.util.VibrateUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 智能匹配对码
 */
public class MatchIntelligentActivity extends BaseCActivity {
    /**
     * The first key comes from the "defaultCodeCmd" extra rather than from keyOrder. Only
     * confirmations in onNext(true) move this index forward, and each time they set defaultCode to
     * the key at the new index.
     */
    private int currentIndex = 0; // keyOrder 当前的索引值

    private String title;
    private String defaultCode;
    private DeviceType deviceType;
    private MatchViewModel viewModel = new MatchViewModel();
    /**
     * Maps a source code to its candidates. position indexes this LinkedHashMap in its iteration
     * order, so a group's place on screen follows insertion order.
     */
    private LinkedHashMap<String, ArrayList<MatchIntelligentBean>> groupedBeans;
    private ArrayList<String> keyOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupedBeans = MatchIntelligentCache.getEntries();
        defaultCode = getIntent().getStringExtra("defaultCodeCmd");
        title = getIntent().getStringExtra("title");
        deviceType = getIntent().getParcelableExtra("deviceType");
        // keyOrder comes from DeviceTypeConfig for the device type's tid. A null result, like a
        // null cache map, closes the screen at once.
        keyOrder = DeviceTypeConfig.getCommandKeys(deviceType.getTid());
        if (groupedBeans == null || keyOrder == null) {
            showToast("数据有误, 请检查");
            finish();
            // Returning here skips the layout and binding, so no later method runs with null
            // groups or keys.
            return;
        }
        setTitle(title);
        ActivityMatchIntelligentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_match_intelligent);
        binding.setViewModel(viewModel);
        TextView rightTextView = findViewById(R.id.tv_toolbar_right_text);
        rightTextView.setText("帮助");
        rightTextView.setOnClickListener(this::onHelpClick);

        bindKeyCode(defaultCode);
    }

    private void onHelpClick(View view) {
        openActivity(AddRemoteHelpActivity.class);
    }

    // 发送当前分组的红外码
    private void subscribeHouseChanges() {
        // Sends the code of the group at the current position. finished marks that a code has gone
        // out, and every navigation method clears it again.
        String key = currentKey();
        DataRepository.getInstance().testIrCode(key);
        viewModel.finished.set(true);
    }

    // 按当前按键刷新匹配界面
    private void bindKeyCode(String code) {
        // Every call restarts at the first group and refreshes the count, since regrouping in
        // onNext changes the number of groups.
        viewModel.size.set(groupedBeans.size());
        viewModel.position.set(0);
        // Codes other than these three leave icon, label and hint as they were. For "power" the
        // hint only changes when the tid is 2.
        switch (code) {
            case "power":
                viewModel.icon.set(R.drawable.ic_match_intelligent_power);
                viewModel.label.set("");
                if (deviceType.getTid() == 2) {
                    viewModel.hint.set("如果电视打开或关闭, 请点击\"是\"");
                }
                break;
            case "ch+":
                viewModel.icon.set(R.drawable.ic_match_intelligent_channel_up);
                viewModel.label.set("频道");
                viewModel.hint.set("如果电视切换频道, 请点击\"是\"");
                break;
            case "vol+":
                viewModel.icon.set(R.drawable.ic_match_intelligent_vol_up);
                viewModel.label.set("");
                viewModel.hint.set("如果电视上出现音量调节图标, 请点击\"是\"");
                break;
        }
    }

    private String currentKey() {
        // The key set is converted on each call. With no groups this returns "", so position is
        // never used to index an empty array.
        String[] keys = groupedBeans.keySet().toArray(new String[0]);
        if (keys.length == 0) {
            return "";
        }
        return keys[viewModel.position.get()];
    }

    /**
     * Sends the chosen remote's rid back to the caller under "REMOTE_CONTROL_ID" with RESULT_OK,
     * then closes this screen.
     */
    private void finishWithBean(MatchIntelligentBean bean) {
        Intent intent = new Intent();
        intent.putExtra("REMOTE_CONTROL_ID", bean.getRid());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Leaves this screen open and hands the remaining candidates and the title to
     * MatchIntelligentListActivity, where the user picks one.
     */
    private void openBeanList(ArrayList<MatchIntelligentBean> beans) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", beans);
        bundle.putString("title", title);
        openActivity(MatchIntelligentListActivity.class, bundle);
    }

    /**
     * An inner class whose methods read and change the outer activity's state and call its private
     * methods. The layout reaches it through binding.setViewModel.
     */
    public class MatchViewModel {
        public ObservableField<Integer> position = new ObservableField<>(0); // 当前分组索引
        public ObservableField<Integer> size = new ObservableField<>(0); // 分组数量

        // 测试区绑定的属性
        public ObservableField<Integer> icon = new ObservableField<>();
        public ObservableField<String> label = new ObservableField<>("");
        public ObservableField<Boolean> finished = new ObservableField<>(false); // 当前红外码已发送
        public ObservableField<String> hint = new ObservableField<>("");

        public void onConfirm() {
            VibrateUtils.vibrate(App.getAppContext());
            subscribeHouseChanges();
        }

        public void onPrevious() {
            viewModel.finished.set(false);
            // Wraps backwards: with 3 groups, position 0 becomes 2.
            int nextPosition = position.get() - 1;
            if (nextPosition >= 0) {
                position.set(nextPosition);
            } else {
                // 折返跑
                position.set(size.get() - 1);
            }
        }

        // isConfirm 是否为确定按钮按下
        public void onNext(boolean isConfirm) {
            viewModel.finished.set(false);
            if (!isConfirm) { // 未确认 - 切换到下一组
                // Past the last group, the first candidate of the group now shown is returned. For
                // example, with 3 groups, a press at position 2 finishes the screen.
                int nextPosition = position.get() + 1;
                if (nextPosition < size.get()) {
                    position.set(nextPosition);
                } else {
                    String key = currentKey();
                    ArrayList<MatchIntelligentBean> beans = groupedBeans.get(key);
                    finishWithBean(beans.get(0));
                }
            } else { // 确认按钮按下
                String key = currentKey();
                ArrayList<MatchIntelligentBean> beans = groupedBeans.get(key);
                // On the last key of keyOrder the confirmed group is final. More than one
                // candidate opens the list; exactly one is returned directly.
                if (currentIndex + 1 >= keyOrder.size()) {
                    if (beans.size() > 1) {
                        openBeanList(beans);
                    } else {
                        finishWithBean(beans.get(0));
                    }
                } else {
                    currentIndex = currentIndex + 1;
                    defaultCode = keyOrder.get(currentIndex);

                    // 重新分组
                    groupedBeans.clear();
                    for (MatchIntelligentBean bean: beans) {
                        // Each bean needs an entry for the new key in getRcCommand(), and that
                        // entry is removed once read. Example: if A and C send X for "vol+" and B
                        // sends Y, the groups become X=[A, C] and Y=[B], so size is 2.
                        String srcCode = bean.getRcCommand().get(defaultCode).getSrcCode();
                        bean.getRcCommand().remove(defaultCode);
                        ArrayList<MatchIntelligentBean> groupBeans;
                        if (groupedBeans.containsKey(srcCode)) {
                            groupBeans = groupedBeans.get(srcCode);
                        } else {
                            groupBeans = new ArrayList<>();
                        }
                        groupBeans.add(bean);
                        groupedBeans.put(srcCode, groupBeans);
                    }

                    // Rebinds for the new key, which sets size to the new group count and position
                    // back to 0.
                    bindKeyCode(defaultCode);
                }
            }
        }

        // 循环切换到下一组
        public void onCycle() {
            viewModel.finished.set(false);
            // Unlike onNext(false), this never finishes: past the last group it wraps back to 0.
            int nextPosition = position.get() + 1;
            if (nextPosition < size.get()) {
                position.set(nextPosition);
            } else {
                position.set(0);
            }
        }
    }
}
