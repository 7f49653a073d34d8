/*
 * Describes an internal app entry with ids, display text, links, request settings, grouping and
 * two flags, and can travel between Android components as a Parcelable. Most string getters turn
 * null into an empty string, and getAppId() chooses between the cloud and native ids.
 * writeToParcel and the Parcel constructor must write and read the same fields in the same order.
 */
package com.qualerix.mobile.lib.xbase.appserver.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

/**
 * 内部 app bean 对象
 */
public class InternalAppBean extends BaseBean implements Parcelable {
    /**
     * Android looks up a public static field with exactly this name to rebuild instances from a
     * parcel; renaming it breaks unparceling at runtime.
     */
    public static final Parcelable.Creator<InternalAppBean> CREATOR = new InternalAppBeanCreator();

    /**
     * tips is not written to the parcel, so an instance rebuilt from one has tips null.
     */
    private List<String> tips;
    private String rcDomain;
    private String dataType;
    private String nativeAppId;
    private String requestUrl;
    private String requestDomain;
    private String requestVersion;
    private String descriptor;

    /**
     * 列表 item icon
     */
    private String iconUrl;

    /**
     * 列表 item title
     */
    private String title;

    /**
     * 列表 item 跳转
     */
    private String linkUrl;

    /**
     * 排序规则
     */
    private int sequence;

    private String cloudAppId;

    /**
     * 当前内部应用的类目
     */
    private String category;

    /**
     * 组 id
     */
    private String groupId;

    /**
     * 组名称
     */
    private String groupTitle;

    /**
     * 是否默认音乐源
     */
    @SerializedName("defMusic")
    private boolean defaultSource;

    /**
     * 是否使用新窗口打开
     */
    private boolean openNewView = false;

    public boolean isDefaultSource() {
        return defaultSource;
    }

    public void setDefaultSource(boolean defaultSource) {
        this.defaultSource = defaultSource;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * Returns "" in place of null, as most string getters here do, so callers can skip null
     * checks; the setter still accepts null.
     */
    @NonNull
    public String getNativeAppId() {
        if (this.nativeAppId != null) {
            return this.nativeAppId;
        } else {
            return "";
        }
    }

    public void setNativeAppId(String nativeAppId) {
        this.nativeAppId = nativeAppId;
    }

    @NonNull
    public String getRequestUrl() {
        if (this.requestUrl != null) {
            return this.requestUrl;
        } else {
            return "";
        }
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /**
     * TextUtils.isEmpty catches both null and "", and both cases end in "", so the result matches
     * the plain null checks in the sibling getters.
     */
    public String getRequestVersion() {
        if (TextUtils.isEmpty(this.requestVersion)) {
            return "";
        } else {
            return this.requestVersion;
        }
    }

    public void setRequestVersion(String requestVersion) {
        this.requestVersion = requestVersion;
    }

    @NonNull
    public String getRequestDomain() {
        if (this.requestDomain != null) {
            return this.requestDomain;
        } else {
            return "";
        }
    }

    public void setRequestDomain(String requestDomain) {
        this.requestDomain = requestDomain;
    }

    @NonNull
    public String getRcDomain() {
        if (this.rcDomain != null) {
            return this.rcDomain;
        } else {
            return "";
        }
    }

    public void setRcDomain(String rcDomain) {
        this.rcDomain = rcDomain;
    }

    @NonNull
    public String getTitle() {
        if (this.title != null) {
            return this.title;
        } else {
            return "";
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Normalizes on every read: lowercased with the default locale, then trimmed, so " Music "
     * becomes "music". The field keeps the original text, and the original is what goes into the
     * parcel.
     */
    @NonNull
    public String getCategory() {
        if (this.category != null) {
            return this.category.toLowerCase().trim();
        } else {
            return "";
        }
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @NonNull
    public String getIconUrl() {
        if (this.iconUrl != null) {
            return this.iconUrl;
        } else {
            return "";
        }
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @NonNull
    public String getLinkUrl() {
        if (this.linkUrl != null) {
            return this.linkUrl;
        } else {
            return "";
        }
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public String getCloudAppId() {
        if (this.cloudAppId != null) {
            return this.cloudAppId;
        } else {
            return "";
        }
    }

    public void setCloudAppId(String cloudAppId) {
        this.cloudAppId = cloudAppId;
    }

    public String getDataType() {
        if (this.dataType != null) {
            return this.dataType;
        } else {
            return "";
        }
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * groupId, groupTitle and descriptor are returned as stored, so unlike most string getters
     * here they can be null.
     */
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public boolean isOpenNewView() {
        return openNewView;
    }

    public void setOpenNewView(boolean openNewView) {
        this.openNewView = openNewView;
    }

    /**
     * 所有 app 的 Id 都统一为 appId
     */
    public String getAppId() {
        // Prefers cloudAppId, then nativeAppId, and returns "" when both are null or empty; cloud
        // "" with native "n1" gives "n1", and cloud "c1" with native "n1" gives "c1".
        // getCloudAppId() alone would return the empty cloud id.
        if (!TextUtils.isEmpty(this.cloudAppId)) {
            return this.cloudAppId;
        } else if (!TextUtils.isEmpty(this.nativeAppId)) {
            return this.nativeAppId;
        } else {
            return "";
        }
    }

    /**
     * Writes fourteen strings, sequence as an int and the two flags as bytes, in the exact order
     * the Parcel constructor reads them; a new field must go at the same position in both methods,
     * or every later read lands on the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        dest.writeString(this.nativeAppId);
        dest.writeString(this.cloudAppId);
        dest.writeString(this.groupId);
        dest.writeString(this.groupTitle);
        dest.writeString(this.title);
        dest.writeString(this.linkUrl);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.sequence);
        dest.writeString(this.requestUrl);
        dest.writeString(this.requestDomain);
        dest.writeString(this.requestVersion);
        dest.writeString(this.rcDomain);
        dest.writeString(this.descriptor);
        dest.writeString(this.dataType);
        // Booleans go out as byte 1 or 0; reading treats any non-zero byte as true.
        dest.writeByte((byte) (defaultSource ? 1 : 0));
        dest.writeByte((byte) (openNewView ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings written by writeToParcel come back as null, not "", because readString keeps
     * null.
     */
    protected InternalAppBean(Parcel in) {
        this.category = in.readString();
        this.nativeAppId = in.readString();
        this.cloudAppId = in.readString();
        this.groupId = in.readString();
        this.groupTitle = in.readString();
        this.title = in.readString();
        this.linkUrl = in.readString();
        this.iconUrl = in.readString();
        this.sequence = in.readInt();
        this.requestUrl = in.readString();
        this.requestDomain = in.readString();
        this.requestVersion = in.readString();
        this.rcDomain = in.readString();
        this.descriptor = in.readString();
        this.dataType = in.readString();
        this.defaultSource = in.readByte() != 0;
        this.openNewView = in.readByte() != 0;
    }
}
