/*
 * Presents the daily news list by loading news pages and categories from the news model and
 * passing user changes on to the view. Each load stream starts with a progress state and maps its
 * result or error into a State value. The stream then passes through waitViewLatest and is handled
 * on the main thread. News pages may get empty subscription-card items spliced in, depending on a
 * flag that checkNeedShowZenvilorDailySignup sets from the user's data. Subscribing sends the
 * user's email and reports either success or an error to the view.
 */
package com.zenvilor.dailynews.presenter

import com.zenvilor.dailynews.model.DailyNewsModel
import com.zenvilor.dailynews.model.DailyNewsSubscribeRequest
import com.zenvilor.dailynews.presenter.DailyNewsListPresenter.State
import com.zenvilor.dailynews.view.DailyNewsListView
import com.zenvilor.dailynews.widget.CategoryItem
import com.zenvilor.dailynews.widget.DailyNewsItem
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.UserModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class DailyNewsListPresenterImpl @Inject constructor(
  val userModel: UserModel,
  val dailyNewsModel: DailyNewsModel
) : RxPresenter<DailyNewsListView>(), DailyNewsListPresenter {

  /**
   * Stays false until checkNeedShowZenvilorDailySignup receives a non-null value, and getNews
   * reads it for each page.
   */
  private var isNeedShowZenvilorDailySignup: Boolean = false

  override fun onCreate(bundle: PresenterBundle) {
    super.onCreate(bundle)

    // Both load streams are subscribed here, while getPage and setCategory only forward to the
    // model and subscribe nothing themselves.
    getNews()
    getCategories()

    // Every user emission goes to the view, and errors in this stream are only logged.
    addDisposable(
      userModel.changes()
        .compose(waitViewLatest())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { view.onUserLoaded(it) },
          { LogUtil.e(it) }
        )
    )
  }

  override fun getPage() {
    dailyNewsModel.getPage()
  }

  override fun setCategory(category: Int?) {
    dailyNewsModel.setCategory(category)
  }

  override fun getNews() {
    // The stream emits Progress first and then one News state per page. A failure becomes a single
    // Error state that ends the stream, so the error callback below only sees errors raised after
    // onErrorReturn.
    addDisposable(
      dailyNewsModel.getNewsList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map<DailyNewsListPresenter.State> { State.News(it.first, it.second) }
        .startWithItem(State.Progress())
        .onErrorReturn { State.Error(it) }
        .compose(waitViewLatest())
        .subscribe({ state ->
          when (state) {
            is State.News -> {
              // Items are converted before any cards are inserted, so card positions count
              // converted news items.
              val newsList = state.news.map { DailyNewsItemTransformer.transformFrom(it) }
              // The flag is read as each page arrives, so pages delivered before
              // checkNeedShowZenvilorDailySignup sets it have no cards.
              if (isNeedShowZenvilorDailySignup) {
                getView().onNewsLoaded(
                  getSubmitListZenvilorDailySubscriptionModule(
                    newsList
                  ), state.clear
                )
              } else getView().onNewsLoaded(newsList, state.clear)
            }

            is State.Progress -> view.onProgress()
            is State.Categories -> return@subscribe
            is State.Error -> {
              LogUtil.e(state.error)
              view.onError(state.error)
            }
          }
        }, {
          LogUtil.e(it)
        })
    )
  }

  override fun getCategories() {
    // This mirrors getNews, but it emits Categories states and ignores News states.
    addDisposable(
      dailyNewsModel.getCategories()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map<State> { State.Categories(it.first, it.second) }
        .startWithItem(State.Progress())
        .onErrorReturn { State.Error(it) }
        .compose(waitViewLatest())
        .subscribe(
          { state: State ->
            when (state) {
              is State.News -> return@subscribe
              is State.Progress -> view.onProgress()
              is State.Categories -> {
                view.onCategoriesLoaded(
                  state.categories.map {
                    // A category is selected when state.current is an Int equal to its id, or when
                    // its humanUrl equals state.current. For example, a current of 5 selects the
                    // category whose id is 5.
                    CategoryItem(
                      it.id(),
                      it.name(),
                      it.humanUrl(),
                      selected = (state.current is Int && it.id() == state.current) || it.humanUrl() == state.current
                    )
                  }
                )
              }
              is State.Error -> {
                LogUtil.e(state.error)
                view.onError(state.error)
              }
            }
          },
          {
            LogUtil.e(it)
          }
        )
    )
  }

  override fun subscribeToDailyNews() {
    // The model's result value is discarded: success maps to a SubscribeState with no error, and
    // failure maps to SubscribeState(it). The view then gets onSubscribeSuccess or onError
    // accordingly.
    addDisposable(
      dailyNewsModel.subscribeToDailyNews(DailyNewsSubscribeRequest(userEmail = this.userModel.getUserEmail()))
        .map<SubscribeState> { SubscribeState(null, false) }
        .onErrorReturn { SubscribeState(it) }
        .compose(waitViewLatest())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { state: SubscribeState ->
            state.error?.let {
              LogUtil.e(it)
              view.onError(it)
            } ?: view.onSubscribeSuccess()
          },
          {
            LogUtil.e(it)
            view.onError(it)
          }
        )
    )
  }

  // Inserts an empty item (the subscription card) after the first 3 items and then after every 10 items
  private fun getSubmitListZenvilorDailySubscriptionModule(news: List<DailyNewsItem>): List<DailyNewsItem> {
    // With 25 items, an empty item is placed before indices 3, 13 and 23, which gives 28 items; a
    // list of 3 or fewer items gets no card.
    return news.mapIndexedNotNull { index, dailyNewsItem ->
      when {
        index == 3 || (index > 3 && (index - 3) % 10 == 0) -> listOf(DailyNewsItem(), dailyNewsItem)
        else -> listOf(dailyNewsItem)
      }
    }.flatten()
  }

  /**
   * A null showZenvilorDailySignup value leaves both the flag and the card visibility unchanged.
   */
  override fun checkNeedShowZenvilorDailySignup() {
    addDisposable(userModel.user
      .compose(waitViewLatest())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ user ->
        user.showZenvilorDailySignup()?.also {
          isNeedShowZenvilorDailySignup = it
          view.changeSubscriptionCardVisibility(it)
        }
      }, {
        LogUtil.e(it)
      })
    )
  }
}
