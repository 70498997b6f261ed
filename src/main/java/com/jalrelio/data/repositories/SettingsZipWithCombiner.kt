/*
 * Combines two untyped zip inputs: the first is cast to a preset-list wrapper and the second to a
 * device wrapper, then both go to settingsZipper. The zip sources must keep this order, because
 * erased generic casts only check for DataWrapper.
 */
package com.jalrelio.data.repositories

class SettingsZipWithCombiner (private val repository: com.jalrelio.data.repositories.FirebaseDataRepository): io.reactivex.functions.BiFunction<Any, Any, com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.DeviceSettings>> {

    override fun apply(o: Any, o1: Any): com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.DeviceSettings> {
        val res1 = o1 as com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.Device>
        val res = o as com.jalrelio.domain.common.DataWrapper<List<com.jalrelio.domain.models.Preset>>
        return repository.settingsZipper(res, res1)
    }

    }
