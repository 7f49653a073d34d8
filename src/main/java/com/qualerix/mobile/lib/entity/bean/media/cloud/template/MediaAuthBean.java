/*
 * Declares a bean type that adds no fields or methods to BaseBean.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud.template;

import com.qualerix.mobile.lib.entity.BaseBean;

public class MediaAuthBean extends BaseBean {
}
