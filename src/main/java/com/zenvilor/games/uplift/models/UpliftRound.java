/*
 * Holds one round's settings: the background file and the balloon and airplane types come from the
 * constructor, and the timing, count and word values come from setRoundValues. Until
 * setRoundValues is called, those numeric getters return zero. A nonzero time marks the round as
 * timed, and a timed round reports a fixed cap of 1000 additional balloons instead of the
 * configured count.
 */
package com.zenvilor.games.uplift.models;

/**
 * Uplift Round data type
 */
public class UpliftRound {


    private final int maximumAdditionalBalloons = 1000;
    private String backgroundImageFile;
    private BalloonType balloonType;
    private int time;
    private AirPlaneType airPlaneType;

    private int airplanesCount;
    private int balloonsCount;
    private int concurrentCount;
    private int additionBalloonsCount;
    /**
     * Stored exactly as given; no range is checked here.
     */
    private double wordFactor;
    private int wordShowTime;


    public UpliftRound(String backgroundImage, BalloonType balloonType, AirPlaneType airPlaneType) {
        backgroundImageFile = backgroundImage;
        this.balloonType = balloonType;

        this.airPlaneType = airPlaneType;
    }

    public void setRoundValues(int time, int airplanesCount, int balloonsCount, int concurrentCount, int additionBalloonsCount, double wordFactor, int wordShowTime) {
        this.time = time;
        this.airplanesCount = airplanesCount;
        this.balloonsCount = balloonsCount;
        this.concurrentCount = concurrentCount;
        this.additionBalloonsCount = additionBalloonsCount;
        this.wordFactor = wordFactor;
        this.wordShowTime = wordShowTime;
    }


    public int getTime() {
        return time;
    }

    /**
     * A time of 0 marks an untimed round.
     */
    public boolean needTimer() {
        return time != 0;
    }

    public int getAirplanesCount() {
        return airplanesCount;
    }

    public int getBalloonsCount() {
        return balloonsCount;
    }

    public int getConcurrentCount() {
        return concurrentCount;
    }

    /**
     * With time 60 and additionBalloonsCount 5, this returns 1000; with time 0, it returns 5.
     */
    public int getAdditionBalloonsCount() {
        return needTimer() ? maximumAdditionalBalloons : additionBalloonsCount;
    }

    public double getWordFactor() {
        return wordFactor;
    }

    public int getWordShowTime() {
        return wordShowTime;
    }

    public String getBackgroundImageFile() {
        return backgroundImageFile;
    }

    public BalloonType getBalloonType() {
        return balloonType;
    }

    public AirPlaneType getAirPlaneType() {
        return airPlaneType;
    }
}
