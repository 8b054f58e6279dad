/*
 * Contract the subcategory presenter uses to deliver loaded data, errors and progress to its
 * screen.
 */
package com.zenvilor.tracks.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.tracks.model.Category
import com.zenvilor.tracks.model.Subcategory
import com.zenvilor.user.model.User

interface TracksSubcategoryView : ErrorMvpView, ProgressMvpView {
    /**
     * Receives the user, the category and all of its subcategories at once.
     */
    fun onSubcategoriesLoaded(user: User, category: Category, subcategories: List<Subcategory>)
}
