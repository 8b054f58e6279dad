// Part of the stand-in for AndEngine (not served): makes sounds from files.
package org.andengine.audio.sound;

import java.io.File;
import java.io.IOException;

public final class SoundFactory {
    private SoundFactory() {
    }

    public static Sound createSoundFromFile(SoundManager soundManager, File file) throws IOException {
        Sound sound = new Sound(soundManager, file);
        soundManager.add(sound);
        return sound;
    }
}
