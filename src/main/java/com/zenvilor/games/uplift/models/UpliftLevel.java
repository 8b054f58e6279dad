/*
 * Defines the game's five fixed levels, each with a number, a string-resource name, a background
 * asset path and three rounds. The numeric round settings are not in the constants.
 * setBalloonsConfig parses them from a raw JSON resource with Gson and pushes them into every
 * round of every level, so those values are filled in only after it has been called. The parsed
 * config sits in one static field shared by all levels. getLevelByNumber maps a 1-based level
 * number back to its constant.
 */
package com.zenvilor.games.uplift.models;

import android.content.res.Resources;

import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.FileUtil;

@SuppressWarnings({"unused", "WeakerAccess"})
public enum UpliftLevel
{
    LEVEL1(1, R.string.uplift_level_name_1, "backgrounds/bg_1_1.jpg",
            new UpliftRound("bg_1_1.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane),
            new UpliftRound("bg_1_2.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane),
            new UpliftRound("bg_1_3.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane)),
    LEVEL2(2, R.string.uplift_level_name_2, "backgrounds/bg_2_1.jpg",
            new UpliftRound("bg_2_1.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane),
            new UpliftRound("bg_2_2.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane),
            new UpliftRound("bg_2_3.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane)),
    LEVEL3(3, R.string.uplift_level_name_3, "backgrounds/bg_3_2.jpg",
            new UpliftRound("bg_3_1.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane),
            new UpliftRound("bg_3_2.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane),
            new UpliftRound("bg_3_3.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane)),
    LEVEL4(4, R.string.uplift_level_name_4, "backgrounds/bg_4_1.jpg",
            new UpliftRound("bg_4_1.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane),
            new UpliftRound("bg_4_2.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane),
            new UpliftRound("bg_4_3.jpg", BalloonType.NightBalloon, AirPlaneType.AirPlane)),
    LEVEL5(5, R.string.uplift_level_name_5, "backgrounds/bg_5_1.jpg",
            new UpliftRound("bg_5_1.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane),
            new UpliftRound("bg_5_2.jpg", BalloonType.DayBalloon, AirPlaneType.AirPlane),
            new UpliftRound("bg_5_3.jpg", BalloonType.NightBalloon, AirPlaneType.UFO));
    // Holds the most recently parsed config and is overwritten on each setBalloonsConfig call.
    private static UpliftBalloonConfig balloonConfig;
    // One-based, unlike the zero-based ordinal that indexes the config lists.
    final int levelNumber;
    final String background;
    final int levelNameRes;
    // Array position matters, because it is the inner index used when reading each config list.
    final UpliftRound[] rounds;

    // The varargs rounds array is stored as passed, so the constant owns those round objects.
    UpliftLevel(int levelNumber, @StringRes int levelNameRes, String background, UpliftRound... rounds)
    {
        this.levelNumber = levelNumber;
        this.background = background;
        this.levelNameRes = levelNameRes;
        this.rounds = rounds;
    }

    // The JSON lists must have at least five level entries, and each entry at least as many values
    // as that level has rounds. A shorter list makes List.get throw IndexOutOfBoundsException,
    // after balloonConfig has already been replaced.
    public static void setBalloonsConfig(Resources res, @RawRes int resourceId)
    {
        String json = FileUtil.INSTANCE.getStringFromRawFolder(res, resourceId);
        balloonConfig = HYApplication.getGson().fromJson(json, UpliftBalloonConfig.class);
        // Config lists are indexed by level, then by round within the level
        for (int levelNumber = 0; levelNumber < UpliftLevel.values().length; levelNumber++)
        {
            // The outer index here is the ordinal, so LEVEL1 reads entry 0 even though its
            // levelNumber is 1.
            for (int roundNumber = 0; roundNumber < UpliftLevel.values()[levelNumber].rounds.length; roundNumber++)
            {
                // For example, LEVEL3's second round (bg_3_2.jpg) takes time.get(2).get(1) and the
                // matching entries of the other six lists.
                UpliftLevel.values()[levelNumber].rounds[roundNumber].setRoundValues
                        (balloonConfig.getTime().get(levelNumber).get(roundNumber),
                                balloonConfig.getAirplanesCount().get(levelNumber).get(roundNumber),
                                balloonConfig.getBalloonsCount().get(levelNumber).get(roundNumber),
                                balloonConfig.getConcurrentCount().get(levelNumber).get(roundNumber),
                                balloonConfig.getAdditionalBalloonsCount().get(levelNumber).get(roundNumber),
                                balloonConfig.getWordFactor().get(levelNumber).get(roundNumber),
                                balloonConfig.getWordShowTime().get(levelNumber).get(roundNumber));
            }
        }
    }

    // Linear scan over the constants, returning null for numbers outside 1 to 5, such as 0 or 6.
    public static UpliftLevel getLevelByNumber(int level)
    {
        for (UpliftLevel upliftLevel : UpliftLevel.values())
        {
            if (upliftLevel.getLevelNumber() == level)
            {
                return upliftLevel;
            }
        }
        return null;
    }

    public int getLevelNumber()
    {
        return levelNumber;
    }

    // String resource id for the level's display name.
    public @StringRes
    int getLevelNameRes()
    {
        return levelNameRes;
    }

    // Path under backgrounds/, whereas round backgrounds are bare file names.
    public String getBackground()
    {
        return background;
    }

    // Returns the internal array itself, so any caller sees the values that setBalloonsConfig
    // wrote into these rounds, and a change made through it affects every user of the constant.
    public UpliftRound[] getRounds()
    {
        return rounds;
    }
}
