/*
 * A property delegate that keeps one observer attached, through observeForever, to whatever
 * LiveData the property currently holds.
 */
package com.jalrelio.ui.common.data

import androidx.lifecycle.LiveData
import com.jalrelio.domain.common.DataWrapper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DataWrapperObserverDelegate<T>(private val observer: ViewModelDataWrapperObserver<T>) : ReadWriteProperty<Any?, LiveData<DataWrapper<T>>?> {

    private var field: LiveData<DataWrapper<T>>? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): LiveData<DataWrapper<T>>? {
        return field
    }

    // Moves the observer from the previous LiveData to the new one
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: LiveData<DataWrapper<T>>?) {
        field?.removeObserver(observer)
        field = value
        // Assigning null leaves the observer detached; otherwise it stays attached until the next
        // assignment, since no lifecycle owner ends it.
        field?.observeForever(observer)
    }
}
