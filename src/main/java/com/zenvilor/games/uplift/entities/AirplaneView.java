/*
 * Builds one plane or UFO carrying a word and flies it from just right of the start point to just
 * past the left edge, scoring one tap on it. The constructor sets everything up in one go. It
 * attaches the sprites under a root entity on the scene and registers the plane sprite as a touch
 * area. It then starts a move whose start and finish callbacks tell the flight listener and remove
 * the entities. Every piece skips its update while res reports the game paused.
 */
package com.zenvilor.games.uplift.entities;

import com.badlogic.gdx.math.Vector2;
import com.zenvilor.games.uplift.models.UpliftResources;
import com.zenvilor.games.uplift.widgets.PowerUpsView;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.modifier.IModifier;

public class AirplaneView {

	/**
	 * Selects textures, word offsets, flight duration and sound; anything other than Airplane
	 * takes the Ufo values.
	 */
	public static enum TYPE { Airplane, Ufo }
	
	public interface AirplaneFlightListener {
		public void onStarted();
		public void onFinished();
	}
	
	Entity root;
	Sprite sprite, coverPositive, coverNegative;
	WordView wordView;
	/**
	 * Set on the first accepted tap, so one flight can change the power level only once.
	 */
	boolean lock = false;
	TYPE type;
	
	public AirplaneView(final UpliftResources res, final PowerUpsView powerUpsView, TYPE type, Vector2 startPlacer, float speedOfFlight, boolean casualMode, final AirplaneFlightListener flightListener) {
		this.type = type;
		// Scale relative to an 800-wide layout: a 1600-wide screen gives 2, and the sprites below
		// end up at scale 3.
		final float kScale = res.getScreen().width() / 800f;
		ITextureRegion airplaneTexture = res.getImage((type == TYPE.Airplane) ? "uplift_plane" : "uplift_ufo");		
		// The root starts one texture width right of the start point, so the plane enters from off
		// screen. While the lantern power-up is active, a positive word shows the white cover and
		// a negative word hides the red one.
		root = new Entity(startPlacer.x + airplaneTexture.getWidth(), startPlacer.y) { @Override public void onManagedUpdate(float pSecondsElapsed) { if(!res.getPaused()) { super.onManagedUpdate(pSecondsElapsed); if(powerUpsView != null && powerUpsView.getPowerup() == PowerUpsView.LANTERN) { if(wordView.isPositive()) coverPositive.setVisible(true); else coverNegative.setVisible(false); } } } };
		// Only a finger lift counts, and only while neither this plane nor its word is locked and
		// the game runs. A positive word raises the power level by one and a negative word lowers
		// it by one, and onClick(100) scores a positive word at a flat 100.
		sprite = new Sprite(0, 0, airplaneTexture, res.getVBO()) { @Override public void onManagedUpdate(float pSecondsElapsed) { if(!res.getPaused()) { super.onManagedUpdate(pSecondsElapsed); } } @Override public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) { if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && !lock && !wordView.getLocked() && !res.getPaused()) { lock = true; if(wordView.isPositive()) powerUpsView.changePowerLevel(1); else powerUpsView.changePowerLevel(-1); wordView.onClick(100); } return true; } };		
		
		final float wordOffsetX, wordOffsetY, focusTextWidth;
		if(type == TYPE.Airplane) { wordOffsetX = 168; wordOffsetY = 25; focusTextWidth = 100; } else { wordOffsetX = 141; wordOffsetY = 12; focusTextWidth = 106; }
		
		coverPositive = new Sprite(0, 0, res.getImage((type == TYPE.Airplane) ? "plane_white" : "ufo_white"), res.getVBO()) { @Override public void onManagedUpdate(float pSecondsElapsed) { if(!res.getPaused()) { super.onManagedUpdate(pSecondsElapsed); } } };
		coverPositive.setScale(1.5f * kScale);
		coverPositive.setVisible(false);
		coverNegative = new Sprite(0, 0, res.getImage((type == TYPE.Airplane) ? "plane_red" : "ufo_red"), res.getVBO()) { @Override public void onManagedUpdate(float pSecondsElapsed) { if(!res.getPaused()) { super.onManagedUpdate(pSecondsElapsed); } } };
		coverNegative.setScale(1.5f * kScale);
		coverNegative.setVisible(false);
		
		wordView = new WordView(res, res.getScene(), null, wordOffsetX, wordOffsetY, res.getAirplaneFont(), focusTextWidth, coverPositive.getHeight()*0.4f, 10000, false, casualMode, WordView.ViewType.AIRPLANE);
		wordView.setOnGame(true);
		// setNextWord must run before setAllowChange(false), because it returns early once changes
		// are forbidden; that call then drops the cycle started by setOnGame, so one word stays
		// for the whole flight.
		wordView.setNextWord();
		wordView.setAllowChange(false);

		sprite.attachChild(wordView);
		root.attachChild(coverNegative);
		root.attachChild(coverPositive);
		root.attachChild(sprite);
		
		res.getScene().attachChild(root);
		
		sprite.setScale(1.5f * kScale);
		res.getScene().registerTouchArea(sprite);
		
		// the flight across the screen takes half of this value
		float duration = (type == TYPE.Airplane) ? 11f : 9f;
		if(casualMode) duration *= 3;
		
		// With the halving, the Airplane flies for 5.5 s, or 16.5 s in casual mode, and the Ufo
		// for 4.5 s or 13.5 s. The flight ends one texture width past the left edge.
		root.registerEntityModifier(new MoveXModifier(duration * 0.5f, root.getX(), -airplaneTexture.getWidth(), new IEntityModifier.IEntityModifierListener() {					
			@Override public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { flightListener.onStarted(); res.playSound((type == TYPE.Airplane) ? "plane_buzz" : "ufo", false); }
			// Unregistering the touch area stops taps on a sprite that is gone; detaching root
			// also removes both cover sprites.
			@Override public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) { res.getScene().unregisterTouchArea(sprite); wordView.detachSelf(); sprite.detachSelf(); root.detachSelf(); flightListener.onFinished(); }
		}));
	}
}
