package com.zenvilor.model.rewards;

import com.google.gson.annotations.SerializedName;
import com.zenvilor.model.general.ModelInterface;

/**
 * A prize of a month's draw (how many there are, its value, the points it needs, its pictures),
 * or, in the winners' list, a winner of one (with their name, city and state).
 */
public class GrandPrizeModel implements ModelInterface {
    @SerializedName("name")
    private String name;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("count")
    private int count;
    @SerializedName("value")
    private String value;
    @SerializedName("points_threshold")
    private int pointsThreshold;
    @SerializedName("prize_description")
    private String prizeDescription;
    @SerializedName("image_carousel_ios")
    private String imageCarouselIos;
    @SerializedName("image_1")
    private String image1;
    @SerializedName("grand_prize")
    private GrandPrizeModel grandPrize;
    @SerializedName("monthly_reward")
    private MonthlyReward monthlyReward;

    /** The month and year of a draw. */
    public static class MonthlyReward implements ModelInterface {
        @SerializedName("month")
        private String month;
        @SerializedName("year")
        private String year;

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }
    }

    public String getName() {
        return name;
    }

    /** The name shown in the winners' list (shortened there to the first name and an initial). */
    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public int getCount() {
        return count;
    }

    public String getValue() {
        return value;
    }

    public int getPointsThreshold() {
        return pointsThreshold;
    }

    public String getPrizeDescription() {
        return prizeDescription;
    }

    public String getImageCarouselIos() {
        return imageCarouselIos;
    }

    public String getImage1() {
        return image1;
    }

    /** The prize a winner won. */
    public GrandPrizeModel getGrandPrize() {
        return grandPrize;
    }

    public MonthlyReward getMonthlyReward() {
        return monthlyReward;
    }
}
