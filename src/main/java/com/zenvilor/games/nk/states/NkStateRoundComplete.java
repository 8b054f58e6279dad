/*
 * Holds the values a round-complete modal is drawn from: the round's score, its stars and the
 * action of its button, kept together so the modal can be rebuilt unchanged.
 */
package com.zenvilor.games.nk.states;

/** The round-complete modal: the round's score and stars. */
public class NkStateRoundComplete extends NkModalState {
    private final int scores;
    private final int stars;
    private final Runnable onClick;

    public NkStateRoundComplete(int scores, int stars, Runnable onClick) {
        this.scores = scores;
        this.stars = stars;
        this.onClick = onClick;
    }

    public int getScores() {
        return scores;
    }

    public int getStars() {
        return stars;
    }

    public Runnable getOnClick() {
        return onClick;
    }
}
