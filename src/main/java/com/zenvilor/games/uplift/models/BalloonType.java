/*
 * Names the two kinds of balloon an UpliftRound can be built with.
 */
package com.zenvilor.games.uplift.models;

@SuppressWarnings("unused")
public enum BalloonType
{
    DayBalloon,
    NightBalloon
}
