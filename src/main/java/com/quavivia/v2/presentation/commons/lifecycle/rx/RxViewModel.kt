package com.quavivia.v2.presentation.commons.lifecycle.rx

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A view model whose RxOperations live as long as it does: they are disposed when it is cleared.
 */
abstract class RxViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    /** Delivers the operation's results to these listeners, within this view model's scope. */
    fun <T : Any> RxOperation<T>.scopeListen(onNext: (T) -> Unit, onError: (Throwable) -> Unit = {}): RxOperation<T> =
        listen(disposables, onNext, onError)

    override fun onCleared() {
        disposables.clear()
    }
}
