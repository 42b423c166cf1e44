/*
 * Holds one match row: its id, title, two team names, two logo values, the match time, and four
 * more string fields. It is Parcelable, so it can be written into a Parcel and rebuilt through
 * CREATOR, which calls the private Parcel constructor. That constructor reads strings in exactly
 * the order writeToParcel writes them. Only eight of the eleven fields travel this way: team_info,
 * team_info1 and team_premium are never written, so after a round trip they come back null.
 * UpComingFragment fills instances through the setters from JSON.
 */
package com.soldefen.prediction.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchDTO implements Parcelable {
    /**
     * Parcelable needs this static CREATOR field to rebuild instances and typed arrays.
     */
    public static final Creator<MatchDTO> CREATOR = new Creator<MatchDTO>() {
        @Override
        public MatchDTO createFromParcel(Parcel in) {
            return new MatchDTO(in);
        }

        @Override
        public MatchDTO[] newArray(int size) {
            return new MatchDTO[size];
        }
    };
    private String id;
    private String trophy;
    private String team1;
    private String team2;
    private String flag1;
    private String flag2;
    private String dateTime;

    /**
     * These three are set only through setters and are not written to a parcel.
     */
    private String team_info;
    private String team_info1;
    private String team_premium;
    private String safe_team;

    public MatchDTO() {

    }

    /**
     * The reads must mirror writeToParcel one for one; adding a field to one side only shifts
     * every later value into the wrong field.
     */
    private MatchDTO(Parcel parcel) {
        this.id = parcel.readString();
        this.trophy = parcel.readString();
        this.team1 = parcel.readString();
        this.team2 = parcel.readString();
        this.flag1 = parcel.readString();
        this.flag2 = parcel.readString();
        this.dateTime = parcel.readString();
        this.safe_team = parcel.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrophy() {
        return trophy;
    }

    public void setTrophy(String trophy) {
        this.trophy = trophy;
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getFlag1() {
        return flag1;
    }

    public void setFlag1(String flag1) {
        this.flag1 = flag1;
    }

    public String getFlag2() {
        return flag2;
    }

    public void setFlag2(String flag2) {
        this.flag2 = flag2;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getTeam_info() {
        return team_info;
    }

    public void setTeam_info(String team_info) {
        this.team_info = team_info;
    }

    public String getTeam_info1() {
        return team_info1;
    }

    public void setTeam_info1(String team_info1) {
        this.team_info1 = team_info1;
    }

    public String getTeam_premium() {
        return team_premium;
    }

    public void setTeam_premium(String team_premium) {
        this.team_premium = team_premium;
    }

    public String getSafe_team() {
        return safe_team;
    }

    public void setSafe_team(String safe_team) {
        this.safe_team = safe_team;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString gives null back in the same place, so unset
        // fields survive as null.
        dest.writeString(id);
        dest.writeString(trophy);
        dest.writeString(team1);
        dest.writeString(team2);
        dest.writeString(flag1);
        dest.writeString(flag2);
        dest.writeString(dateTime);
        dest.writeString(safe_team);
    }
}
