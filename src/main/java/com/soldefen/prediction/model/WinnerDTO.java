/*
 * Holds one winner entry: a title, a logo value, a description and a creation value, all as
 * strings. It is Parcelable, with CREATOR calling the private Parcel constructor, which reads
 * title, winners_logo and iscreated in the same order writeToParcel writes them. description is
 * not carried, so it is null after a round trip.
 */
package com.soldefen.prediction.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WinnerDTO implements Parcelable {
    public static final Creator<WinnerDTO> CREATOR = new Creator<WinnerDTO>() {
        @Override
        public WinnerDTO createFromParcel(Parcel in) {
            return new WinnerDTO(in);
        }

        @Override
        public WinnerDTO[] newArray(int size) {
            return new WinnerDTO[size];
        }
    };
    private String title;
    private String winners_logo;
    /**
     * Set only through its setter and not written to a parcel.
     */
    private String description;
    private String iscreated;

    public WinnerDTO() {

    }

    /**
     * The three reads must stay in step with the three writes below; adding description to one
     * side only would shift iscreated.
     */
    private WinnerDTO(Parcel parcel) {
        this.title = parcel.readString();
        this.winners_logo = parcel.readString();
        this.iscreated = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(winners_logo);
        dest.writeString(iscreated);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWinners_logo() {
        return winners_logo;
    }

    public void setWinners_logo(String winners_logo) {
        this.winners_logo = winners_logo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIscreated() {
        return iscreated;
    }

    public void setIscreated(String iscreated) {
        this.iscreated = iscreated;
    }
}
