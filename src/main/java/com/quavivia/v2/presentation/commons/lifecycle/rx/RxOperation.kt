package com.quavivia.v2.presentation.commons.lifecycle.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * An operation a view model runs on demand: each execute subscribes to a new source and hands
 * the result to the listeners given through scopeListen.
 */
class RxOperation<T : Any> private constructor(private val source: () -> Single<T>) {
    private var disposables: CompositeDisposable? = null
    private var onNext: (T) -> Unit = {}
    private var onError: (Throwable) -> Unit = {}

    internal fun listen(disposables: CompositeDisposable, onNext: (T) -> Unit, onError: (Throwable) -> Unit): RxOperation<T> {
        this.disposables = disposables
        this.onNext = onNext
        this.onError = onError
        return this
    }

    fun execute(@Suppress("UNUSED_PARAMETER") params: Unit = Unit) {
        val disposable = source().subscribe(onNext, onError)
        disposables?.add(disposable)
    }

    companion object {
        fun <T : Any> createSingle(source: () -> Single<T>) = RxOperation(source)

        fun createCompletable(source: () -> Completable) = RxOperation { source().toSingleDefault(Unit) }
    }
}
