/*
 * Grid of the rounds of one NK level, placed inside a level row. The constructor inflates the
 * layout and keeps the GridView. setItem gives the grid a RoundGridAdapter built from the row's
 * NkRoundItem, the level's config rounds and the injected ExpansionManager.
 */
package com.zenvilor.games.nk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.zenvilor.games.nk.adapters.NkRoundItem;
import com.zenvilor.games.nk.adapters.RoundGridAdapter;
import com.zenvilor.games.nk.models.NkConfig;
import com.zenvilor.util.ExpansionManager;

import javax.inject.Inject;

/**
 * The grid of a level's rounds (stars, locked and premium rounds); a round opens from its cell.
 * Lives in HYNkSelectLevel.
 */
public class NkRoundItemView extends Hilt_NkRoundItemView {

    @Inject
    ExpansionManager expansionManager;

    private final GridView grid;

    public NkRoundItemView(Context context) {
        this(context, null);
    }

    public NkRoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout under this view, so the grid lookup that follows is scoped
        // to it.
        inflate(context, com.zenvilor.happifyinc.R.layout.nk_round_item_view, this);
        grid = findViewById(com.zenvilor.happifyinc.R.id.nk_rounds_grid);
    }

    public void setItem(NkRoundItem item, NkConfig.GameRound[] rounds) {
        // A new adapter is made on each call and replaces the last one. The level and its rounds
        // come from the item, and expansionManager has been set by the base constructor.
        grid.setAdapter(new RoundGridAdapter(getContext(), expansionManager, item.level(), item.rounds(), rounds));
    }
}
