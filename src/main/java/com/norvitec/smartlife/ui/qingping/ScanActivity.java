/*
 * Builds its content in code: a FrameLayout with a generated id holds a CaptureFragment. The
 * fragment's result callback passes the scanned text, with this activity, to
 * ScanResultHandler.handle.
 */
package com.norvitec.smartlife.ui.qingping;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.xys.libzxing.zxing.fragment.CaptureFragment;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.util.ScanResultHandler;

/**
 * 扫一扫: scans a QR code (a device, a login, or — with "giftId" — the gift device's code) and hands
 * the text to ScanResultHandler.
 */
public class ScanActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        FrameLayout container = new FrameLayout(this);
        // The fragment is placed by container id, and a view created in code has no id until one
        // is set.
        container.setId(View.generateViewId());
        setContentView(container);
        String giftId = getIntent().getStringExtra("giftId");
        // Only the hint depends on giftId; the result goes to the same handler either way.
        String hint = giftId == null ? "将二维码放入框内，即可自动扫描" : "请扫描礼品设备上的二维码";
        addFragment(container.getId(), CaptureFragment.newInstance(hint,
                result -> ScanResultHandler.handle(ScanActivity.this, result)));
    }
}
