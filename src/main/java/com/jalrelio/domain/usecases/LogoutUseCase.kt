/*
 * Contract for logging out by RegistrationType, emitting the AuthRepository response wrapped in
 * DataWrapper through a Flowable.
 */
package com.jalrelio.domain.usecases

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.repositories.AuthRepository

import io.reactivex.Flowable

interface LogoutUseCase {
    fun logout(registrationType: RegistrationType): Flowable<DataWrapper<AuthRepository.AuthResponse>>
}
