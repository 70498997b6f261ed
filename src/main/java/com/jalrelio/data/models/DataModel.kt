/*
 * Empty marker interface that every serializable data class here implements.
 */
package com.jalrelio.data.models

interface DataModel {
}
