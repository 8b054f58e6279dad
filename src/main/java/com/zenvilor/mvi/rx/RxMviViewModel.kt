package com.zenvilor.mvi.rx

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.core.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A view model that turns events into states: processor maps the events (MviEvent.Default first)
 * to partial states, reducer folds each into the previous state. The latest state is kept, so a
 * view that binds later, or again, renders it. Processing starts with the first event or the first
 * view, and ends when the view model is cleared.
 */
abstract class RxMviViewModel<S : MviState> : ViewModel() {
    protected abstract val reducer: (S, S) -> S
    protected abstract val processor: (Observable<MviEvent>) -> Observable<S>

    private val events = PublishRelay.create<MviEvent>()
    private val states = BehaviorRelay.create<S>()
    private var disposable: Disposable? = null

    fun process(event: MviEvent) {
        start()
        events.accept(event)
    }

    fun states(): Observable<S> {
        start()
        return states.hide()
    }

    @Synchronized
    private fun start() {
        if (disposable != null) return
        disposable = processor(events.startWithItem(MviEvent.Default))
            .scan { previous, next -> reducer(previous, next) }
            .subscribe(states, LogUtil::e)
    }

    override fun onCleared() {
        disposable?.dispose()
    }
}
