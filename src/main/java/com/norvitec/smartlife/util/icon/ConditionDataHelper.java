/*
 * Adds nothing of its own; all its members come from ConditionStatusUtils.
 */
package com.norvitec.smartlife.util.icon;

import com.norvitec.common.util.project.ConditionStatusUtils;

public class ConditionDataHelper extends ConditionStatusUtils {
}
