/*
 * Checks which fields of MatchDTO, OfferDTO and WinnerDTO survive being written to a Parcel and
 * read back through each class's CREATOR. Robolectric runs the tests so android.os.Parcel works on
 * the JVM. Each test sets every field, round-trips through copy, compares the kept fields joined
 * by spaces in one assertion, and asserts that the rest come back null.
 */
package com.soldefen.prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldefen.prediction.model.MatchDTO;
import com.soldefen.prediction.model.OfferDTO;
import com.soldefen.prediction.model.WinnerDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A match, an offer and a winner passed between screens through a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    private static <T> T copy(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the read position at the end of the data. Rewinding to 0 lets
        // createFromParcel read from the start; without it, the read would not see what was
        // written.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void matchKeepsEightFields() {
        MatchDTO match = new MatchDTO();
        match.setId("1");
        match.setTrophy("Cup");
        match.setTeam1("A");
        match.setTeam2("B");
        match.setFlag1("a.png");
        match.setFlag2("b.png");
        match.setDateTime("2026-12-20 10:00");
        match.setSafe_team("safe");
        match.setTeam_info("i");
        match.setTeam_info1("j");
        match.setTeam_premium("p");
        MatchDTO back = copy(match, MatchDTO.CREATOR);
        // One joined string checks all eight kept fields at once. The date-time value has a space
        // of its own, so the expected string has nine space-separated words.
        assertEquals("1 Cup A B a.png b.png 2026-12-20 10:00 safe", String.join(" ", back.getId(), back.getTrophy(),
                back.getTeam1(), back.getTeam2(), back.getFlag1(), back.getFlag2(), back.getDateTime(), back.getSafe_team()));
        // These three were set yet are expected to come back null, which pins that the match's
        // parcel carries exactly the eight fields above.
        assertNull(back.getTeam_info());
        assertNull(back.getTeam_info1());
        assertNull(back.getTeam_premium());
    }

    @Test
    public void offerLeavesOutTerms() {
        OfferDTO offer = new OfferDTO();
        offer.setId("2");
        offer.setTitle("Bonus");
        offer.setOffer_on("deposit");
        offer.setCode("C10");
        offer.setUrl("u");
        offer.setIsCreated("today");
        offer.setOffer_terms("terms");
        OfferDTO back = copy(offer, OfferDTO.CREATOR);
        assertEquals("2 Bonus deposit C10 u today", String.join(" ", back.getId(), back.getTitle(), back.getOffer_on(),
                back.getCode(), back.getUrl(), back.getIsCreated()));
        // offer_terms was set before the copy but is expected back as null, so only the six fields
        // compared above survive.
        assertNull(back.getOffer_terms());
    }

    @Test
    public void winnerLeavesOutDescription() {
        WinnerDTO winner = new WinnerDTO();
        winner.setTitle("Champ");
        winner.setWinners_logo("w.png");
        winner.setIscreated("today");
        winner.setDescription("d");
        WinnerDTO back = copy(winner, WinnerDTO.CREATOR);
        assertEquals("Champ w.png today", String.join(" ", back.getTitle(), back.getWinners_logo(), back.getIscreated()));
        // Only title, logo and creation text are expected to survive; description returns null.
        assertNull(back.getDescription());
    }
}
