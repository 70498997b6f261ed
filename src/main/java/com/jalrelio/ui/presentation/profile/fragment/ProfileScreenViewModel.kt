package com.jalrelio.ui.presentation.profile.fragment

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.common.ReliableViewModel

/**
 * The signed-in user as stored at sign-in or sign-up. registrationFrom is "Email", "Mobile Number",
 * "Google" or "Facebook"; the layout shows the mobile number instead of the name for "Mobile
 * Number" and the change-password button only for "Email".
 */
class ProfileScreenViewModel(
    application: Application,
    private val user: LocalStorage.User
) : AndroidViewModel(application), ReliableViewModel {

    val fullName = ObservableField<String>()
    val email = ObservableField<String>()
    val mobileNumber = ObservableField<String>()
    val registrationFrom = ObservableField<String>()

    /**
     * The user is read once, when the view model is created. Later changes to the stored user show
     * only in a new instance.
     */
    init {
        // trim drops the space left by an empty part. For example, "Ann" with "" gives "Ann", not
        // "Ann ".
        fullName.set("${user.firstName} ${user.lastName}".trim())
        email.set(user.email)
        mobileNumber.set(user.mobileNumber)
        registrationFrom.set(user.registrationFrom)
    }
}
