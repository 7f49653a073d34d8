/*
 * Adds nothing of its own; all its members come from KeyValidator.
 */
package com.norvitec.smartlife.util.icon;

import com.norvitec.common.util.project.KeyValidator;

public class DeviceHelper extends KeyValidator {
}
