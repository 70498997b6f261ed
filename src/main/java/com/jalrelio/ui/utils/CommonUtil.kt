package com.jalrelio.ui.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalrelio.data.models.ReviewModel
import com.jalrelio.databinding.DialogReviewBinding
import com.jalrelio.ui.view.ViewTooltip

object CommonUtil {

    /**
     * Shows [reviewModel] in the review dialog. The positive button answers 1 and the negative
     * button, shown only when [isToShowNegative], answers 0; either one closes the dialog. It
     * cannot be cancelled otherwise, so [onAnswer] is always called once.
     */
    fun showReviewsDialog(
        context: Context,
        reviewModel: ReviewModel,
        isToShowNegative: Boolean = true,
        onAnswer: (Int) -> Unit
    ) {
        val binding = DialogReviewBinding.inflate(LayoutInflater.from(context))
        binding.setReviewModel(reviewModel)
        binding.setIsToShowNegative(isToShowNegative)
        // Applies the bindings at once, so the views hold their values before the dialog is built.
        binding.executePendingBindings()
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        binding.btnPositive.setOnClickListener {
            // Dismissed first, so onAnswer may open another dialog right away.
            dialog.dismiss()
            onAnswer(1)
        }
        binding.btnNegative.setOnClickListener {
            dialog.dismiss()
            onAnswer(0)
        }
        dialog.show()
    }

    fun showTooltip(view: View, text: String, position: ViewTooltip.Position) {
        ViewTooltip(view, text, position).show()
    }

    /**
     * Capitalises the first letter of every word and lower-cases the rest, e.g. "1 MONTH plan"
     * becomes "1 Month Plan". Null stays null.
     */
    fun convertToTitleCaseIteratingChars(text: String?): String? {
        // An empty string comes back unchanged.
        if (text.isNullOrEmpty()) return text
        val converted = StringBuilder(text.length)
        var startOfWord = true
        for (char in text) {
            when {
                // Only whitespace starts a new word. For example, "x-RAY" becomes "X-ray".
                char.isWhitespace() -> {
                    startOfWord = true
                    converted.append(char)
                }
                startOfWord -> {
                    startOfWord = false
                    // titlecaseChar differs from upper case for a few digraph letters.
                    converted.append(char.titlecaseChar())
                }
                else -> converted.append(char.lowercaseChar())
            }
        }
        return converted.toString()
    }
}
