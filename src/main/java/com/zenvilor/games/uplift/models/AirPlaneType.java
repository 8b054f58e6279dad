/*
 * Names the two kinds of aircraft an UpliftRound can be built with.
 */
package com.zenvilor.games.uplift.models;

@SuppressWarnings("unused")
public enum AirPlaneType
{
    AirPlane,
    UFO
}
