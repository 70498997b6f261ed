/*
 * Holds four non-null strings, so every one must be given when an instance is built.
 */
package com.jalrelio.data.models

data class ReviewModel(
    val title:String,
    val msg:String,
    val posText : String,
    val negText: String
)
