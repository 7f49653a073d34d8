/*
 * Lets the user add a new area or edit an existing one by picking a preset from a grid and typing
 * a name. The intent's areaOps chooses the mode: 1 adds, and 2 edits using the id, name and icon
 * also passed in the intent. A tapped grid item arrives as an AreaSelectedEvent that fills in the
 * name and icon. The menu action checks these and hands them to the presenter, whose success
 * callbacks post a sticky FamilyRefreshEvent, set RESULT_OK and finish.
 */
package com.norvitec.smartlife.ui.main.family.addArea;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvp.BasePActivity;
import com.norvitec.smartlife.ui.main.family.event.FamilyRefreshEvent;
import com.norvitec.smartlife.ui.main.family.addArea.event.AreaSelectedEvent;
import com.norvitec.smartlife.util.PaddingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddAreaActivity extends BasePActivity implements AddAreaContract.AddAreaView {

    private AddAreaPresenter presenter;

    @BindView(R.id.rv_add_area)
    RecyclerView mRecyclerView;

    @BindView(R.id.et_area_name)
    EditText mAreaNameEt;

    private AddAreaAdapter adapter;

    private int areaOps;

    private String areaName;

    private String areaIcon;

    private String areaId;

    private boolean fromFamilyHome = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取是添加区域还是编辑区域activity传过来的区域操作
        areaOps = getIntent().getIntExtra("areaOps",1);
        fromFamilyHome = getIntent().getBooleanExtra("fromFamilyHome", false);
        setContentView(R.layout.activity_add_area);
        presenter = new AddAreaPresenter(this);
        presenter.attachView(this);
        // An areaOps other than 1 or 2 leaves adapter null, so the list below is given no adapter.
        if(areaOps == 1){
            adapter = new AddAreaAdapter(this);
        }else if(areaOps == 2){
            areaId = getIntent().getStringExtra("areaId");
            areaName = getIntent().getStringExtra("areaName");
            areaIcon = getIntent().getStringExtra("areaIcon");
            // Passing the current icon lets the adapter highlight the matching preset. Because
            // areaIcon is also set here, the edit path passes the icon check without a new
            // selection.
            adapter = new AddAreaAdapter(this,areaIcon);
            mAreaNameEt.setText(areaName);
        }

        mRecyclerView.addItemDecoration(new PaddingItemDecoration(1));
        mRecyclerView.setAdapter(adapter);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_area, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_area) {
            // In add mode areaIcon stays null until a grid item is tapped, so saving first asks
            // the user to pick an area.
            if (TextUtils.isEmpty(areaIcon)) {
                showMessage("请选择区域");
                return true;
            }
            String areaName = getInputName();
            if (TextUtils.isEmpty(areaName)) {
                showMessage("请输入区域名称");
                return true;
            }
            // Length counts UTF-16 units after trimming, so a four-character Chinese name passes
            // and a fifth character is rejected.
            if(areaName.length()>4){
                showMessage("区域名称最长4个字");
                return true;
            }
            if (presenter != null) {
                if(areaOps == 1){
                    presenter.addArea(areaName, areaIcon);
                }else if(areaOps == 2){
                    presenter.editArea(areaId,areaName, areaIcon);
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void subscribeHouseChanges() {
        // Type 0 marks an add, while onEditSuccess sends type 1. Sticky posting keeps the last
        // event for subscribers that register later.
        FamilyRefreshEvent event = new FamilyRefreshEvent(0);
        if (fromFamilyHome) {
            event.fromHome = true;
        }
        EventBus.getDefault().postSticky(event);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onEditSuccess() {
        EventBus.getDefault().postSticky(new FamilyRefreshEvent(1));
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Subscribe
    public void onAreaEvent(AreaSelectedEvent event) {
        // Picking a preset overwrites any name already typed with that preset's name.
        mAreaNameEt.setText(event.areaName);
        areaIcon = event.areaIcon;
    }

    public String getInputName(){
        return mAreaNameEt.getText().toString().trim();
    }
}
