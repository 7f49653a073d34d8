package com.norvitec.smartlife.util.icon;

import com.norvitec.common.util.project.ConditionDataUtils;

/**
 * Adds nothing to ConditionDataUtils.
 */
public class ConditionDataHelper extends ConditionDataUtils {
}
