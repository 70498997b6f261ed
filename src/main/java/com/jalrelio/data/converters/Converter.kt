/*
 * Declares two-way conversion between a data model and a domain model. Implementers supply only
 * the two single-item methods, and the list, map and nullable helpers all reuse them.
 */
package com.jalrelio.data.converters

import com.jalrelio.data.models.DataModel
import com.jalrelio.domain.models.DomainModel

interface Converter<A: DataModel, U: DomainModel> {
    fun convertData(input: A): U
    /**
     * A null list yields an empty list, so callers never receive null.
     */
    fun convertData(input: List<A>?): List<U> {
        return input?.map {
            convertData(it)
        } ?: listOf()
    }

    fun convertDomain(input: U): A
    fun convertDomain(input: List<U>?): List<A> {
        return input?.map {
            convertDomain(it)
        } ?: listOf()
    }

    /**
     * Builds a new HashMap with the same keys and converted values. A null map yields an empty
     * one, and the input map is left unmodified.
     */
    fun convertMapData(input: HashMap<String, A>?): HashMap<String, U> {
        val hashMap = hashMapOf<String, U>()
        input?.forEach { hashMap[it.key] = convertData(it.value) }

        return hashMap
    }

    fun convertMapDomain(input: HashMap<String, U>?): HashMap<String, A> {
        val hashMap = hashMapOf<String, A>()
        input?.forEach { hashMap[it.key] = convertDomain(it.value) }

        return hashMap
    }

    /**
     * Null in gives null out, rather than a default-filled object.
     */
    fun convertNullableData(input: A?): U? = input?.let { convertData(it) }
    fun convertNullableDomain(input: U?): A? = input?.let { convertDomain(it) }
}
