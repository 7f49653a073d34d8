/*
 * Adds nothing of its own; all its members come from DeviceStatusNames.
 */
package com.norvitec.smartlife.util.icon;

import com.norvitec.common.util.project.DeviceStatusNames;

public class HomeUtils extends DeviceStatusNames {
}
