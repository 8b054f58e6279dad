package com.zenvilor.tracks.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.tracks.model.SearchCompletion
import com.zenvilor.tracks.model.SearchResult
import com.zenvilor.user.model.User

/**
 * Search screen contract: completion suggestions and final results, along with the error and
 * progress callbacks it inherits.
 */
interface TracksSearchView : ErrorMvpView, ProgressMvpView {
    /**
     * Notifies that a completion suggestion is ready to show.
     *
     * @param completion The search completion suggestion.
     */
    fun onCompletionReady(completion: SearchCompletion)

    /**
     * Notifies that search results are ready to be presented to the user.
     *
     * @param user   The logged in user.
     * @param result The search results.
     */
    fun onSearchComplete(user: User, result: SearchResult)
}
