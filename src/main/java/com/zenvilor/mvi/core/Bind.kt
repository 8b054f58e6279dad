package com.zenvilor.mvi.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenvilor.mvi.rx.RxMviViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Renders the view model's states on the view while the owner is started; each start renders the
 * latest state again. A fragment that binds while it has a view is bound for that view's lifetime.
 */
fun <S : MviState> bind(lifecycleOwner: LifecycleOwner, view: MviView<S>, viewModel: RxMviViewModel<S>) {
    val owner = if (lifecycleOwner is Fragment && lifecycleOwner.view != null) {
        lifecycleOwner.viewLifecycleOwner
    } else {
        lifecycleOwner
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        private var disposable: Disposable? = null

        override fun onStart(owner: LifecycleOwner) {
            disposable = viewModel.states()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view.render(it) }
        }

        override fun onStop(owner: LifecycleOwner) {
            disposable?.dispose()
            disposable = null
        }
    })
}

fun <S : MviState, V> bind(view: V, viewModel: RxMviViewModel<S>) where V : LifecycleOwner, V : MviView<S> {
    bind(view, view, viewModel)
}
