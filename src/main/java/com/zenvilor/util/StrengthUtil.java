package com.zenvilor.util;

import com.google.common.collect.ImmutableMap;
import com.zenvilor.happifyinc.R;

import java.util.Locale;

/**
 * Maps strength names to drawable resource ids for the strength icons.
 */
public class StrengthUtil {
    /**
     * Constant names must equal the incoming names after upper-casing, because lookup goes through
     * valueOf.
     */
    private enum Strength {
        APPRECIATION,
        BRAVERY,
        CREATIVITY,
        CURIOSITY,
        FAIRNESS,
        FORGIVENESS,
        GRATITUDE,
        HONESTY,
        HOPE,
        HUMILITY,
        HUMOR,
        INTELLIGENCE,
        JUDGMENT,
        KINDNESS,
        LEADERSHIP,
        LEARNING,
        LOCKED,
        LOVE,
        PERSEVERANCE,
        PERSPECTIVE,
        PRUDENCE,
        REGULATION,
        SPIRITUALITY,
        TEAMWORK,
        ZEST
    }

    /**
     * Every Strength needs an entry here. A missing one makes the map return null, which throws
     * when unboxed to int. The builder rejects duplicate keys when build runs.
     */
    private static final ImmutableMap<Strength, Integer> STRENGTH_ICON_MAP = ImmutableMap.<Strength, Integer>builder()
            .put(Strength.APPRECIATION, R.drawable.appreciation)
            .put(Strength.BRAVERY, R.drawable.bravery)
            .put(Strength.CREATIVITY, R.drawable.creativity)
            .put(Strength.CURIOSITY, R.drawable.curiosity)
            .put(Strength.FAIRNESS, R.drawable.fairness)
            .put(Strength.FORGIVENESS, R.drawable.forgiveness)
            .put(Strength.GRATITUDE, R.drawable.gratitude)
            .put(Strength.HONESTY, R.drawable.honesty)
            .put(Strength.HOPE, R.drawable.hope)
            .put(Strength.HUMILITY, R.drawable.humility)
            .put(Strength.HUMOR, R.drawable.humor)
            .put(Strength.INTELLIGENCE, R.drawable.intelligence)
            .put(Strength.JUDGMENT, R.drawable.judgment)
            .put(Strength.KINDNESS, R.drawable.kindness)
            .put(Strength.LEADERSHIP, R.drawable.leadership)
            .put(Strength.LEARNING, R.drawable.learning)
            .put(Strength.LOCKED, R.drawable.cs_locked)
            .put(Strength.LOVE, R.drawable.love)
            .put(Strength.PERSEVERANCE, R.drawable.perseverance)
            .put(Strength.PERSPECTIVE, R.drawable.perspective)
            .put(Strength.PRUDENCE, R.drawable.prudence)
            .put(Strength.REGULATION, R.drawable.regulation)
            .put(Strength.SPIRITUALITY, R.drawable.spirituality)
            .put(Strength.TEAMWORK, R.drawable.teamwork)
            .put(Strength.ZEST, R.drawable.zest)
            .build();


    public static int iconByStrengthName(String name) {
        // "???" and "cs_locked" both mean locked. They are checked first because neither
        // upper-cases to an enum constant, so valueOf would throw on them.
        if ("???".equals(name) || "cs_locked".equals(name))
            return R.drawable.cs_locked;

        // Locale.ENGLISH keeps upper-casing the same on every device, so it does not depend on
        // locale rules such as Turkish dotted i. An unknown name throws IllegalArgumentException,
        // and a null name throws NullPointerException.
        return STRENGTH_ICON_MAP.get(Strength.valueOf(name.toUpperCase(Locale.ENGLISH)));
    }
}
