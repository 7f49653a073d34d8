/*
 * Represents one remote-control key: its name, source code, short code, a display order and a
 * learning code. Gson maps srcCode and shortCode from the JSON keys "src" and "short". Parcelable
 * carries kn, srcCode, shortCode and order, in that order, between writeToParcel and the private
 * Parcel constructor.
 */
package com.calvirio.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyCode implements Parcelable{

	@Expose
	private String kn;	//key的字段
	@Expose
	@SerializedName("src")
	private String srcCode;	//key的源码
	@Expose
	@SerializedName("short")
	private String shortCode;	//key的短码
	/**
	 * Has no Expose and is not written to the Parcel, so a parcel round trip leaves it null; only
	 * setLearnCode sets it.
	 */
	private String learnCode;   //学习需要的码
	@Expose
	private int order;

	/**
	 * Public no-argument constructor used for plain construction and by Gson; the private Parcel
	 * constructor serves CREATOR alone.
	 */
	public KeyCode() {
		super();
	}

	public String getLearnCode() {
		return learnCode;
	}


	public void setLearnCode(String learnCode) {
		this.learnCode = learnCode;
	}


	public String getKn() {
		return kn;
	}

	public void setKn(String kn) {
		this.kn = kn;
	}

	public String getSrcCode() {
		return srcCode;
	}

	public void setSrcCode(String srcCode) {
		this.srcCode = srcCode;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	@Override
	public String toString() {
		return "KeyCode [kn=" + kn + ", srcCode=" + srcCode + ", shortCode="
				+ shortCode + ", order=" + order + "]";
	}

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(kn);
        dest.writeString(srcCode);
        dest.writeString(shortCode);
        dest.writeInt(order);
    }

    public static final Parcelable.Creator<KeyCode> CREATOR = new Parcelable.Creator<KeyCode>() {

        @Override
        public KeyCode createFromParcel(Parcel source) {

            return new KeyCode(source);
        }

        @Override
        public KeyCode[] newArray(int size) {

            return new KeyCode[size];
        }
    };

    /**
     * Reads three strings then an int, the exact order writeToParcel writes them.
     */
    private KeyCode(Parcel in) {

        kn = in.readString();
        srcCode = in.readString();
        shortCode = in.readString();
        order = in.readInt();
    }

    @Override
    public int describeContents() {

        return 0;
    }


}
