/*
 * Loads the current activity's meditations, the user's favourites and the user once, then turns
 * them into category rows for the view. onCreate zips the three sources, and categories() groups
 * tip items by category, with a favourites row first when any exist. Loading runs on the io
 * scheduler, and the rows arrive on the main thread.
 */
package com.zenvilor.meditation.presenter

import com.zenvilor.common.entities.ActivityTip
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.logging.LogUtil
import com.zenvilor.meditation.view.MeditationSelectView
import com.zenvilor.meditation.widget.CategoryItem
import com.zenvilor.meditation.widget.TipItem
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The meditations of the current activity grouped by their categories (a meditation in several
 * categories shows in each). A premium activity's meditations are premium for guests only.
 */
private const val FAVORITES = "favorites"

class MeditationSelectPresenterImpl @Inject constructor(
    private val activityModel: ActivityModel,
    private val userModel: UserModel
) : RxPresenter<MeditationSelectView>(), MeditationSelectPresenter {

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        // Read once at creation; a missing current activity counts as not premium.
        val premium = activityModel.currentActivity?.premium() == true
        // zip pairs one emission from each source, and with take(1) on the user at most one list
        // reaches the view. A failing favourites source becomes an empty list, so only tip or user
        // errors reach onError.
        addDisposable(Observables.zip(
            activityModel.activityTips,
            activityModel.favoriteTips.onErrorReturnItem(emptyList()),
            userModel.user.take(1)
        ) { tips, favorites, user ->
            val favoriteIds = favorites.map { it.id() }.toSet()
            val locked = premium && user.membership() == Membership.GUEST
            categories(tips, favoriteIds, locked)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe({ view.onDataLoaded(it) }, {
                LogUtil.e(it)
                view?.onError(it)
            }))
    }

    private fun categories(tips: List<ActivityTip>, favorites: Set<String>, locked: Boolean): List<CategoryItem> {
        val byCategory = LinkedHashMap<String, MutableList<TipItem>>()
        // id is the tip's index in the full list, so one TipItem object, with one id, sits in each
        // of its categories.
        tips.forEachIndexed { index, tip ->
            val item = TipItem.builder()
                .id(index)
                .name(tip.description() ?: tip.id())
                .tipId(tip.id())
                .duration(tip.duration())
                .audioUrl(tip.audio()?.url())
                .imageUrl(tip.imageUrl())
                .premium(locked)
                .favorite(tip.id() in favorites)
                .instructions(tip.instructions() ?: "")
                .creatorDescription(tip.creatorDescription())
                .build()
            // A tip with null or empty categories lands in no row, not even favourites. Example: A
            // in [sleep, focus] and B in [focus] give sleep=[A] and focus=[A, B], in first-seen
            // order.
            tip.categories().orEmpty().forEach { byCategory.getOrPut(it) { ArrayList() }.add(item) }
        }
        val categories = byCategory.map { (name, items) -> CategoryItem.create(name, items) }
        // The user's favourites come first, under the category the item view titles "My favorites".
        val favoriteItems = byCategory.values.flatten().filter { it.favorite() }.distinctBy { it.tipId() }
        return if (favoriteItems.isEmpty()) categories else listOf(CategoryItem.create(FAVORITES, favoriteItems)) + categories
    }
}
