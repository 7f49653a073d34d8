/*
 * Failure page for adapter pairing. Its button returns RESULT_OK and closes the page, and the
 * pairing screen treats that as a request to retry.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter;

import android.os.Bundle;
import android.view.View;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

/**
 * 添加红外转发器失败页面
 */
public class AddIrAdapterFailActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ir_adapter_fail);

    }

    /**
     * 点击后返回成功结果, 由上一页重新发起添加
     */
    public void onClick(View view) {
        // The pairing screen retries only when request code 1 comes back with RESULT_OK, so this
        // result is what starts the retry.
        setResult(RESULT_OK);
        finish();
    }
}
