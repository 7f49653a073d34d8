/*
 * Shows a QR scanner fragment and routes each scan result. Codes starting with ZYAS open
 * AiSpeakerAddActivity with the whole code as the third-party ID. Any other code goes to the
 * shared ScanResultHandler.
 */
package com.norvitec.smartlife.ui.main.family.robot.aiSpeaker;

import android.os.Bundle;

import com.xys.libzxing.zxing.fragment.CaptureFragment;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.util.ScanResultHandler;

public class ScanAddAiSpekerActivity extends BaseCActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_add_ai_speaker);

        setTitle("扫码添加");
        addFragment(R.id.fl_content, CaptureFragment.newInstance("请扫描声必可内示例科技页面的二维码进行添加", new CaptureFragment.OnScanListener() {
            @Override
            public void onSuccess(String result) {
                // 以ZYAS开头的二维码跳转到编辑设备界面
                if (result.startsWith("ZYAS")) {
                    // The full text is passed on with its prefix. For example, a scan of "ZYAS123"
                    // reaches the edit screen as third ID "ZYAS123".
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_KEY_THIRD_ID", result);
                    launchActivity(AiSpeakerAddActivity.class, bundle);
                } else {
                    ScanResultHandler.handle(ScanAddAiSpekerActivity.this, result);
                }
            }
        }));
    }
}
