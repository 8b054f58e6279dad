/*
 * Pops up a signed score label at an entity's scene centre; over one second it drifts and fades,
 * then detaches itself. Labels go under the scene child tagged 1000. In high-contrast mode they
 * get a translucent white backing.
 */
package com.zenvilor.games.uplift.entities;

import com.zenvilor.games.uplift.models.UpliftResources;
import com.zenvilor.util.A11YUtil;

import java.util.Locale;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

public class ScoreView {

	private static final float SCORE_MAXIMUM_MOVEMENT = 250f;
	private static final float SCORE_SHOW_TIME = 1.0f;
	
	static public void show(final UpliftResources res, final Entity view, final int score, final int offsetX, final int offsetY, boolean bonusFont) {
		final int scoreSign = Integer.signum(score);
		final float center[] = view.getSceneCenterCoordinates();//0 = x, 1 = y
		// The ten-character placeholder sizes the text before the real value is set.
		final Text text = new Text(0, 0, (!bonusFont ? res.getScoreFont() : res.getScorePowerFont()), "0000000000", res.getVBO());
		IEntity parent = res.getScene().getChildByTag(1000);
		final Entity scoreViewBase = new Entity(center[0], center[1]);
		
		if (A11YUtil.isAppHighContrastModeEnabled(res.getActivity())){
	
			float padding = 30f;
			// The backing is sized from the placeholder text, before the score is written or the
			// text scaled.
			final Rectangle scoreViewBg = new Rectangle( 0, 0,
					(text.getWidth()),  
					(text.getHeight() + padding),
					res.getVBO());
		
			scoreViewBg.setColor(1f, 1f, 1f, 0.5f);
			scoreViewBase.attachChild(scoreViewBg);
		}
		scoreViewBase.attachChild(text);
		parent.attachChild(scoreViewBase);
		final float textScale = res.getScreen().width() / 800f;
		// Always signed: 20 gives "+20", -20 gives "-20" and 0 gives "+0". The English locale
		// keeps plain ASCII digits.
		text.setText(String.format(Locale.ENGLISH, "%+d", score));
		// On an 800-wide screen normal labels get scale 1.5 and bonus labels 2.25.
		text.setScale(1.5f * textScale * (!bonusFont ? 1 : 1.5f));
		final float y = offsetY;
		// Starts shifted by offsetY and travels 250 layout units in the direction of the score's
		// sign, both scaled by screen width. A zero score stays put; offsetY 0 on a 1600-wide
		// screen moves a gain by +500.
		scoreViewBase.registerEntityModifier(new MoveYModifier(SCORE_SHOW_TIME, scoreViewBase.getY() + (y * textScale), scoreViewBase.getY() + (y + scoreSign * SCORE_MAXIMUM_MOVEMENT) * textScale));
		// Fades in over 0.5 s and out over 0.5 s, matching the one-second move. Detaching the base
		// at the end removes the backing too.
		IEntityModifier alphaModifier = new SequenceEntityModifier(
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { 
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						scoreViewBase.detachSelf();
					}
				},
				new AlphaModifier(0.5f, 0, 1), 
				new AlphaModifier(.5f, 1, 0));
				text.setVisible(true);
		text.registerEntityModifier(alphaModifier);
		
	}
	
}
