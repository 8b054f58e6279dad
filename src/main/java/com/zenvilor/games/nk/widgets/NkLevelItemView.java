/*
 * One row of the NK level list. The constructor inflates a vertical layout and keeps its icon,
 * name, locked text and round grid. setItem fills them from an NkLevelItem: a locked level shows
 * the locked text in place of its round grid. The icon bitmap comes from the injected
 * ExpansionManager, which the base constructor has set before setItem can run.
 */
package com.zenvilor.games.nk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvilor.games.nk.adapters.NkLevelItem;
import com.zenvilor.games.nk.models.NkConfig;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.ExpansionManager;

import javax.inject.Inject;

/**
 * A level of the level list: icon, name, and its round grid, or what unlocks a locked level.
 */
public class NkLevelItemView extends Hilt_NkLevelItemView {

    @Inject
    ExpansionManager expansionManager;

    private final ImageView icon;
    private final TextView name;
    private final TextView lockedText;
    private final NkRoundItemView rounds;

    public NkLevelItemView(Context context) {
        this(context, null);
    }

    public NkLevelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this as the root adds the layout's views under this LinearLayout, so the
        // findViewById calls below find them inside it.
        inflate(context, R.layout.nk_level_item_view, this);
        icon = findViewById(R.id.nk_level_icon);
        name = findViewById(R.id.nk_level_name);
        lockedText = findViewById(R.id.nk_level_locked);
        rounds = findViewById(R.id.nk_level_rounds);
    }

    public void setItem(NkLevelItem item, NkConfig.GameRound[] levelRounds) {
        name.setText(item.name());
        // Views can be reused for other items, so a null icon clears any bitmap left from the last
        // one.
        if (item.icon() != null) {
            icon.setImageBitmap(expansionManager.getBitmap(item.icon()));
        } else {
            icon.setImageDrawable(null);
        }
        // The locked text is filled for every item with the level id as its format argument, and
        // only its visibility depends on locked.
        lockedText.setText(getResources().getString(R.string.nk_level_locked, item.id()));
        lockedText.setVisibility(item.locked() ? VISIBLE : GONE);
        rounds.setVisibility(item.locked() ? GONE : VISIBLE);
        // The grid gets its adapter even when it is hidden for a locked level.
        rounds.setItem(item.roundItem(), levelRounds);
    }
}
