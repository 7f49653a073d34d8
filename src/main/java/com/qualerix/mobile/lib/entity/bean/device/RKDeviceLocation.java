/*
 * Holds a location as nine strings, from country down to postal code plus coordinates, and can be
 * flattened into an Android Parcel and rebuilt from one. The Parcel constructor and writeToParcel
 * share one fixed field order, which is the only contract between them.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import android.os.Parcel;
import android.os.Parcelable;
import com.qualerix.mobile.lib.entity.BaseBean;

/**
 * A speaker's location.
 */
public class RKDeviceLocation extends BaseBean implements Parcelable {
    public static final Parcelable.Creator<RKDeviceLocation> CREATOR = new RKDeviceLocationCreator();

    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String route;
    private String postalCode;
    /**
     * Latitude and longitude are kept as text, so callers must parse them before doing any
     * arithmetic and handle null or non-numeric values themselves.
     */
    private String latitude;
    private String longitude;

    public RKDeviceLocation() {
    }

    /**
     * Reads fields in the order country, province, city, district, street, route, postalCode,
     * latitude, longitude; this must match writeToParcel exactly, since a parcel carries no field
     * names and a mismatch silently swaps values rather than failing.
     */
    protected RKDeviceLocation(Parcel in) {
        country = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        street = in.readString();
        route = in.readString();
        postalCode = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero marks the parcel content as holding no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString accepts null, so unset fields survive a parcel round trip as null
        // rather than empty text.
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(street);
        dest.writeString(route);
        dest.writeString(postalCode);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
