/*
 * Maps integer codes to display names and drawable ids, and lists the three roles as options keyed
 * by their code in string form.
 */
package com.norvitec.smartlife.util.icon;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.CommonOption;

import java.util.Arrays;
import java.util.List;

public class UserRoleUtil {

    /**
     * Keys are "0", "1" and "2", the same codes getRoleName accepts.
     */
    public static final List<CommonOption> roles = Arrays.asList(
            new CommonOption(String.valueOf(0), "超级管理员"),
            new CommonOption(String.valueOf(1), "管理员"),
            new CommonOption(String.valueOf(2), "使用者")
    );

    /**
     * Despite the parameter name, codes 0 and 1 pick the disabled and enabled state backgrounds.
     * Any other value returns 0, which Android treats as no resource.
     */
    public static int getRoleIcon(int role) {
        switch (role) {
            case 0:
                return R.drawable.bg_people_list_state_disable;
            case 1:
                return R.drawable.bg_people_list_state_enable;
        }
        return 0;
    }

    public static String getStatusName(int role) {
        switch (role) {
            case 0:
                return "禁用";
            case 1:
                return "正常";
        }
        // Any code other than 0 or 1 yields an empty string, as getRoleName does for codes outside
        // 0 to 2.
        return "";
    }

    public static String getRoleName(int role) {
        switch (role) {
            case 0:
                return "超级管理员";
            case 1:
                return "管理员";
            case 2:
                return "使用者";
        }
        return "";
    }
}
