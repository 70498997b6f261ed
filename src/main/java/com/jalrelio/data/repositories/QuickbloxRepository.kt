/*
 * Wraps QuickBlox user and chat calls as RxJava streams for sign-up, session creation, sign-in and
 * sign-out. Each stream first emits a loading wrapper and then makes blocking perform() calls
 * inside Observable.create. A success wrapper and completion follow, or an error. Sign-up and
 * sign-in also write the QuickBlox login and id into the current user's entry in the locally
 * stored user map, keyed by fireBaseId. Each Observable is turned into a buffering Flowable and
 * passed through applyIoRules.
 */
package com.jalrelio.data.repositories

import android.os.Bundle
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.CurrentUser
import com.jalrelio.domain.repositories.StreamingRepository
import com.jalrelio.domain.repositories.StreamingRepository.AuthResponse
import com.jalrelio.domain.repositories.StreamingRepository.CreateSessionResponse
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showELog
import com.quickblox.auth.QBAuth
import com.quickblox.chat.QBChatService
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.IOException

/**
 * Implements StreamingRepository. The user storage supplies both the allUsersInfo map and the
 * fireBaseId key into it, and the device storage supplies the uuid used as the stored login after
 * sign-in.
 */
class QuickbloxRepository(
    private val user: LocalStorage.User,
    private val device: LocalStorage.Device
) : StreamingRepository {

    /**
     * Only a QBResponseException is caught and forwarded to onError. Exceptions of other types
     * escape the catch block.
     */
    override fun signUp(login: String, password: String) =
        io.reactivex.Observable.create<DataWrapper<AuthResponse>> {
            it.onNext(DataWrapper.loading())
            try {
                val qbUser = QBUser(login, password)
                val user = QBUsers.signUp(qbUser).perform()
                if (user != null) {
                    showELog("qb sign up result $user", "TAG")
                    // Stored data is updated before success is emitted, so subscribers that react
                    // to success can already read the new login and id.
                    setSignedUp(user)
                    it.onNext(DataWrapper.success(AuthResponse(isSignedUp = true)))
                    it.onComplete()
                } else {
                    // A null result from perform() is turned into an IOException so the stream
                    // still terminates with an error.
                    it.onError(IOException("QB: SignUp error"))
                }
            } catch (e: QBResponseException) {
                 it.onError(e)
            }
        }

            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()


    /**
     * Creates the REST session first and logs into chat only when chat is not already logged in.
     * Success is reported from either path.
     */
    override fun createSession(
        login: String,
        password: String,
    ): Flowable<DataWrapper<CreateSessionResponse>> =
        io.reactivex.Observable.create<DataWrapper<CreateSessionResponse>> {
            it.onNext(DataWrapper.loading())
            val user = QBUser(login, password)
            try {
                QBAuth.createSession(user).perform()

                // This is set on every successful session creation, whether chat is already logged
                // in or not.
                QBChatService.getInstance().setReconnectionAllowed(true);

                if (QBChatService.getInstance().isLoggedIn) {
                    showELog("qb createSession exesting result $user", "TAG")
                    it.onNext(
                        DataWrapper.success(
                            CreateSessionResponse(
                                isCreatedSession = true
                            )
                        )
                    )
                    it.onComplete()
                    // Leaves the create lambda so that the login call below is not made for a
                    // session that is already logged in.
                    return@create
                }

                // The chat login is callback-based, so success or error is emitted from the
                // callback, after the create lambda has returned.
                QBChatService.getInstance().login(user, object : QBEntityCallback<QBUser> {
                    override fun onSuccess(qbUser: QBUser?, params: Bundle?) {

                        showELog("qb createSession new result $user", "TAG")
                        it.onNext(
                            DataWrapper.success(
                                CreateSessionResponse(
                                    isCreatedSession = true
                                )
                            )
                        )
                        it.onComplete()
                    }

                    override fun onError(error: QBResponseException?) {
                        if (error != null) {
                            showELog(
                                "Error QBChatService createSession login ${error.message}",
                                "log_tag"
                            );
                            it.onError(error)
                        }
                    }

                })
            } catch (e: QBResponseException) {
                it.onError(e)
            }
        }

            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()

    /**
     * Success marks the user as both signed in and signed up.
     */
    override fun signIn(login: String, password: String) =
        io.reactivex.Observable.create<DataWrapper<AuthResponse>> {
            it.onNext(DataWrapper.loading())
            try {
                val qbUser = QBUser(login, password)
                val user = QBUsers.signIn(qbUser).perform()
                if (user != null) {
                    showELog(
                        "qb sign in result $user",
                        "TAG"
                    )
                    // Stored data is written before the success wrapper is emitted.
                    saveUserInfo(user)
                    it.onNext(
                        DataWrapper.success(
                            AuthResponse(
                                isSignedIn = true,
                                isSignedUp = true
                            )
                        )
                    )
                    it.onComplete()
                } else {
                    it.onError(IOException("QB: SignIn error"))
                }
            } catch (e: QBResponseException) {
                showELog(
                    "errors " + e.errors + ", login --> " + login + "\"",
                    "QBResponseException"
                )
                // If any entry in the error list contains "Unauthorized", the error is replaced by
                // IOException("Unauthorized"), so callers can match on that message. Any other
                // failure passes through as the original exception.
                if (e.errors.contains("Unauthorized"))
                    it.onError(IOException("Unauthorized"))
                else
                    it.onError(e)
            }
        }


            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()

    /**
     * On success, an AuthResponse built with its defaults is emitted.
     */
    override fun signOut() =
        Observable.create<DataWrapper<AuthResponse>> {
            it.onNext(DataWrapper.loading())
            try {
                QBUsers.signOut().perform()
                QBChatService.getInstance().logout()
                it.onNext(DataWrapper.success(AuthResponse()))
                it.onComplete()
            } catch (e: QBResponseException) {
                // The REST sign-out and chat logout are repeated before the original error is
                // reported. If this repeated call throws, it replaces the original error.
                QBUsers.signOut().perform()
                QBChatService.getInstance().logout()
                it.onError(e)
            }
        }.toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()

    /**
     * Mutates the CurrentUser entry in place and then assigns the whole map back to allUsersInfo.
     * If the entry is missing or is not a CurrentUser, the safe casts yield null and nothing
     * changes, but the map is still written back. Example: a QuickBlox id of 42 is stored as the
     * string "42".
     */
    private fun setSignedUp(qbUser: QBUser?) {
        qbUser?.let {
            val users = user.allUsersInfo
            (users[user.fireBaseId] as? CurrentUser)?.qbLogin = it.login
            (users[user.fireBaseId] as? CurrentUser)?.qbUserId = it.id.toInt().toString()
            user.allUsersInfo = users
            showELog(
                "qbUser setSignedUp --> users " + users + " , qbUser.email " + it.email + " , qbUser.email " + it.fullName,
                "TAG"
            )
        }
    }

    /**
     * Same write-back pattern as setSignedUp, but qbLogin is set to the device uuid instead of the
     * login returned by QuickBlox.
     */
    private fun saveUserInfo(qbUser: QBUser?) {
        qbUser?.let {
            val users = user.allUsersInfo
            (users[user.fireBaseId] as? CurrentUser)?.qbLogin = device.uuid
            (users[user.fireBaseId] as? CurrentUser)?.qbUserId = it.id.toInt().toString()
            user.allUsersInfo = users
            showELog(
                "qbUser setSignedIn --> users " + users + " , qbUser.email " + it.email + " , qbUser.email " + it.fullName,
                "TAG"
            )
        }
    }
}
