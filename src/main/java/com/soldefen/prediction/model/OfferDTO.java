/*
 * Holds one offer: id, title, what it applies to, a code, terms, a URL and a creation value, all
 * as strings set through setters. It is Parcelable, with CREATOR calling the private Parcel
 * constructor, which reads in the same order writeToParcel writes. Only six of the seven fields
 * are carried: offer_terms is neither written nor read, so a rebuilt instance has null there.
 */
package com.soldefen.prediction.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferDTO implements Parcelable {
    public static final Creator<OfferDTO> CREATOR = new Creator<OfferDTO>() {
        @Override
        public OfferDTO createFromParcel(Parcel in) {
            return new OfferDTO(in);
        }

        @Override
        public OfferDTO[] newArray(int size) {
            return new OfferDTO[size];
        }
    };
    private String id;
    private String title;
    private String offer_on;
    private String code;
    /**
     * Set only through its setter and left out of the parcel.
     */
    private String offer_terms;
    private String url;
    private String isCreated;

    public OfferDTO() {

    }

    /**
     * The order is id, title, offer_on, code, url, isCreated, matching writeToParcel; changing one
     * side alone shifts every later field.
     */
    private OfferDTO(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.offer_on = parcel.readString();
        this.code = parcel.readString();
        this.url = parcel.readString();
        this.isCreated = parcel.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOffer_on() {
        return offer_on;
    }

    public void setOffer_on(String offer_on) {
        this.offer_on = offer_on;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOffer_terms() {
        return offer_terms;
    }

    public void setOffer_terms(String offer_terms) {
        this.offer_terms = offer_terms;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsCreated() {
        return isCreated;
    }

    public void setIsCreated(String isCreated) {
        this.isCreated = isCreated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as null and read back as null.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(offer_on);
        dest.writeString(code);
        dest.writeString(url);
        dest.writeString(isCreated);
    }
}
