/*
 * Selects devices from a list by their integer type code, with one fixed code set per purpose.
 * Each filter walks the input in order and copies matching items into a new list. It keeps their
 * original order and does not change the input. The sets are HashSets, so the order of the add
 * calls is irrelevant and repeated codes would count once. Every code in DIMMABLE_TYPES also
 * appears in SCENE_TYPES. LOCK_TYPES and MODE_TYPES hold the same three codes.
 */
package com.norvitec.smartlife.util.icon;

import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.common.util.project.ProtocolCodes;
import com.norvitec.smartlife.ui.main.family.multiControl.constant.MultiControlConstants;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SubareaDeviceFilter extends ProtocolCodes {

    /**
     * This is the widest code set. It is the only one that includes 1005 and 1009, the two codes
     * that isSpecialType reports.
     */
    private static final Set<Integer> CONTROLLABLE_TYPES = new HashSet<Integer>() {{
        add(1000);
        add(1001);
        add(1002);
        add(1003);
        add(1004);
        add(1005);
        add(1009);
        add(1006);
        add(1007);
        add(1008);
        add(2000);
        add(2001);
        add(3000);
        add(3001);
        add(3002);
        add(3003);
        add(3004);
        add(3005);
        add(3006);
        add(3007);
        add(4000);
        add(4001);
        add(4004);
        add(5000);
        add(5001);
        add(5002);
        add(5003);
        add(5004);
        add(6001);
        add(6002);
        add(6003);
        add(6004);
        add(7000);
        add(8000);
        add(9000);
        add(6005);
        add(2002);
        add(2003);
        add(6100);
        add(6101);
        add(6202);
        add(5005);
        add(5006);
        add(4005);
        add(6300);
        add(6400);
        add(6102);
    }};
    /**
     * Leaves out 1005, 1007 and 1009 from the controllable set. It adds 9001, which no other set
     * contains.
     */
    private static final Set<Integer> SCENE_TYPES = new HashSet<Integer>() {{
        add(4000);
        add(4001);
        add(4004);
        add(9000);
        add(3002);
        add(3004);
        add(3003);
        add(3005);
        add(3007);
        add(3006);
        add(7000);
        add(6001);
        add(6002);
        add(6003);
        add(6004);
        add(6005);
        add(8000);
        add(6100);
        add(6101);
        add(6202);
        add(1000);
        add(1001);
        add(1002);
        add(1003);
        add(1004);
        add(1006);
        add(1008);
        add(3001);
        add(2000);
        add(2002);
        add(2003);
        add(2001);
        add(5004);
        add(5005);
        add(5006);
        add(4005);
        add(6300);
        add(6400);
        add(6102);
        add(9001);
    }};
    /**
     * Every code here is also in SCENE_TYPES.
     */
    private static final Set<Integer> DIMMABLE_TYPES = new HashSet<Integer>() {{
        add(4000);
        add(4001);
        add(4004);
        add(3003);
        add(3005);
        add(3007);
        add(6001);
        add(6002);
        add(6003);
        add(6004);
        add(6005);
        add(9000);
        add(3002);
        add(3004);
        add(7000);
        add(6100);
        add(6101);
        add(6202);
        add(1008);
        add(3001);
        add(4005);
        add(6300);
        add(6400);
        add(6102);
    }};
    /**
     * Includes several 1000 and 2000 range codes that the dimmable set does not have.
     */
    private static final Set<Integer> SWITCH_TYPES = new HashSet<Integer>() {{
        add(4000);
        add(4001);
        add(4004);
        add(3002);
        add(3004);
        add(7000);
        add(6100);
        add(6101);
        add(3003);
        add(3005);
        add(3007);
        add(1000);
        add(1001);
        add(1002);
        add(1003);
        add(1004);
        add(1006);
        add(1008);
        add(3001);
        add(2000);
        add(2002);
        add(2003);
        add(2001);
        add(4005);
        add(6300);
        add(6400);
        add(6102);
    }};

    /**
     * Overlaps heavily with the switch set, but drops 1000, 1002, 1003, 1004, 1006 and 1008.
     */
    private static final Set<Integer> SENSOR_TYPES = new HashSet<Integer>() {{
        add(4000);
        add(4001);
        add(4004);
        add(3003);
        add(3005);
        add(3007);
        add(3002);
        add(3004);
        add(7000);
        add(6100);
        add(6101);
        add(1001);
        add(3001);
        add(2000);
        add(2002);
        add(2003);
        add(2001);
        add(4005);
        add(6300);
        add(6400);
        add(6102);
    }};
    private static final Set<Integer> LOCK_TYPES = new HashSet<Integer>() {{
        add(4000);
        add(4001);
        add(4004);
    }};
    /**
     * The type group used by filterUnselected when the flag equals the mode type.
     */
    private static final Set<Integer> MODE_TYPES = new HashSet<Integer>() {{
        add(4000);
        add(4001);
        add(4004);
    }};
    /**
     * The type group used by filterUnselected for any other flag value.
     */
    private static final Set<Integer> PANEL_TYPES = new HashSet<Integer>() {{
        add(3003);
        add(3005);
    }};


    /**
     * The list must not be null; an empty list gives an empty result.
     */
    public static List<SubareaDevicesResponse> filterControllable(List<SubareaDevicesResponse> list) {
        List<SubareaDevicesResponse> filteredList = new ArrayList<>();
        for (SubareaDevicesResponse response : list) {
            if (CONTROLLABLE_TYPES.contains(response.getType())) {
                filteredList.add(response);
            }
        }
        return filteredList;
    }

    /**
     * The same walk as filterControllable, with scene membership as the test.
     */
    public static List<SubareaDevicesResponse> filterScene(List<SubareaDevicesResponse> list) {
        List<SubareaDevicesResponse> filterScene = new ArrayList<>();
        for (SubareaDevicesResponse response : list) {
            if (SCENE_TYPES.contains(response.getType())) {
                filterScene.add(response);
            }
        }
        return filterScene;
    }

    public static List<SubareaDevicesResponse> filterDimmable(List<SubareaDevicesResponse> list) {
        List<SubareaDevicesResponse> filteredList = new ArrayList<>();
        for (SubareaDevicesResponse response : list) {
            if (DIMMABLE_TYPES.contains(response.getType())) {
                filteredList.add(response);
            }
        }
        return filteredList;
    }

    public static List<SubareaDevicesResponse> filterSwitch(List<SubareaDevicesResponse> list) {
        List<SubareaDevicesResponse> filteredList = new ArrayList<>();
        for (SubareaDevicesResponse response : list) {
            if (SWITCH_TYPES.contains(response.getType())) {
                filteredList.add(response);
            }
        }
        return filteredList;
    }

    public static List<SubareaDevicesResponse> filterSensor(List<SubareaDevicesResponse> list) {
        List<SubareaDevicesResponse> filteredList = new ArrayList<>();
        for (SubareaDevicesResponse response : list) {
            if (SENSOR_TYPES.contains(response.getType())) {
                filteredList.add(response);
            }
        }
        return filteredList;
    }

    // keeps devices of the flag's type group that are not yet in the selected ids
    public static List<SubareaDevicesResponse> filterUnselected(final List<SubareaDevicesResponse> list, final HashSet<String> selected, final int flag) {
        List<SubareaDevicesResponse> filteredList = new ArrayList<>();
        // Only an exact match with MultiControlConstants.getModeType() selects MODE_TYPES; every
        // other flag falls back to PANEL_TYPES.
        final Set<Integer> types = flag == MultiControlConstants.getModeType() ? MODE_TYPES : PANEL_TYPES;
        for (SubareaDevicesResponse response : list) {
            // For example, take a mode flag, items with types [4000, 3003, 4001] and ids ["a",
            // "b", "c"], and selected {"c"}. Only "a" is kept: 3003 is outside the group, and "c"
            // is already selected.
            if (types.contains(response.getType()) && !selected.contains(response.getId())) {
                filteredList.add(response);
            }
        }
        return filteredList;
    }

    /**
     * True only for 1005 and 1009. Both codes are in CONTROLLABLE_TYPES and in no other set here.
     */
    public static boolean isSpecialType(int type) {
        return 1005 == type
                || 1009 == type;
    }
}
