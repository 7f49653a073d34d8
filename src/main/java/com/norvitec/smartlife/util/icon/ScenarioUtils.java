/*
 * Adds nothing of its own; all its members come from DeviceStatusMaps.
 */
package com.norvitec.smartlife.util.icon;

import com.norvitec.common.util.project.DeviceStatusMaps;

public class ScenarioUtils extends DeviceStatusMaps {
}
