/*
 * Declares a bean type that adds no fields or methods to BaseBean.
 */
package com.qualerix.mobile.lib.entity.bean.media;

import com.qualerix.mobile.lib.entity.BaseBean;

public class MediaV3EmptyBean extends BaseBean {
}
