/*
 * Adds nothing of its own; all its members come from LinkageConditionUtils.
 */
package com.norvitec.smartlife.util.icon;

import com.norvitec.common.util.project.LinkageConditionUtils;

public class SceneUtils extends LinkageConditionUtils {
}
