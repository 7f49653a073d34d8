/*
 * Parcelable model of an area group, which is passed between screens and sent when a group is
 * updated. writeToParcel and createFromParcel must keep the same field order, because the fields
 * are read back by position. A null subarea_ids survives the round trip, since writeStringList
 * writes a null marker and createStringArrayList returns null for it.
 */
package com.norvitec.smartlife.ui.main.mine.group.model

import android.os.Parcel
import android.os.Parcelable

const val UNDEFINED_GROUP_ID = "-1"
data class AreaGroupBean(
    var id: String = "",
    /** 编辑区域分组时，传入的群组id */
    var group_id: String = "",
    /** 群组名称 */
    var name: String = "",
    var room: String = "",
    var subarea_ids: MutableList<String>? = null,
    var subarea_names: List<String> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(group_id)
        writeString(name)
        writeString(room)
        writeStringList(subarea_ids)
        writeStringList(subarea_names)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AreaGroupBean> {
        /**
         * The strings and subarea_names are asserted non-null, which holds for parcels written by
         * writeToParcel above.
         */
        override fun createFromParcel(`in`: Parcel): AreaGroupBean = AreaGroupBean(
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.createStringArrayList(),
            `in`.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<AreaGroupBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaGroupBean> = Creator()
    }
}
