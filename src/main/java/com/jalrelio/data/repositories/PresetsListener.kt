/*
 * Handles the one-time read of the presets node. Each child snapshot is converted to a Preset and
 * given its key as uuid, then the list is emitted sorted by order and the stream completes. A
 * cancelled read becomes a generic error unless the emitter is already disposed.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.data.converters.PresetConverter
import com.jalrelio.data.models.DataPreset
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Preset

import io.reactivex.ObservableEmitter

internal class PresetsListener(
    private val source: PresetsSource,
    private val emitter: ObservableEmitter<DataWrapper<List<Preset>>>
) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        if (!emitter.isDisposed) {
            emitter.onError(Exception("FDB: Cancelled"))
        }
    }

    override fun onDataChange(data: DataSnapshot) {
        val presets = mutableListOf<Preset>().apply {
            data.children.forEach { snapshot ->
                add(PresetConverter.convertData(source.repository.gson.fromJson(source.repository.gson.toJson(snapshot.value),
                    DataPreset::class.java)).apply {
                    uuid = snapshot.key ?: ""
                })
            }
        }
        emitter.onNext(DataWrapper.success(presets.sortedWith(PresetOrderComparator)))
        emitter.onComplete()
    }

}
