/*
 * Declares a bean type with no fields or methods beyond BaseBean.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class StartSysUpgradeBean extends BaseBean {
}
