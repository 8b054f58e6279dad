// Part of the stand-in for AndEngine (not served): the music made for an engine and its master
// volume.
package org.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {
    private final List<Music> mMusics = new ArrayList<>();
    private float mMasterVolume = 1f;

    void add(Music music) {
        mMusics.add(music);
    }

    void remove(Music music) {
        mMusics.remove(music);
    }

    public float getMasterVolume() {
        return mMasterVolume;
    }

    public void setMasterVolume(float masterVolume) {
        mMasterVolume = masterVolume;
    }

    public void releaseAll() {
        for (Music music : new ArrayList<>(mMusics)) {
            music.release();
        }
    }
}
