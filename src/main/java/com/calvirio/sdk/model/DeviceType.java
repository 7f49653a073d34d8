/*
 * Describes a device category as an integer type id plus a display name, with int constants for
 * the known categories. Gson fills the two fields from JSON, reading the id from the key "t".
 * Parcelable lets Android pass instances between components. writeToParcel and the private Parcel
 * constructor must keep the same order, int then string.
 */
package com.calvirio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceType implements Parcelable {

	/** 机顶盒 */
	public static final int STB = 1;
	
	/** 电视 */
	public static final int TV = 2;
	
	/** 投影仪 */
	public static final int PROJECTOR = 5;
	
	/** DVD */
	public static final int DVD = 3;
	
	/** 风扇 */
	public static final int FANNER = 6;

	/** 空调 */
	public static final int AIRCONDITION = 7;

	/** 盒子 */
	public static final int BOX = 10;

	/** 卫星电视 */
	public static final int SATV = 11;

	/** 扫地机器人 */
	public static final int SWEEPER = 12;

	/** 音响 */
	public static final int AUDIO = 13;

	/** 照相机 */
	public static final int CAMERA = 14;

	/** 空气净化器 */
	public static final int AIRPURIFIER = 15;

	/** 灯 */
	public static final int LIGHT = 8;

	/** 多媒体 */
	public static final int MULTIMEDIA = 17;

	/**
	 * Only fields marked Expose are used when Gson is set to require that annotation.
	 */
	@Expose
	@SerializedName("t")
	private int tid;
	@Expose
	private String name;

	public int getTid() {
		return tid;
	}

	public void setTid(int tid) {
		this.tid = tid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "DeviceType [tid=" + tid + ", name=" + name + "]";
	}

	/**
	 * Android looks up this static CREATOR field to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<DeviceType> CREATOR = new Parcelable.Creator<DeviceType>() {

		@Override
		public DeviceType createFromParcel(Parcel source) {

			return new DeviceType(source);
		}

		@Override
		public DeviceType[] newArray(int size) {

			return new DeviceType[size];
		}
	};

	/**
	 * Reads tid then name, mirroring writeToParcel; changing one order without the other shifts
	 * values into the wrong fields.
	 */
	private DeviceType(Parcel in) {

		tid = in.readInt();
		name = in.readString();
	}

	@Override
	public int describeContents() {

		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(tid);
		dest.writeString(name);
	}
}
