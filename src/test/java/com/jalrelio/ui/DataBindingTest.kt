/*
 * Checks ChangePasswordScreenActivity's data binding both ways under Robolectric: view-model
 * changes reach the views once the main looper idles, and text typed into a field reaches the view
 * model.
 */
package com.jalrelio.ui

import android.os.Looper
import android.view.View
import com.jalrelio.AppTest
import com.jalrelio.ui.presentation.auth.changepassword.ChangePasswordScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DataBindingTest : AppTest() {

    @Test
    fun aScreenRebindsWhenItsViewModelChangesAndWritesEditsBack() {
        val activity = Robolectric.buildActivity(ChangePasswordScreenActivity::class.java).setup().get()
        val binding = activity.binding

        activity.viewModel.isLoading.set(true)
        activity.viewModel.newPassword.set("secret123")
        // Rebinds are posted to the main looper rather than run on set, so the asserts below need
        // this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.INVISIBLE, binding.btnSave.visibility)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals("secret123", binding.etNewPassword.text.toString())

        binding.etCurrentPassword.setText("old-one")
        assertEquals("old-one", activity.viewModel.currentPassword.get())
    }
}
