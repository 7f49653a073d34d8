/*
 * Adds nothing of its own; all its members also come from ConditionStatusUtils.
 */
package com.norvitec.smartlife.util.icon;

import com.norvitec.common.util.project.ConditionStatusUtils;

public class ConditionStatusHelper extends ConditionStatusUtils {

}
