package com.zenvilor.freeplay.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenvilor.freeplay.model.FreePlayGameModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the free-play games carousel. With more than one game the pages repeat, so the
 * carousel can keep moving forward (the screen starts three rounds in); each page is tagged with
 * its position, which the screen looks it up by.
 */
public class FreePlaySlidesAdapter extends PagerAdapter {

    /**
     * How many times the games repeat when there is more than one.
     */
    private static final int ROUNDS = 1000;

    private final boolean isSingleGameMode;
    private final List<FreePlayGameModel> gameModels = new ArrayList<>();
    private View.OnClickListener nextClickListener;
    private View.OnClickListener undoClickListener;

    public FreePlaySlidesAdapter(boolean isSingleGameMode) {
        this.isSingleGameMode = isSingleGameMode;
    }

    public void setNextClickListener(View.OnClickListener nextClickListener) {
        this.nextClickListener = nextClickListener;
    }

    public void setUndoClickListener(View.OnClickListener undoClickListener) {
        this.undoClickListener = undoClickListener;
    }

    /**
     * True when the games differ from the ones shown.
     */
    public boolean haveToChangeLists(List<FreePlayGameModel> games) {
        return !gameModels.equals(games);
    }

    public void setGameModels(List<FreePlayGameModel> games) {
        gameModels.clear();
        gameModels.addAll(games);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gameModels.size() > 1 ? gameModels.size() * ROUNDS : gameModels.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FreePlaySlideView slide = new FreePlaySlideView(container.getContext());
        slide.setGame(gameModels.get(position % gameModels.size()), isSingleGameMode);
        slide.setNextClickListener(nextClickListener);
        slide.setUndoClickListener(undoClickListener);
        slide.setTag(position);
        container.addView(slide);
        return slide;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
