/*
 * Declares a bean type with no fields or methods beyond BaseBean.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud.data;

import com.qualerix.mobile.lib.entity.BaseBean;

public class MediaSearchV3Data extends BaseBean {
}
