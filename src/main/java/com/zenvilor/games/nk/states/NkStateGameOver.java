/*
 * Holds the game-over modal's score and the action of its button, kept together so the same modal
 * can be shown again.
 */
package com.zenvilor.games.nk.states;

/** The game-over modal: the score reached. */
public class NkStateGameOver extends NkModalState {
    private final int scores;
    private final Runnable onClick;

    public NkStateGameOver(int scores, Runnable onClick) {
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
