// Part of the stand-in for AndEngine (not served): a short sound loaded from a file.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

import java.io.File;

public class Sound extends BaseAudioEntity {
    private final SoundManager mSoundManager;
    private final File mFile;

    Sound(SoundManager soundManager, File file) {
        this.mSoundManager = soundManager;
        this.mFile = file;
    }

    @Override
    protected void onRelease() {
        mSoundManager.remove(this);
    }
}
