/*
 * Events for the track detail screen: load a track, start a part, complete a challenge.
 */
package com.zenvilor.tracks.presenter

sealed class TracksDetailEvent {
    data class GetTrack(val trackId: Any) : TracksDetailEvent()
    data class StartPart(val trackId: Int, val part: Int) : TracksDetailEvent()
    data class CompletePart(val challengeId: Int, val takeMedal: Boolean) : TracksDetailEvent()
}
