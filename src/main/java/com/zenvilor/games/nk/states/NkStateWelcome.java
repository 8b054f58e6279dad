/*
 * Holds what a round's welcome modal needs: the round title, the round number as shown, the count
 * of balls, and the action that starts play, kept together so the modal can be rebuilt unchanged.
 */
package com.zenvilor.games.nk.states;

/** The welcome modal of a round: its title, round number and balls. */
public class NkStateWelcome extends NkModalState {
    private final String title;
    private final int round;
    private final int balls;
    private final Runnable onClick;

    public NkStateWelcome(String title, int round, int balls, Runnable onClick) {
        this.title = title;
        this.round = round;
        this.balls = balls;
        this.onClick = onClick;
    }

    public String getTitle() {
        return title;
    }

    public int getRound() {
        return round;
    }

    public int getBalls() {
        return balls;
    }

    public Runnable getOnClick() {
        return onClick;
    }
}
