/*
 * Holds a query title and a list of query tip strings. It can be read from JSON under either of
 * two names per field, and it can be sent through an Android Parcel. writeToParcel writes the
 * title and then the tips; the protected constructor, reached through CREATOR and
 * SearchQueryBeanCreator, reads them back in that same order.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.qualerix.mobile.lib.entity.BaseBean;

import java.util.List;

public class SearchQueryBean extends BaseBean implements Parcelable {

    /**
     * Gson fills this from either "queryTitle" or "title" on input, but always writes it as
     * "queryTitle".
     */
    @SerializedName(value = "queryTitle",alternate ={"title"} )
    private String queryTitle;
    /**
     * Reads the tips from either "queryTips" or "tips", and writes them as "queryTips".
     */
    @SerializedName(value = "queryTips",alternate = {"tips"})
    private List<String> queryTips;

    /**
     * A public no-argument constructor, so the object can also be built without a Parcel.
     */
    public SearchQueryBean() {
    }

    /**
     * Reads the title, then the tip list, matching the writing order in writeToParcel.
     */
    protected SearchQueryBean(Parcel in) {
        queryTitle = in.readString();
        queryTips = in.createStringArrayList();
    }

    public static final Creator<SearchQueryBean> CREATOR = new SearchQueryBeanCreator();

    public String getQueryTitle() {
        return queryTitle;
    }

    public void setQueryTitle(String queryTitle) {
        this.queryTitle = queryTitle;
    }

    public List<String> getQueryTips() {
        return queryTips;
    }

    public void setQueryTips(List<String> queryTips) {
        this.queryTips = queryTips;
    }

    @Override
    public String toString() {
        return "SearchQueryBean{" +
                "queryTitle='" + queryTitle + '\'' +
                ", queryTips=" + queryTips +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(queryTitle);
        // writeStringList pairs with createStringArrayList in the constructor; a null list comes
        // back as null.
        dest.writeStringList(queryTips);
    }
}
