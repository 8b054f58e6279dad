/*
 * Binder that fills HYBreatherCoinView's three annotated fields from a view tree and clears them
 * again on unbind.
 */
package com.zenvilor.games.breather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class HYBreatherCoinView_ViewBinding implements Unbinder {
    private HYBreatherCoinView target;

    public HYBreatherCoinView_ViewBinding(HYBreatherCoinView target) {
        // Uses the coin view itself as the root for the id lookups.
        this(target, target);
    }

    public HYBreatherCoinView_ViewBinding(HYBreatherCoinView target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is missing or the view is of
        // another type.
        target.coins = Utils.findRequiredViewAsType(source, R.id.coin_points, "field 'coins'", LinearLayout.class);
        target.coinBG = Utils.findRequiredViewAsType(source, R.id.coin_bg, "field 'coinBG'", ImageView.class);
        target.coinIcon = Utils.findRequiredViewAsType(source, R.id.coin_ernable, "field 'coinIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        HYBreatherCoinView target = this.target;
        // unbind works only once; a second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coins = null;
        target.coinBG = null;
        target.coinIcon = null;
    }
}
