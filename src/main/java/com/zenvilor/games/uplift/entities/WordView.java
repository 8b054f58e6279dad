/*
 * A text entity that shows a rotating positive or negative word and turns a tap into score.
 * startModifiers loops a cycle: fade out, a short gap, then fade in with a new word. A window of
 * wordTime milliseconds follows, in which the word is unlocked. onClick scores an unlocked word,
 * shows a ScoreView and plays a bounce or shake. Once that animation clears all modifiers,
 * onManagedUpdate re-registers the loop if changes are allowed. Paused time is tracked so reaction
 * times sent to the statistics leave it out.
 */
package com.zenvilor.games.uplift.entities;

import com.zenvilor.games.uplift.models.UpliftResources;
import com.zenvilor.games.uplift.models.UpliftScore;
import com.zenvilor.games.uplift.models.UpliftStatistics;
import com.zenvilor.logging.LogUtil;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.util.modifier.IModifier;

public class WordView extends Text {
	static enum ViewType {BALLOON, AIRPLANE};
	/**
	 * locked gates clicks and is opened and closed by the word cycle; wasClicked allows one click
	 * per shown word; numPositiveClicks counts correct taps and feeds the click score.
	 */
	boolean isPositive, alwaysPositive = false, allowChange = true, locked = true, wasClicked = false; int numPositiveClicks = 0; 
	/**
	 * startedTime is when the current word became clickable, in ms; pauseStart is nonzero only
	 * while paused; hasShow records whether the last word was set while on game.
	 */
	boolean isOnGame = false; long startedTime = 0; LoopEntityModifier changeWord; boolean hasShow = false; boolean isCasualMode = false;  long pauseStart = 0;
	final UpliftStatistics statistics; 
	final UpliftResources res;  final Scene scene; 
	float maxWidth, maxHeight, kScale; int wordTime; ViewType viewType;
	
	public WordView(final UpliftResources res, final Scene scene, final UpliftStatistics statistics, float x, float y, StrokeFont font, float maxWidth, float maxHeight, int wordTime, boolean locked, boolean isCasualMode, ViewType viewType) {
		// Twenty spaces set the initial text length that later words are written into.
		super(x, y, font, "                    ", res.getVBO());
		this.res = res;
		this.scene = scene;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		this.wordTime = wordTime; 
		this.locked = locked;
		this.statistics = statistics;
		this.isCasualMode = isCasualMode;
		this.viewType = viewType;
		kScale = res.getScreen().width() / 800f;
		// Stays hidden until setNextWord runs while on game.
		this.setVisible(false);
	}
	
