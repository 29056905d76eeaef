package com.quavivia.v2.presentation.commons.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** A value to act on once, such as a navigation request. */
class Event<T>(private val data: T) {
    private var handled = false

    fun getDataIfNotHandled(): T? = if (handled) null else data.also { handled = true }
}

open class EventLiveData<T> : LiveData<Event<T>>()

class MutableEventLiveData<T> : EventLiveData<T>() {
    fun setData(data: T) {
        value = Event(data)
    }
}

/** Observes an EventLiveData, acting on each event once. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getDataIfNotHandled()?.let(onEvent)
    }
}
