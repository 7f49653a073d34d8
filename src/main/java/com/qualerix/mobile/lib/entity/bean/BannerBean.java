/*
 * Declares a bean type that adds no fields or methods to BaseBean.
 */
package com.qualerix.mobile.lib.entity.bean;

import com.qualerix.mobile.lib.entity.BaseBean;

public class BannerBean extends BaseBean {
}
