/*
 * Loads and holds everything the Uplift game scene draws and plays: per-round background textures,
 * atlas regions keyed by sub-texture name, day and night balloon names with their fill and stroke
 * colours, word lists, stroke fonts and sound effects, all read through the expansion manager.
 * load must run first, because it sets the engine, level, UI and activity that the other methods
 * read. If anything in load throws, it logs the error and returns false. Game code then asks this
 * object for random balloons and words, gets extra fonts that are cached on demand, and drives
 * sound, mute and pause state through it. releaseAllAudio empties the sound map, so later
 * playSound calls do nothing.
 */
package com.zenvilor.games.uplift.models;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Xml;

import androidx.core.util.Pair;

import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.games.uplift.widgets.UpliftGameUI;
import com.zenvilor.happifyinc.R;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.ColorUtil;
import com.zenvilor.util.ExpansionManager;
import com.zenvilor.util.JsonUtil;

import dagger.hilt.EntryPoints;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.andengine.audio.BaseAudioEntity;
import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UpliftResources {

    /**
     * Only records the flag; nothing is loaded until load is called.
     */
    public UpliftResources(boolean accessibility) {
        this.accessibility = accessibility;
    }

    Engine engine;
    UpliftGameUI ui;
    Rect screen, frame;
    Activity activity;
    StrokeFont scoreFont, scorePowerupFont, airplaneFont, powerUpHintFont;
    /**
     * Cache filled by getStrokeFont, keyed by balloon name or by "accessibility".
     */
    HashMap<String, StrokeFont> strokeFonts = new HashMap<String, StrokeFont>();
    /**
     * Created fresh in load and filled by loadAtlas from the atlas sub-texture names; in
     * high-contrast mode it also holds "uplift_balloon_white".
     */
    Map<String, ITextureRegion> images;
    /**
     * One texture per round, at the same index as level.getRounds(); an entry is null if
     * loadTexture failed for that file.
     */
    ITextureRegion[] background;
    UpliftLevel level;
    String[] positiveWords, negativeWords;
    /**
     * Balloon image names with ".png" removed; they serve as keys into colors and strokeFonts.
     */
    String[] ballonsImg;
    String[] nightBalloonsImg;
    /**
     * Maps each balloon name to a (fill, stroke) colour pair; a night name equal to a day name
     * overwrites the day entry.
     */
    HashMap<String, Pair<Color, Color>> colors = new HashMap<String, Pair<Color, Color>>();
    ExpansionManager expansionManager;
    boolean accessibility;
    final Random random = new Random(System.currentTimeMillis());

    /**
     * Lookup table for getRandomWordType: the first (int)(percentage*100) slots are true and the
     * rest false, so a uniform pick over the 100 slots returns true at that rate. All slots are
     * false until updateWordFactors runs.
     */
    boolean[] wordsFactor = new boolean[100];

    /**
     * Keys are the short labels set in loadSounds, not file names.
     */
    private HashMap<String, BaseAudioEntity> sounds = new HashMap<String, BaseAudioEntity>();
    private boolean mute = false;

    boolean paused = false;

    /**
     * Checked on every call rather than cached, so it depends on activity having been set by load.
     */
    public boolean isHighContrast() {
        return A11YUtil.isAppHighContrastModeEnabled(activity);
    }

    public boolean load(Context ct, UpliftGameUI ui, Engine engine, UpliftLevel level, Rect screen, Rect frame) {
        try {
            this.level = level;
            this.engine = engine;
            this.ui = ui;
            this.screen = screen;
            this.frame = frame;
            // ct must be an Activity; otherwise the ClassCastException is caught below and load
            // returns false.
            activity = (Activity) ct;
            // Must be resolved before any texture, JSON or sound read below, since all of them go
            // through expansionManager.
            expansionManager = EntryPoints.get(ct.getApplicationContext(), LegacyEntryPoint.class).expansionManager();
            // A level with three rounds gets three backgrounds, indexed 0 to 2 to match getRound.
            background = new ITextureRegion[level.getRounds().length];
            for (int c = 0; c < background.length; c++) {
                background[c] = loadTexture(engine, "uplift/backgrounds/" + level.getRounds()[c].getBackgroundImageFile());
            }
            images = new HashMap<String, ITextureRegion>();
            // Runs after images is created, because loadAtlas puts its regions into that map.
            loadAtlas(engine, "uplift/atlas/atlas");

            if (isHighContrast()) {
                ITextureRegion tex = loadTexture(engine, "uplift/uplift_balloon_white.png");
                images.put("uplift_balloon_white", tex);
            }

            // Default word lists from app resources; updateWords may replace them later.
            this.positiveWords = ct.getResources().getStringArray(R.array.uplift_positive_words);
            this.negativeWords = ct.getResources().getStringArray(R.array.uplift_negative_words);

            // Expects "balloons" and "night_balloons" arrays whose entries each have file, color
            // and stroke; a missing key throws JSONException and load returns false.
            JSONObject json = JsonUtil.getJsonObject(expansionManager.getTextFileContent("uplift/json/uplift_images.json"), null);
            JSONArray dayImgJson = json.getJSONArray("balloons");
            this.ballonsImg = new String[dayImgJson.length()];
            JSONArray nightImg = json.getJSONArray("night_balloons");
            this.nightBalloonsImg = new String[nightImg.length()];

            int c;
            for (c = 0; c < dayImgJson.length(); c++) {
                this.ballonsImg[c] = dayImgJson.getJSONObject(c).getString("file").replace(".png", "");
                // Replacing "#" with "0xFF" turns a value like "#12AB34" into "0xFF12AB34", the
                // opaque ARGB form that ColorUtil.colorFromHex is also given directly for the
                // fonts below.
                String colStr = dayImgJson.getJSONObject(c).getString("color").replace("#", "0xFF");
                String strokeStr = dayImgJson.getJSONObject(c).getString("stroke").replace("#", "0xFF");
                colors.put(ballonsImg[c], new Pair<Color, Color>(ColorUtil.colorFromHex(colStr), ColorUtil.colorFromHex(strokeStr)));
            }

            for (c = 0; c < nightImg.length(); c++) {
                this.nightBalloonsImg[c] = nightImg.getJSONObject(c).getString("file").replace(".png", "");
                String colStr = nightImg.getJSONObject(c).getString("color").replace("#", "0xFF");
                String strokeStr = nightImg.getJSONObject(c).getString("stroke").replace("#", "0xFF");
                colors.put(nightBalloonsImg[c], new Pair<Color, Color>(ColorUtil.colorFromHex(colStr), ColorUtil.colorFromHex(strokeStr)));
            }

            // Each of the four fixed fonts gets its own 512x512 bilinear atlas; the score font is
            // black in high-contrast mode and white otherwise.
            BitmapTextureAtlas texture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
            if (isHighContrast()) {
                scoreFont = new StrokeFont(engine.getFontManager(), texture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 45, true, Color.BLACK, 2, Color.BLACK);
            } else {
                scoreFont = new StrokeFont(engine.getFontManager(), texture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 45, true, Color.WHITE, 2, Color.WHITE);
            }
            // load() is needed before the font can render text.
            scoreFont.load();
            BitmapTextureAtlas texture1 = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
            scorePowerupFont = new StrokeFont(engine.getFontManager(), texture1, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 45, true, ColorUtil.colorFromHex("0xfff28000"), 2, ColorUtil.colorFromHex("0xff7c3c00"));
            scorePowerupFont.load();
            BitmapTextureAtlas texture2 = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
            airplaneFont = new StrokeFont(engine.getFontManager(), texture2, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40, true, ColorUtil.colorFromHex("0xff2f4b47"), 1, ColorUtil.colorFromHex("0xff2f4b47"));
            airplaneFont.load();
            BitmapTextureAtlas texture3 = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
            powerUpHintFont = new StrokeFont(engine.getFontManager(), texture3, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 45, true, ColorUtil.colorFromHex("0xff00aaea"), 2, Color.WHITE);
            powerUpHintFont.load();
            // Sounds are loaded last; an IOException inside loadSounds is only logged, so load
            // still returns true.
            loadSounds(ct);
            return true;
        } catch (Exception ex) {
            LogUtil.e(ex);
            return false;
        }
    }

    /**
     * A null or empty array leaves its list unchanged; otherwise the list is replaced as a whole.
     * An element that cannot be read as a string is logged and leaves a null slot.
     */
    public void updateWords(JSONArray positiveWords, JSONArray negativeWords) {
        if (positiveWords != null && positiveWords.length() > 0) {
            this.positiveWords = new String[positiveWords.length()];
            for (int c = 0; c < this.positiveWords.length; c++) {
                try {
                    this.positiveWords[c] = positiveWords.getString(c);
                } catch (JSONException e) {
                    LogUtil.e(e);
                }
            }
        }

        if (negativeWords != null && negativeWords.length() > 0) {
            this.negativeWords = new String[negativeWords.length()];
            for (int c = 0; c < this.negativeWords.length; c++) {
                try {
                    this.negativeWords[c] = negativeWords.getString(c);
                } catch (JSONException e) {
                    LogUtil.e(e);
                }
            }
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public Engine getEngine() {
        return engine;
    }

    public Scene getScene() {
        return engine.getScene();
    }

    public Rect getScreen() {
        return screen;
    }

    public Rect getFrame() {
        return frame;
    }

    public UpliftGameUI getUI() {
        return ui;
    }

    public StrokeFont getScoreFont() {
        return scoreFont;
    }

    public StrokeFont getScorePowerFont() {
        return scorePowerupFont;
    }

    public StrokeFont getAirplaneFont() {
        return airplaneFont;
    }

    public StrokeFont getPowerUpHintFont() {
        return powerUpHintFont;
    }

    /**
     * Builds one 40px bold font per key and caches it. "accessibility" gives a black fill with a
     * white stroke; any other key is looked up in colors, and an unknown key leaves the pair null,
     * so colors.first throws NullPointerException. The local colors variable shadows the field.
     */
    public StrokeFont getStrokeFont(String key) {
        if (strokeFonts.containsKey(key))
            return strokeFonts.get(key);
        Pair<Color, Color> colors;
        if ("accessibility".equals(key))
            colors = new Pair<Color, Color>(Color.BLACK, Color.WHITE);
        else
            colors = this.colors.get(key);
        BitmapTextureAtlas texture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
        StrokeFont strokeFont = new StrokeFont(engine.getFontManager(), texture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40, true, colors.first, 2, colors.second);
        strokeFont.load();
        strokeFonts.put(key, strokeFont);
        return strokeFont;
    }

    /**
     * happy always gives true. Otherwise a random slot in wordsFactor is picked; after
     * updateWordFactors(0.3f), slots 0 to 29 are true, so about 30% of calls return true.
     */
    public boolean getRandomWordType(boolean happy) {
        if (happy)
           return true;
        int r = random.nextInt(wordsFactor.length);
        return wordsFactor[r];
    }

    public String getPositiveWord() {
        // With more than four words, indexes come only from the first two thirds; for example, 9
        // words gives nextInt(6), so indexes 0 to 5. An empty array makes nextInt(0) throw
        // IllegalArgumentException.
        int c = positiveWords.length > 4 ? positiveWords.length * 2 / 3 : positiveWords.length;//less fit words if possible
        return positiveWords[random.nextInt(c)];
    }

    public String getNegativeWord() {
        // Same two-thirds rule as getPositiveWord, applied to the negative list.
        int c = negativeWords.length > 4 ? negativeWords.length * 2 / 3 : negativeWords.length; //less fit words if possible
        return negativeWords[random.nextInt(c)];
    }

    /**
     * Uniform pick from the day list or the night list; an empty list makes nextInt throw.
     */
    public String getBalloonName(boolean day) {
        if (day) {
            int r = random.nextInt(ballonsImg.length);
            return ballonsImg[r];
        } else {
            int r = random.nextInt(nightBalloonsImg.length);
            return nightBalloonsImg[r];

        }
    }

    /**
     * Unknown names are logged and give null, so callers must handle a null region.
     */
    public ITextureRegion getImage(String name) {
        if (!images.containsKey(name)) {
            LogUtil.e("NOT TEXTURE : " + name);
            return null;
        }

        return images.get(name);
    }

    /**
     * The index follows round order; an out-of-range index throws ArrayIndexOutOfBoundsException.
     */
    public ITextureRegion getBackground(int index) {
        return background[index];
    }

    public UpliftRound getRound(int index) {
        return level.getRounds()[index];
    }

    public VertexBufferObjectManager getVBO() {
        return engine.getVertexBufferObjectManager();
    }

    /**
     * The stream is supplied through a lambda so the texture opens the file itself when it loads.
     * Any failure is logged and gives null rather than an exception.
     */
    private ITextureRegion loadTexture(Engine engine, String fname) {
        try {
            ITexture texture = new BitmapTexture(engine.getTextureManager(), () -> expansionManager.getInputStream(fname));
            texture.load();
            return TextureRegionFactory.extractFromTexture(texture);
        } catch (Exception e) {
            LogUtil.e(e);
            return null;
        }
    }

    /**
     * Reads an XML TextureAtlas whose SubTexture elements give a name and pixel x, y, width and
     * height inside the matching .png; each one becomes a region in images.
     */
    private void loadAtlas(Engine engine, String fname) {
        try (InputStream is = expansionManager.getInputStream(fname + ".xml")) {
            ITexture texture = new BitmapTexture(engine.getTextureManager(), () -> expansionManager.getInputStream(fname + ".png"));
            texture.load();
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new BufferedReader(new InputStreamReader(is, "UTF-8")));
            parser.nextTag();
            // The root element must be TextureAtlas, or an XmlPullParserException ends reading
            // with no regions added.
            parser.require(XmlPullParser.START_TAG, "", "TextureAtlas");
            // Each inner skip loop consumes one child's end tag, so the next END_TAG reached here
            // is the root's closing tag.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (name == null || !name.equalsIgnoreCase("SubTexture")) {
                    continue;
                }
                name = parser.getAttributeValue(null, "name");
                // A missing or non-numeric attribute throws NumberFormatException, which is not
                // caught here and reaches load's handler.
                int x = Integer.parseInt(parser.getAttributeValue(null, "x"));
                int y = Integer.parseInt(parser.getAttributeValue(null, "y"));
                int w = Integer.parseInt(parser.getAttributeValue(null, "width"));
                int h = Integer.parseInt(parser.getAttributeValue(null, "height"));
                // For example, name="star" x="10" y="20" width="32" height="32" stores a 32x32
                // region at (10,20) under the key "star".
                images.put(name, TextureRegionFactory.extractFromTexture(texture, x, y, w, h));
                // skip content
                while (parser.next() != XmlPullParser.END_TAG) ;
            }
        } catch (IOException | XmlPullParserException e) {
            // a missing or malformed atlas is ignored; regions read so far are kept
        }
    }

    /**
     * Every entry is created as a Sound. An IOException stops at the failing file, and entries
     * added before it are kept.
     */
    private void loadSounds(Context ct) {
        try {
            sounds.put("+10", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/uplift_+10_points.mp3")));
            sounds.put("+20", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/uplift_+20_points.mp3")));
            sounds.put("+50", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/uplift_+50_points.mp3")));
            sounds.put("+100", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/uplift_+100_points.mp3")));
            sounds.put("-20", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/uplift_-20_points.mp3")));
            sounds.put("beep", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/uplift_beep.mp3")));
            sounds.put("last_balloon", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/uplift_last_balloon_of_level.mp3")));
            sounds.put("plane_buzz", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/uplift_plane_buzz_by_2_distant.mp3")));
            sounds.put("start banner", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/uplift_start_banner.mp3")));
            sounds.put("ufo", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/uplift_ufo.mp3")));
            sounds.put("wind", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/uplift_wind_loop.mp3")));
            sounds.put("powerup locked", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/power-up_is_loked.mp3")));
            sounds.put("breathe", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/breathe_in_out.mp3")));
            sounds.put("powerup_off", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/powerup_off.mp3")));
            sounds.put("powerup_on", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/powerup_on.mp3")));
            sounds.put("ping", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/ping_notification.mp3")));
            sounds.put("lantern", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/sonar_for_beacon.mp3")));
            sounds.put("resilence", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/wind_blowing_for_rock_of_resilience.mp3")));
            sounds.put("flock", SoundFactory.createSoundFromFile(engine.getSoundManager(), expansionManager.getFileFromStorage("uplift/sounds/cheerful_birds_for_friendly_flock.mp3")));
        } catch (IOException ex) {
            LogUtil.e(ex.getMessage(), ex);
        }
    }

    /**
     * Does nothing when already in the requested state; otherwise sets both the sound and music
     * master volumes to 0 or 1.
     */
    public void soundVolume(boolean turnOff) {
        if (mute == turnOff)
            return;
        float volume = turnOff ? 0 : 1;
        engine.getSoundManager().setMasterVolume(volume);
        engine.getMusicManager().setMasterVolume(volume);
        mute = turnOff;
    }

    public boolean isMute() {
        return mute;
    }

    /**
     * Unknown names are ignored. A Sound is stopped before playing so it restarts from the
     * beginning; loop applies only to Music entries.
     */
    public void playSound(String name, boolean loop) {
        if (!sounds.containsKey(name))
            return;

        BaseAudioEntity sound = sounds.get(name);
        if (sound instanceof Sound) {
            ((Sound) sound).stop();
            ((Sound) sound).play();
        } else if (sound instanceof Music) {
            ((Music) sound).setLooping(loop);
            ((Music) sound).play();
        }
    }

    /**
     * An unknown or released name gives null from get; the NullPointerException is caught and
     * logged.
     */
    public void stopSound(String name) {
        try {
            sounds.get(name).stop();
        } catch (Exception e) {
            LogUtil.e(e.getMessage(), e);
        }

    }

    /**
     * Only 10, 20, 50, 100 and -20 have sounds; other values play nothing.
     */
    public void playPointSound(int points) {
        switch (points) {
            case 10:
                playSound("+10", false);
                break;
            case 20:
                playSound("+20", false);
                break;
            case 50:
                playSound("+50", false);
                break;
            case 100:
                playSound("+100", false);
                break;
            case -20:
                playSound("-20", false);
                break;
        }
    }

    /**
     * Each entry is stopped before release; afterwards the map is empty.
     */
    public void releaseAllAudio() {
        for (BaseAudioEntity audio : sounds.values()) {
            audio.stop();
            audio.release();
        }
        sounds.clear();
    }

    public boolean getPaused() {
        return paused;
    }

    /**
     * Asking for the current state again does nothing. The UI timer follows the pause flag. When
     * allSounds is false, only plane_buzz and ufo are paused or resumed; if they are missing, the
     * NullPointerException is caught and logged.
     */
    public void setPaused(boolean pause, boolean allSounds) {
        if (paused == pause)
            return;
        paused = pause;
        ui.pauseTimer(paused);
        if (allSounds) {
            for (BaseAudioEntity music : sounds.values()) {
                try {
                    if (pause)
                        music.pause();
                    else
                        music.resume();
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }
            }
        } else {
            Sound planeBuzz = (Sound) sounds.get("plane_buzz");
            Sound ufo = (Sound) sounds.get("ufo");
            try {
                if (pause) {
                    planeBuzz.pause();
                    ufo.pause();
                } else {
                    planeBuzz.resume();
                    ufo.resume();
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }
    }

    /**
     * A percentage of 0.25 sets slots 0 to 24 to true and 25 to 99 to false; values of 1 or more
     * make every slot true, and values of 0 or less make every slot false.
     */
    public void updateWordFactors(float percentage) {
        for (int c = 0; c < wordsFactor.length; c++) {
            if (c < (int) (percentage * 100))
                wordsFactor[c] = true;
            else
                wordsFactor[c] = false;
        }
    }
}
