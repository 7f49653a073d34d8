/*
 * Adds nothing of its own; all its members come from DeviceCommandNames.
 */
package com.norvitec.smartlife.util.icon;

import com.norvitec.common.util.project.DeviceCommandNames;

public class AccountUtils extends DeviceCommandNames {
}
