// Part of the stand-in for AndEngine (not served): a music track, which may loop.
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
    private final MusicManager mMusicManager;
    private boolean mLooping;

    Music(MusicManager musicManager) {
        this.mMusicManager = musicManager;
        musicManager.add(this);
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    @Override
    protected void onRelease() {
        mMusicManager.remove(this);
    }
}
