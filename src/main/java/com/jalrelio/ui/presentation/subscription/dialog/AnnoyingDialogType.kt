/*
 * Lists three kinds of subscription dialog that callers can tell apart.
 */
package com.jalrelio.ui.presentation.subscription.dialog

enum class AnnoyingDialogType {
    GOOD_NEWS, LAST_CHANCE, ANYTHING_WENT_WRONG
}
