/*
 * Custom view that draws one breathing-exercise reward coin: a background, a coin image loaded
 * through ExpansionManager and a row of session pips. Every constructor inflates the coin layout
 * into the view and binds the three child views with ButterKnife, so setCoinData can be called
 * once construction ends. setCoinData decides between locked and unlocked, picks the background
 * drawable, builds the image path from the theme index and earnable name, and sets each pip to
 * active, half-active, inactive or hidden.
 */
package com.zenvilor.games.breather;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.util.ExpansionManager;
import com.zenvilor.games.breather.model.HYBreatherEarnables;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.happifyinc.utils.UserType;

import javax.inject.Inject;

public class HYBreatherCoinView extends Hilt_HYBreatherCoinView {

    /**
     * Injected by Hilt through the generated base class; loads coin bitmaps by relative path.
     */
    @Inject
    ExpansionManager expansionManager;

    @BindView(R.id.coin_points)
    LinearLayout coins;

    @BindView(R.id.coin_bg)
    ImageView coinBG;
    @BindView(R.id.coin_ernable)
    ImageView coinIcon;

    public HYBreatherCoinView(Context context) {
        super(context);
        initializeViews(context);
    }

    public HYBreatherCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public HYBreatherCoinView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    /**
     * Inflating with this view as root attaches the layout's children directly, and bind must run
     * after inflation so the bound ids exist.
     */
    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.game_breather_coin, this);
        ButterKnife.bind(this);
    }
    
    public void setCoinData(int premiumEarn, int sessionFinished, boolean isRainDrop, boolean isTablet, HYBreatherEarnables earnables) {
        
        boolean isLoggedInUser = HYUtils.getUserType() != UserType.GUEST;
        
        // A coin unlocks once at least one session is finished; a premium coin also requires a
        // non-guest user. Only the unlocked premium background has a separate tablet variant.
        boolean isUnlock = sessionFinished > 0 && ((earnables.premium && isLoggedInUser && earnables.premium) || !earnables.premium);
        String path = isUnlock ? "_unlocked.png" : "_locked.png";
    
        if(isUnlock)
            coinBG.setImageResource(
                    earnables.premium ? isTablet ? R.drawable.br_earn_bg_premium_active_l : R.drawable.br_earn_bg_premium_active
                            : R.drawable.br_earn_bg_normal_active);
        else
            coinBG.setImageResource(
                    earnables.premium ? R.drawable.br_earn_bg_premium_locked : R.drawable.br_earn_bg_normal_locked);
        
        String filePath;
        // premiumEarn selects the theme folder: 0 is reef, 1 tropicana, 2 meadow, 3 north, and any
        // other value falls back to reef. For example, premiumEarn 2 with a locked earnable named
        // x gives breather/calm/coins/meadow/br_earn_x_locked.png.
        switch (premiumEarn){
            case 0:
                filePath = "breather/calm/coins/reef/br_earn_";
                break;
            case 1:
                filePath = "breather/calm/coins/tropicana/br_earn_";
                break;
            case 2:
                filePath = "breather/calm/coins/meadow/br_earn_";
                break;
            case 3:
                filePath = "breather/calm/coins/north/br_earn_";
                break;
            default:
                filePath = "breather/calm/coins/reef/br_earn_";
                break;
        }
        filePath = filePath + earnables.name + path;
        Bitmap bitmap = expansionManager.getBitmap(filePath);
        coinIcon.setImageBitmap(bitmap);
    
        boolean pointHalf = false;
        // Only the first needSessions pips are shown and the rest are hidden. sessionFinished
        // drops by one per shown pip, so the first sessionFinished pips are active, and with
        // isRainDrop one pip at the zero point is half-active. Example: needSessions 4,
        // sessionFinished 2, isRainDrop true gives active, active, half-active, inactive.
        for (int i = 0; i < coins.getChildCount(); i++){
            ImageView coinPoint = (ImageView) coins.getChildAt(i);
    
            if(i < earnables.needSessions){
                coinPoint.setVisibility(VISIBLE);
                if (sessionFinished > 0) {
                    coinPoint.setImageResource(R.drawable.br_point_active);
                } else if(sessionFinished == 0 && isRainDrop && !pointHalf) {
                    coinPoint.setImageResource(R.drawable.br_point_halfactive);
                    pointHalf = true;
                } else {
                    coinPoint.setImageResource(R.drawable.br_point_inactive);
                }
                sessionFinished--;
            } else {
                coinPoint.setVisibility(GONE);
            }
        }
    }
}
