package com.qualerix.mobile.webview.lib.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

public class BLActionBean extends BaseBean {
}
