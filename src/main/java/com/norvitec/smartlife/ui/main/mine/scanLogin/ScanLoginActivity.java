package com.norvitec.smartlife.ui.main.mine.scanLogin;

import com.norvitec.smartlife.ui.qingping.ScanActivity;

/**
 * 扫码登录: the scan screen opened from the launcher shortcut; a scanned code is a login code
 * (ScanResultHandler confirms it through ScanLogin).
 */
public class ScanLoginActivity extends ScanActivity {
}
