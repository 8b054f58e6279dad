/*
 * Holds the try-again modal's score and button action, kept together so the same modal, with the
 * same retry, can be shown again.
 */
package com.zenvilor.games.nk.states;

/** The try-again modal: the score reached. */
public class NkStateTryAgain extends NkModalState {
    private final int scores;
    private final Runnable onClick;

    public NkStateTryAgain(int scores, Runnable onClick) {
        this.scores = scores;
        this.onClick = onClick;
    }

    public int getScores() {
        return scores;
    }

    public Runnable getOnClick() {
        return onClick;
    }
}
