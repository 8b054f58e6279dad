/*
 * Fills one carousel page from a game. setGame picks the title, description, icon and colour by
 * game type, writes them to the bound views and hides the arrows in single-game mode. The adapter
 * supplies the arrow listeners. The play button calls play, which opens the game by its type using
 * the activity this view sits in.
 */
package com.zenvilor.freeplay.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvilor.common.entities.GameType;
import com.zenvilor.controls.HYActivityLauncher;
import com.zenvilor.freeplay.model.FreePlayGameModel;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.databinding.FreeplaySlideViewBinding;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.ViewUtil;

/**
 * One page of the free-play games carousel: the game's picture, name and description, a play
 * button that opens the game, and arrows to the neighbouring pages.
 */
public class FreePlaySlideView extends ConstraintLayout {

    private final FreeplaySlideViewBinding binding;
    private FreePlayGameModel game;
    /**
     * Read again by play, which passes it on to the game only for UPLIFT.
     */
    private boolean singleGameMode;

    /**
     * Inflates the layout with this view as its parent, so the layout's views become its children.
     */
    public FreePlaySlideView(Context context) {
        super(context);
        binding = FreeplaySlideViewBinding.inflate(LayoutInflater.from(context), this);
        // The listener reads game at click time, so a tap before setGame does nothing.
        binding.freePlaySlideButton.setOnClickListener(v -> play());
    }

    /**
     * Also stores the game and the mode, which play reads when the button is tapped.
     */
    public void setGame(FreePlayGameModel game, boolean singleGameMode) {
        this.game = game;
        this.singleGameMode = singleGameMode;
        int title;
        int description;
        int icon;
        int background;
        // A type without its own case gets the generic free-play name, description, icon and
        // colour.
        switch (game.gameType()) {
            case UPLIFT:
                title = R.string.freeplay_game_uplift;
                description = R.string.freeplay_game_uplift_description;
                icon = R.drawable.icon_game_uplift;
                background = R.color.aspire;
                break;
            case SAVOR_QUEST:
                title = R.string.freeplay_game_savor_quest;
                description = R.string.freeplay_game_savor_quest_description;
                icon = R.drawable.icon_game_savor_quest;
                background = R.color.savor;
                break;
            case SERENITY_SCENE:
                title = R.string.freeplay_game_serenity_scene;
                description = R.string.freeplay_game_serenity_scene_description;
                icon = R.drawable.icon_game_serenity_scene;
                background = R.color.revive;
                break;
            case MEDITATION:
                title = R.string.freeplay_game_meditation;
                description = R.string.freeplay_game_meditation_description;
                icon = R.drawable.icon_game_meditation;
                background = R.color.revive;
                break;
            case NEGATIVE_KNOCKOUT:
                title = R.string.freeplay_game_negative_knockout;
                description = R.string.freeplay_game_negative_knockout_description;
                icon = R.drawable.icon_game_negative_knockout;
                background = R.color.thank;
                break;
            case BREATHER:
                title = R.string.freeplay_game_breather;
                description = R.string.freeplay_game_breather_description;
                icon = R.drawable.icon_game_breather;
                background = R.color.empathize;
                break;
            default:
                title = R.string.navigation_free_play;
                description = R.string.freeplay_game_other_description;
                icon = R.drawable.icon_game_other;
                background = R.color.other;
                break;
        }
        // These are resource ids, so the text follows the device language.
        binding.freePlaySlideTitle.setText(title);
        binding.freePlaySlideDesc.setText(description);
        binding.freePlaySlideIcon.setImageResource(icon);
        binding.freePlaySlideBackground.setBackgroundResource(background);
        // One description joins both texts as title + ". " + description, so a screen reader reads
        // them in a single stop.
        binding.freePlaySlideContentDescription.setContentDescription(
                getContext().getString(title) + ". " + getContext().getString(description));
        // A partner in single-game mode has nothing to move to.
        int arrows = singleGameMode ? View.GONE : View.VISIBLE;
        binding.freePlaySlidePrev.setVisibility(arrows);
        binding.freePlaySlideNext.setVisibility(arrows);
    }

    public void setNextClickListener(View.OnClickListener listener) {
        binding.freePlaySlideNext.setOnClickListener(listener);
    }

    public void setUndoClickListener(View.OnClickListener listener) {
        binding.freePlaySlidePrev.setOnClickListener(listener);
    }

    public void setFocusOnText() {
        // Moves the screen reader's focus to the page title.
        A11YUtil.requestAccessibilityFocus(binding.freePlaySlideTitle);
    }

    /**
     * Opens the game outside a track, as the free-play screen starts a game it is asked for.
     */
    private void play() {
        Activity activity = ViewUtil.getActivity(this);
        // Returns quietly if no game is set yet or the view isn't inside an activity.
        if (game == null || activity == null) return;
        GameType type = game.gameType();
        switch (type) {
            case MEDITATION:
                // Meditation has its own launcher, and the other games share launchGames.
                HYActivityLauncher.launchGuidedMeditation(activity, game.gameId(), 2);
                break;
            case SERENITY_SCENE:
                // Serenity scene differs from the other launchGames calls only by passing 1500
                // where they pass 2.
                HYActivityLauncher.launchGames(activity, null, -1, type.name(), game.gameId(), 1500, false);
                break;
            case UPLIFT:
                // Only UPLIFT carries single-game mode into the game; every other type passes
                // false.
                HYActivityLauncher.launchGames(activity, null, -1, type.name(), game.gameId(), 2, singleGameMode);
                break;
            case SAVOR_QUEST:
            case NEGATIVE_KNOCKOUT:
            case BREATHER:
                HYActivityLauncher.launchGames(activity, null, -1, type.name(), game.gameId(), 2, false);
                break;
            // Types without a case, which setGame shows with generic text, open nothing.
            default:
                break;
        }
    }
}
