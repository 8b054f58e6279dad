// Part of the stand-in for AndEngine (not served): the sounds made for an engine and their master
// volume.
package org.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
    private final List<Sound> mSounds = new ArrayList<>();
    private float mMasterVolume = 1f;

    void add(Sound sound) {
        mSounds.add(sound);
    }

    void remove(Sound sound) {
        mSounds.remove(sound);
    }

    public float getMasterVolume() {
        return mMasterVolume;
    }

    public void setMasterVolume(float masterVolume) {
        mMasterVolume = masterVolume;
    }

    public void releaseAll() {
        for (Sound sound : new ArrayList<>(mSounds)) {
            sound.release();
        }
    }
}
