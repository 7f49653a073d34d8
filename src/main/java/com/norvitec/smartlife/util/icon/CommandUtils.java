/*
 * Adds nothing of its own; all its members come from CmdUtils.
 */
package com.norvitec.smartlife.util.icon;

import com.norvitec.common.util.project.CmdUtils;

public class CommandUtils extends CmdUtils {

}
