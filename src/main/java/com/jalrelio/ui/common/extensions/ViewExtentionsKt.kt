/*
 * Builds styled, partly clickable TextView text by appending coloured segments into one
 * SpannableStringBuilder. Each clickable segment carries a span from this package that holds a
 * number, so a single onClick callback learns which segment was tapped. The integer constants
 * supply those numbers for the agreement text. Both functions end by setting LinkMovementMethod,
 * without which the click spans would never receive taps.
 */
@file:JvmName("ViewExtentionsKt")

package com.jalrelio.ui.common.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrelio.R

/**
 * These are numbers handed to onClick. setAgreementText uses PRIVACY_POLICY and
 * TERMS_AND_CONDITION, while setAccountText passes on whatever type its caller gives.
 */
const val PRIVACY_POLICY = 1
const val TERMS_AND_CONDITION = 2
const val SIGN_UP = 3
const val SIGN_IN = 4

/**
 * Produces, in order: a gray lead-in, cyan clickable privacy-policy text, a gray joining word, and
 * cyan clickable terms text. For example, tapping the terms segment calls onClick(2).
 */
fun TextView.setAgreementText(context: Context, onClick: (position: Int) -> Unit) {
    val builder: SpannableStringBuilder = SpannableStringBuilder()
    val agreement_text =
        SpannableString(resources.getString(R.string.lbl_by_joining_jalrelio_you_are_agree_to_our))
    // Each span covers its own piece from 0 to that piece's length before the piece is appended.
    // Appending moves the spans to the piece's place in the whole text.
    agreement_text.setSpan(
        StyleSpan(Typeface.NORMAL),
        0,
        resources.getString(R.string.lbl_by_joining_jalrelio_you_are_agree_to_our).length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    agreement_text.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorLightGray)),
        0,
        resources.getString(R.string.lbl_by_joining_jalrelio_you_are_agree_to_our).length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Pieces are joined with no separator, so any spaces between them must come from the string
    // resources.
    builder.append(agreement_text)

    val pp_text = SpannableString(resources.getString(R.string.lbl_privacy_policy))
    pp_text.setSpan(
        StyleSpan(Typeface.NORMAL),
        0,
        resources.getString(R.string.lbl_privacy_policy).length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    pp_text.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorCyan)),
        0,
        resources.getString(R.string.lbl_privacy_policy).length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    pp_text.setSpan(
        MyAgreementClickableSpan(PRIVACY_POLICY, onClick),
        0,
        resources.getString(R.string.lbl_privacy_policy).length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.append(pp_text)

    val and_text = SpannableString(resources.getString(R.string.lbl_and))
    and_text.setSpan(
        StyleSpan(Typeface.NORMAL),
        0,
        resources.getString(R.string.lbl_and).length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    and_text.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorLightGray)),
        0,
        resources.getString(R.string.lbl_and).length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.append(and_text)

    val tc_text = SpannableString(resources.getString(R.string.lbl_terms_and_condition))
    tc_text.setSpan(
        StyleSpan(Typeface.NORMAL),
        0,
        resources.getString(R.string.lbl_terms_and_condition).length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    tc_text.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorCyan)),
        0,
        resources.getString(R.string.lbl_terms_and_condition).length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    tc_text.setSpan(
        MyAgreementClickableSpan(TERMS_AND_CONDITION, onClick),
        0,
        resources.getString(R.string.lbl_terms_and_condition).length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.append(tc_text)
    setText(builder, TextView.BufferType.SPANNABLE)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Shows accountIntials in gray normal style, then accountPostFixText in bold black as the only
 * clickable part. A tap on it calls onClick with accountPostFixType.
 */
fun TextView.setAccountText(
    context: Context,
    accountIntials: String,
    accountPostFixText: String,
    accountPostFixType: Int,
    onClick: (position: Int) -> Unit
) {
    val builder: SpannableStringBuilder = SpannableStringBuilder()
    val intials_text = SpannableString(accountIntials)
    intials_text.setSpan(
        StyleSpan(Typeface.NORMAL),
        0,
        accountIntials.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    intials_text.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorLightGray)),
        0,
        accountIntials.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.append(intials_text)

    val postfix_text = SpannableString(accountPostFixText)
    // Bold here differs from the agreement text, where every segment uses a normal style.
    postfix_text.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        accountPostFixText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    postfix_text.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorBlack)),
        0,
        accountPostFixText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The click span covers only the postfix, so taps on the initials do nothing.
    postfix_text.setSpan(
        MyAccountClickableSpan(accountPostFixType, onClick),
        0,
        accountPostFixText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.append(postfix_text)

    setText(builder, TextView.BufferType.SPANNABLE)
    movementMethod = LinkMovementMethod.getInstance()
}
