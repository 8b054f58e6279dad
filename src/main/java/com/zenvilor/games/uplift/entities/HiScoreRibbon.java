/*
 * Shows a short-lived high-score banner: a ribbon image with a congratulation text that fades and
 * swells in, holds, then slides away and disposes of itself. A static flag lets only one banner
 * appear. show sets the flag and nothing here clears it, so enable() must be called before another
 * banner can show, and disable() blocks banners outright.
 */
package com.zenvilor.games.uplift.entities;

import android.content.res.Configuration;
import android.graphics.Rect;

import com.zenvilor.games.uplift.models.UpliftResources;
import com.zenvilor.happifyinc.R;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseElasticOut;
import org.andengine.util.modifier.ease.EaseExponentialOut;

public class HiScoreRibbon {
	static boolean isExist;

	static public void disable() { isExist = true; }
	static public void enable() { isExist = false; }
	
	static public void show(final UpliftResources res) {
		if(isExist) return; else isExist = true;
		final Rect size = res.getScreen();
		final ITextureRegion textureRegion = res.getImage("uplift_high_score");
		// Aspect ratio of the image: a 400x100 texture gives 4, so on a 1000-wide screen the
		// ribbon is 400 by 100.
		final float kScale = textureRegion.getWidth() / textureRegion.getHeight();
		final float width = (size.width() * 0.4f), height  = width / kScale;
		final Configuration configuration = res.getActivity().getResources().getConfiguration();
		final float fontScale = configuration.fontScale;		
		
		final Sprite ribbon = new Sprite(size.width() * 0.5f, size.height() * 0.65f, width, height, textureRegion, res.getVBO());
		ribbon.setAlpha(1f);
		
		final float textWidth = width * 0.5f;
		final Text highScoreText = new Text(textWidth, height * 0.65f, res.getScoreFont(), res.getActivity().getString(R.string.congrats_high_score), new TextOptions(AutoWrap.NONE, 0f, HorizontalAlign.CENTER, 0f), res.getVBO());
		ribbon.attachChild(highScoreText);
		// Text wider than half the ribbon is shrunk to fit: 300 wide against 200 gives a scale of
		// about 0.67.
		if(highScoreText.getWidth() > textWidth) highScoreText.setScale(textWidth / highScoreText.getWidth());
		
		res.getScene().attachChild(ribbon);
		
		final float animIn = 0.5f, animSpeedIn = 1f, animWait = 1f, animSpeedOut = 1.2f;
		// The steps run in order. First, alpha goes 0 to 1 over 0.5 s while an elastic scale goes
		// 1 to 2 over 1 s, so the parallel step lasts 1 s. Then the ribbon holds for 1 s and moves
		// from 75% to 100% of screen height over 1.2 s, about 3.2 s in all.
		ribbon.registerEntityModifier(new SequenceEntityModifier(
				new IEntityModifier.IEntityModifierListener() { @Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						// Stripping modifiers, detaching and disposing ends this ribbon for good;
						// each show builds a fresh one.
						ribbon.resetEntityModifiers();
						ribbon.detachSelf();
						ribbon.dispose();
					}
				},
				new ParallelEntityModifier(new AlphaModifier(animIn, 0, 1f), new ScaleModifier(animSpeedIn, 1f, 2f, EaseElasticOut.getInstance())),
				new DelayModifier(animWait),
				new MoveYModifier(animSpeedOut, size.height()*0.75f, size.height(), EaseExponentialOut.getInstance())));
		
	}
}
