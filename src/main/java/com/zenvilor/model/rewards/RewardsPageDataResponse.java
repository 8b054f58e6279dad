/*
 * Gson fills the fields from the draw answer. The three prize-list getters turn an absent list
 * into an empty one, so callers can loop without a null check, while the String getters may return
 * null.
 */
package com.zenvilor.model.rewards;

import com.google.gson.annotations.SerializedName;
import com.zenvilor.model.general.ModelInterface;

import java.util.Collections;
import java.util.List;

/** This month's draw: its month, the days left, its prizes by rank and its rules. */
public class RewardsPageDataResponse implements ModelInterface {
    @SerializedName("status")
    private String status;
    @SerializedName("month")
    private String month;
    /**
     * A primitive, so it is 0 when the answer has no "days_left".
     */
    @SerializedName("days_left")
    private int daysLeft;
    @SerializedName("abbreviated_rules")
    private String abbreviatedRules;
    @SerializedName("grand_prizes")
    private List<GrandPrizeModel> grandPrizes;
    @SerializedName("second_prizes")
    private List<GrandPrizeModel> secondPrizes;
    @SerializedName("third_prizes")
    private List<GrandPrizeModel> thirdPrizes;

    public String getStatus() {
        return status;
    }

    public String getMonth() {
        return month;
    }

    public int getDaysLeft() {
        return daysLeft;
    }

    public String getAbbreviatedRules() {
        return abbreviatedRules;
    }

    /**
     * An absent list gives the shared immutable empty list, so adding to the result throws; a
     * parsed list is the live field itself.
     */
    public List<GrandPrizeModel> getGrandPrizes() {
        return grandPrizes == null ? Collections.emptyList() : grandPrizes;
    }

    public List<GrandPrizeModel> getSecondPrizes() {
        return secondPrizes == null ? Collections.emptyList() : secondPrizes;
    }

    public List<GrandPrizeModel> getThirdPrizes() {
        return thirdPrizes == null ? Collections.emptyList() : thirdPrizes;
    }
}
