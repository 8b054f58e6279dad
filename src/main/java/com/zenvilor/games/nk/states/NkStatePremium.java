package com.zenvilor.games.nk.states;

/** The premium modal of a round closed to guests: its title, round number and balls. */
public class NkStatePremium extends NkModalState {
    private final String title;
    private final int round;
    private final int balls;
    private final Runnable onNotNowClick;

    public NkStatePremium(String title, int round, int balls, Runnable onNotNowClick) {
        this.title = title;
        this.round = round;
        this.balls = balls;
        this.onNotNowClick = onNotNowClick;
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

    public Runnable getOnNotNowClick() {
        return onNotNowClick;
    }
}
