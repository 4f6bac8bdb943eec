/*
 * An immutable row value that can be passed between Android components as a Parcelable. The
 * constructor fills five final fields, writeToParcel writes them in a fixed order, and CREATOR
 * rebuilds a row through the Parcel constructor, which reads them back in that same order.
 */
package com.dorratec.accountcoreui.country;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the country list: a section header (type 16, only session set) or a country
 * (type 32: its name, ISO code and dialling code), as CountryDataLoader reads them.
 */
public class CountryInfo implements Parcelable {

    /**
     * The type is a plain int, so other values are not rejected; code that reads rows tells the
     * two kinds apart with these.
     */
    public static final int TYPE_SESSION = 16;
    public static final int TYPE_COUNTRY = 32;

    private final int type;
    private final String session;
    private final String country;
    private final String countryCode;
    private final String countryName;

    public CountryInfo(int type, String session, String country, String countryCode, String countryName) {
        this.type = type;
        this.session = session;
        this.country = country;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    /**
     * Java evaluates the arguments left to right, so the read order matches writeToParcel: type,
     * then session, country, countryCode and countryName. Swapping either side swaps the values.
     */
    protected CountryInfo(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public int getType() {
        return type;
    }

    public String getSession() {
        return session;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(session);
        dest.writeString(country);
        dest.writeString(countryCode);
        dest.writeString(countryName);
    }

    @Override
    public int describeContents() {
        // A row holds no file descriptors, so there are no special contents to report.
        return 0;
    }

    /**
     * Android finds this field by name to rebuild rows, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<CountryInfo> CREATOR = new Creator<CountryInfo>() {
        @Override
        public CountryInfo createFromParcel(Parcel in) {
            return new CountryInfo(in);
        }

        @Override
        public CountryInfo[] newArray(int size) {
            return new CountryInfo[size];
        }
    };
}
