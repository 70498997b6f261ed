package com.jalrelio.ui.presentation.auth

import com.jalrelio.domain.models.RegistrationType

/**
 * Implemented by the activity hosting the auth fragments; told how the user signed in once the
 * phone, Google or Facebook sign-in has succeeded.
 */
interface AuthSuccessListener {
    /**
     * AuthActivity stores registrationType with the uid of the signed-in account.
     */
    fun onAuthSuccess(registrationType: RegistrationType)
}
