/*
 * Enumerates four registration methods: phone, Facebook, Google and email.
 */
package com.jalrelio.domain.models

enum class RegistrationType {
    PHONE,
    FACEBOOK,
    GOOGLE,
    EMAIL
}
