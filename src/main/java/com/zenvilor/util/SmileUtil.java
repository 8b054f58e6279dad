/*
 * Maps post smiley ids and happiness scores to drawable and string resources. getSmileyById and
 * getSmileyTextById use the same case layout. Ids 1, 2 and 3 each get their own resource, and
 * every other id, including 4, 0 and negatives, falls to the default. getSmileyByScore scales a
 * score into the six-entry SCORE_SMILEYS table and clamps the resulting index.
 */
package com.zenvilor.util;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.zenvilor.happifyinc.R;

/**
 * The smiley faces of posts (ids 1 to 4, happiest first) and of happiness scores (0 to 100).
 */
public final class SmileUtil {
    /**
     * Entries are picked by index 0 to 5 in getSmileyByScore, so reordering them changes which
     * score band shows which face.
     */
    private static final int[] SCORE_SMILEYS = {
            R.drawable.icon_smile1_vector, R.drawable.icon_smile2_vector, R.drawable.icon_smile3_vector,
            R.drawable.icon_smile4_vector, R.drawable.icon_smile5_vector, R.drawable.icon_smile6_vector};

    private SmileUtil() {
    }

    @DrawableRes
    public static int getSmileyById(int smileyId) {
        switch (smileyId) {
            case 1:
                return R.drawable.icon_smile6_vector;
            case 2:
                return R.drawable.icon_smile4_vector;
            case 3:
                return R.drawable.icon_smile3_vector;
            default:
                // Every id other than 1, 2 or 3 lands here, so 4 and out-of-range ids share this
                // face.
                return R.drawable.icon_smile1_vector;
        }
    }

    @StringRes
    public static int getSmileyTextById(int smileyId) {
        switch (smileyId) {
            case 1:
                return R.string.poster_smile_1;
            case 2:
                return R.string.poster_smile_2;
            case 3:
                return R.string.poster_smile_3;
            default:
                // As in getSmileyById, any id other than 1, 2 or 3 gets this text.
                return R.string.poster_smile_4;
        }
    }

    /**
     * The face for a happiness score: six steps from the saddest (below 17) to the happiest.
     */
    @DrawableRes
    public static int getSmileyByScore(int score) {
        // Integer scaling gives bands about 17 points wide. Score 16 gives 96/100 = 0, score 17
        // gives 1, and score 50 gives 3. Score 100 gives 6, which is clamped to 5, and a negative
        // score clamps to 0.
        int index = Math.max(0, Math.min(SCORE_SMILEYS.length - 1, score * SCORE_SMILEYS.length / 100));
        return SCORE_SMILEYS[index];
    }
}
