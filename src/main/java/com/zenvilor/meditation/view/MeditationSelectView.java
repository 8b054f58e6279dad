/*
 * View contract for the meditation list: receives category rows, favourites first when any, plus
 * error and progress callbacks.
 */
package com.zenvilor.meditation.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.meditation.widget.CategoryItem;

import java.util.List;

public interface MeditationSelectView extends ErrorMvpView, ProgressMvpView {
    void onDataLoaded(List<CategoryItem> categories);
}
