/*
 * Declares a bean type with no fields or methods beyond BaseBean.
 */
package com.qualerix.mobile.lib.entity.bean.media.middleware;

import com.qualerix.mobile.lib.entity.BaseBean;

public class SkillBean extends BaseBean {
}