	public void startModifiers() {
		AlphaModifier fadeOut = new AlphaModifier(0.5f, 1, 0);
		AlphaModifier fadeIn = new AlphaModifier(0.4f, 0, 1, new IEntityModifier.IEntityModifierListener() { public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) { } public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) { setNextWord(); }  });
		// Milliseconds to seconds: 10000 gives a 10 s window.
		float timeToNextWord = ((float) wordTime / 1000f);
		// The window opens only if the word was shown on game, recording startedTime for the
		// reaction time. It locks again when the window ends.
		DelayModifier delay = new DelayModifier(timeToNextWord, new IEntityModifier.IEntityModifierListener() { public void onModifierFinished(IModifier<IEntity> modifier, IEntity entity) { if(isOnGame) { locked = true; } } public void onModifierStarted(IModifier<IEntity> modifier, IEntity entity) { if(hasShow) { locked = false; startedTime = System.currentTimeMillis(); } } }); 
		// Kept registered after finishing, so onManagedUpdate can reset and re-register it.
		changeWord = new LoopEntityModifier(new SequenceEntityModifier(fadeOut, new DelayModifier(0.4f), fadeIn, delay)); changeWord.setAutoUnregisterWhenFinished(false); this.registerEntityModifier(changeWord);
	}
	
	@Override
	public void onManagedUpdate(float pSecondsElapsed) {
		// On resume the paused span is added to startedTime; 3000 ms of pause moves the start 3 s
		// later, so the reaction time leaves it out.
		if(res.getPaused() && pauseStart == 0) pauseStart = System.currentTimeMillis();
		else if(!res.getPaused() && pauseStart > 0) {
			int bonus = (int) (System.currentTimeMillis() - pauseStart); pauseStart = 0;
			if(startedTime > 0) startedTime += bonus;
		}
		
		if(!res.getPaused()) {
			super.onManagedUpdate(pSecondsElapsed);
			// No modifiers left means a click animation cleared them; the word cycle restarts
			// unless changes are forbidden.
			if(getEntityModifierCount() == 0 && allowChange) { 
				changeWord.reset(); this.registerEntityModifier(changeWord); 
			}
		}
	}
	
	public void setNextWord() {
		setVisible(isOnGame);
		// With changes forbidden the current word stays, though visibility still follows isOnGame.
		if(!allowChange) return;
		wasClicked = false;
		isPositive = res.getRandomWordType(alwaysPositive);
		setText(isPositive ? res.getPositiveWord() : res.getNegativeWord());
		// Fits the word in the box while keeping its shape: a 100x40 box and a 200x50 text give
		// min(0.5, 0.8) = 0.5.
		setScale(Math.min(maxWidth / getWidth(), maxHeight / getHeight()));
		if(statistics != null) statistics.avaible(isPositive);
		hasShow = isOnGame;
	}
	
	public boolean isPositive() { return isPositive; }
	public void setAlwaysPositive(boolean alwaysPositive) { this.alwaysPositive = alwaysPositive; }
	public void setAllowChange(boolean allowChange) { 
		this.allowChange = allowChange; 
		// Stops the word cycle and leaves the word fully opaque.
		if(!this.allowChange) { clearEntityModifiers(); setAlpha(1); }
	}
	public boolean getLocked() { return locked; }
	/**
	 * Turning on starts the cycle; turning off leaves existing modifiers in place.
	 */
	public void setOnGame(boolean onGame) { isOnGame = onGame; if(onGame) startModifiers(); }
	public boolean isOnGame() { return isOnGame; }
	
	public boolean onClick(int overrideScore) {
		// Accepted once per word, only while the window is open and on game; otherwise returns
		// false with no effect.
		if(!locked && !wasClicked && isOnGame) {
			wasClicked = true;
			if(statistics != null) statistics.handleClick((int) (System.currentTimeMillis() - startedTime), isPositive);
			try {
			if(isPositive) {
				// The score grows with the count of correct clicks through UpliftScore; a positive
				// override such as 100 replaces it.
				int score = UpliftScore.getClickScore(++numPositiveClicks); if(overrideScore > 0) score = overrideScore;
				UpliftScore.addMainScore(score); 
				// The parent must be a Sprite for this cast; a failure is caught and logged below.
				ScoreView.show(res, (Sprite) getParent(), score, 0, 0, false);
				res.playPointSound(score);
				// The running word cycle is cleared before the bounce; the end listener clears
				// again, so onManagedUpdate restarts the cycle.
				clearEntityModifiers();
				// A 0.4 s bounce: the scale goes up by 0.15, down to 0.10 below the start, up to
				// 0.10 above it and back, each step times kScale, then rests 1.5 s.
				IEntityModifier modifier = new SequenceEntityModifier(
						new IEntityModifier.IEntityModifierListener() {	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) { clearEntityModifiers(); }	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {  }},
						new ScaleModifier(0.1f, getScaleX(), getScaleX() + 0.15f * kScale),
						new ScaleModifier(0.1f, getScaleX()+ 0.15f * kScale, getScaleX() - 0.10f * kScale),
						new ScaleModifier(0.1f, getScaleX() - 0.10f * kScale, getScaleX() + 0.10f * kScale),
						new ScaleModifier(0.1f, getScaleX() + 0.10f * kScale, getScaleX()),
						new DelayModifier(1.5f));
				modifier.setAutoUnregisterWhenFinished(true);
				this.registerEntityModifier(modifier);
			}
			else {
				// A wrong tap always costs 20 points; here the word cycle is not cleared before
				// the shake.
				UpliftScore.addMainScore(-20);
				ScoreView.show(res, (Sprite) getParent(), -20, 0, 0, false);
				res.playPointSound(-20);
				float x = getX();				
				// A 0.7 s shake left and right by 6 and 9 scaled units ends at the starting x,
				// then rests 1.5 s.
				IEntityModifier modifier = new SequenceEntityModifier(
						new IEntityModifier.IEntityModifierListener() {	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) { clearEntityModifiers(); }	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {  }},
						new MoveXModifier(0.1f, x, x - (6*kScale)),
						new MoveXModifier(0.1f, x - (6*kScale), x + (6*kScale)),
						new MoveXModifier(0.1f, x + (6*kScale), x - (9*kScale)),
						new MoveXModifier(0.1f, x - (9*kScale), x + (9*kScale)),
						new MoveXModifier(0.1f, x + (9*kScale), x - (6*kScale)),
						new MoveXModifier(0.1f, x - (6*kScale), x + (6*kScale)),
						new MoveXModifier(0.1f, x + (6*kScale), x),
						new DelayModifier(1.5f));
				modifier.setAutoUnregisterWhenFinished(true);
				this.registerEntityModifier(modifier);
			}
			} catch(Exception e) { LogUtil.e(e.getMessage()); }
			// Plane words also fade out over 1.5 s alongside the bounce or shake, then are hidden.
			if(viewType == ViewType.AIRPLANE) {
				IEntityModifier modifier = new AlphaModifier(1.5f, 1, 0, new IEntityModifier.IEntityModifierListener() {	public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) { setVisible(false); }	public void onModifierStarted(IModifier<IEntity> modifier, IEntity item) {  }});
				modifier.setAutoUnregisterWhenFinished(true);
				this.registerEntityModifier(modifier);
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void setAutoWrapWidth(float pAutoWrapWidth) {
		super.setAutoWrapWidth(pAutoWrapWidth);
	}
	
}
