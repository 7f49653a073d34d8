/*
 * Shows the candidate remotes passed in the "list" extra under the "title" extra, using a generic
 * binding adapter over item_match_intelligent_list_recyclerview. openRemoteControl opens
 * AddRemoteControlActivity with the chosen remote's id.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.kingee.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;
import com.norvitec.smartlife.util.CollectionUtils2;
import com.norvitec.smartlife.util.PaddingItemDecoration;

import java.util.ArrayList;

/**
 * 智能匹配页面
 */
public class MatchIntelligentListActivity extends BaseCActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private BaseBindingRecycleViewAdapter<MatchIntelligentBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.norvitec.smartlife.R.layout.activity_match_intelligent_list);
        ArrayList<MatchIntelligentBean> beans = (ArrayList<MatchIntelligentBean>) getIntent().getSerializableExtra("list");
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        // A missing or empty list shows a toast and calls finish().
        if (CollectionUtils2.isEmpty(beans)) { // 数据有误, 返回上一页
            ToastUtils.show(this, "数据有误, 请重试");
            finish();
        }
        // The activity itself is passed as the adapter's last argument, after the layout and the
        // list.
        adapter = new BaseBindingRecycleViewAdapter<>(this, com.norvitec.smartlife.R.layout.item_match_intelligent_list_recyclerview, beans, this);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new PaddingItemDecoration(1));
    }

    /**
     * Only the bean's rid is sent on, under "REMOTE_CONTROL_ID", and it goes through
     * launchActivity rather than openActivity.
     */
    public void openRemoteControl(MatchIntelligentBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("REMOTE_CONTROL_ID", bean.getRid());
        launchActivity(AddRemoteControlActivity.class, bundle);
    }
}
