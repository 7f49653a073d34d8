/*
 * Success page for adapter pairing. It reads the device id that the pairing screen passed under
 * BUNDLE_KEY_DEVICE_ID. Its button opens the adapter list.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter;

import android.os.Bundle;
import android.view.View;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.irAdapter.IRAdapterListActivity;

/**
 * 添加红外转发器成功页面
 */
public class AddIrAdapterSuccessActivity extends BaseCActivity {

    private String deviceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ir_adapter_success);
        setTitle("添加红外转发器");
        // This may be null, because the pairing screen sends null when the server error path is
        // treated as success.
        deviceId = getIntent().getStringExtra("BUNDLE_KEY_DEVICE_ID");
    }

    public void onClick(View view) {
        launchActivity(IRAdapterListActivity.class);
    }
}
