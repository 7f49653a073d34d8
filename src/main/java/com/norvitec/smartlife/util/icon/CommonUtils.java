/*
 * Adds nothing of its own; all its members come from SceneTaskBuilder.
 */
package com.norvitec.smartlife.util.icon;

import com.norvitec.common.util.project.SceneTaskBuilder;

public class CommonUtils extends SceneTaskBuilder {
}
