/*
 * Extends BaseBean but declares no fields of its own here.
 */
package com.qualerix.mobile.lib.entity.event.account;

import com.qualerix.mobile.lib.entity.BaseBean;

public class EventUserInfoChange extends BaseBean {
}
