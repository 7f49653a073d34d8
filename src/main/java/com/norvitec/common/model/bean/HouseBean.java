/*
 * Describes one house or room entry as seen by the current user: ID, name, alias, role, state text
 * and code, gateway vendor, a PermsBean of edit rights, grouping flags and optional custom UI
 * settings. Only customUI has an explicit Gson key, "custom_ui". The other fields carry snake_case
 * names, which Gson's default field naming uses as their JSON keys. Renaming those fields would
 * therefore change what is read and written. Nested CustomUI holds the module and scene lists and
 * maps that go with the UI settings.
 */
package com.norvitec.common.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HouseBean implements Serializable {
    private String id;
    private String name;
    private String alias;
    /**
     * Kept as a plain int; this class gives no meaning to its values.
     */
    private int role;
    private String state;
    /**
     * Set to -1 by the three-argument constructor when no code is known.
     */
    private int state_code;
    private String gate_station_vendor;  //网关厂商
    /**
     * Stays null when the source carries no perms object, so callers must check it before reading
     * flags.
     */
    private PermsBean perms;  //权限列表
    private int room_type;// 2房间     1家庭
    private boolean bool_group;  //是否有分组
    private boolean bool_group_empty;  //当前分组是否为空
    @SerializedName(value = "custom_ui")
    private CustomUI customUI;
    private boolean is_template;//是否为模板，默认false
    private boolean is_jinji_2c;//是否进入2c简版，默认false
    /**
     * Exposed through a getter only; no setter is declared in this class.
     */
    private boolean is_jinji_temp_half_set;//是否在临时温变界面禁用联动

    public HouseBean(String id, String name, int role, String state, int state_code) {
        this.id = id;
        this.name = name;
        this.role = role;
        this.state = state;
        this.state_code = state_code;
    }

    /**
     * Shorter form for callers that know only ID, name and role. It delegates with an empty state
     * string and state code -1, e.g. HouseBean("h1", "Home", 1) gives state "" and state_code -1.
     */
    public HouseBean(String id, String name, int role) {
        this(id, name, role, "", -1);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getState_code() {
        return state_code;
    }

    public void setState_code(int state_code) {
        this.state_code = state_code;
    }

    public String getGate_station_vendor() {
        return gate_station_vendor;
    }

    public void setGate_station_vendor(String gate_station_vendor) {
        this.gate_station_vendor = gate_station_vendor;
    }

    public PermsBean getPerms() {
        return perms;
    }

    public void setPerms(PermsBean perms) {
        this.perms = perms;
    }

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public boolean isBool_group() {
        return bool_group;
    }

    public void setBool_group(boolean bool_group) {
        this.bool_group = bool_group;
    }

    public boolean isBool_group_empty() {
        return bool_group_empty;
    }

    public void setBool_group_empty(boolean bool_group_empty) {
        this.bool_group_empty = bool_group_empty;
    }

    public CustomUI getCustomUI() {
        return customUI;
    }

    public void setCustomUI(CustomUI customUI) {
        this.customUI = customUI;
    }

    public boolean isIs_template() {
        return is_template;
    }

    public void setIs_template(boolean is_template) {
        this.is_template = is_template;
    }

    public boolean isIs_jinji_2c() {
        return is_jinji_2c;
    }

    public void setIs_jinji_2c(boolean is_jinji_2c) {
        this.is_jinji_2c = is_jinji_2c;
    }

    public boolean isIs_jinji_temp_half_set() {
        return is_jinji_temp_half_set;
    }

    /**
     * Custom UI settings: lists of module names and maps of scene and redirect data, each bound to
     * a snake_case JSON key. Its fields are public and also have getters and setters, so they can
     * be read either way.
     */
    public static class CustomUI implements Serializable {
        @SerializedName(value = "show_modules")
        public List<String> showModules;

        @SerializedName(value = "show_scenes")
        public Map<String, Object> showScenes;

        /**
         * The JSON key is exactly "redirct" while the field is named redirect. The annotation
         * value must match the key the data actually carries, or this map stays null.
         */
        @SerializedName(value = "redirct")
        public Map<String, Object> redirect;

        @SerializedName(value = "default_modules")
        public List<String> defaultModules;

        public List<String> getShowModules() {
            return showModules;
        }

        public void setShowModules(List<String> showModules) {
            this.showModules = showModules;
        }

        public Map<String, Object> getShowScenes() {
            return showScenes;
        }

        public void setShowScenes(Map<String, Object> showScenes) {
            this.showScenes = showScenes;
        }

        public Map<String, Object> getRedirect() {
            return redirect;
        }

        public void setRedirect(Map<String, Object> redirect) {
            this.redirect = redirect;
        }

        public List<String> getDefaultModules() {
            return defaultModules;
        }

        public void setDefaultModules(List<String> defaultModules) {
            this.defaultModules = defaultModules;
        }
    }
}
