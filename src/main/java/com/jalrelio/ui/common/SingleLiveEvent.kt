package com.jalrelio.ui.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events: each value set or posted is delivered once, to the first active
 * observer, and is not delivered again when an observer is added later or becomes active again.
 * [call] sends an event without a value.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * One flag is shared by all observers: the first wrapper to see it clears it, so the other
     * observers skip that value.
     */
    private val pending = AtomicBoolean(false)
    // Each observer is registered through a wrapper, so removeObserver must map it back.
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            // LiveData itself removes by wrapper (e.g. when the owner is destroyed).
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        // The flag is set before super.setValue, which delivers to the wrappers at once; postValue
        // ends up here on the main thread, so it is covered too.
        super.setValue(value)
    }

    @MainThread
    fun call() {
        // Observers receive null for this event, so they must accept a null value.
        value = null
    }

    /**
     * Observing with the same observer again reuses its wrapper, so LiveData sees one instance.
     */
    private fun wrap(observer: Observer<in T>): Observer<T> = wrappers.getOrPut(observer) {
        Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
