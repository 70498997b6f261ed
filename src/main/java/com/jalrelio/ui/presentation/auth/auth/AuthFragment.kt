/*
 * A sign-in screen offering four routes: phone number, Facebook, Google and email. A phone entry
 * goes to AuthViewModel.sendPhone, and the view model's LiveData results come back through four
 * observers that either route through the host activity or report success through
 * AuthSuccessListener. Social sign-in launches an external flow whose outcome arrives in
 * onActivityResult, split by request code: Google results are parsed into names and an ID token,
 * and everything else goes to the Facebook callback manager, which runs a Graph "me" request
 * before calling the view model. The host must implement three listener interfaces, which onAttach
 * checks, and can push country, dial code and loading state back in through changeDialCode and
 * changeLoader.
 */
package com.jalrelio.ui.presentation.auth.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.widget.TextView
import androidx.lifecycle.Observer
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.jalrelio.R
import com.jalrelio.databinding.FragmentAuthBinding
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.extentions.showDLog
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.common.extensions.setAgreementText
import com.jalrelio.ui.presentation.auth.AuthSuccessListener
import com.jalrelio.ui.presentation.auth.signin.SignInActivity
import com.jalrelio.ui.presentation.webview.WebViewActivity
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class AuthFragment : ViewModelFragment<AuthViewModel, FragmentAuthBinding>() {

    /**
     * These three listeners all point to the host activity once onAttach has run and are null
     * before that, hence the safe calls throughout.
     */
    private var router: OnAuthRoutingListener? = null
    private var saveResponseCallback: OnSaveSignInResponseListener? = null
    private var authSuccessListener: AuthSuccessListener? = null
    private val connectivityChangesManager: ConnectivityChangesManager by inject()
    /**
     * The same manager receives the callback registered in signInWithFacebook and the results
     * forwarded from onActivityResult, so both must use this one instance.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()

    companion object {
        // onActivityResult compares the request code with this value; any other request code is
        // forwarded to the Facebook callback manager.
        private const val GOOGLE_SIGN_IN = 0
        private const val ARG_COUNTRY: String = "arg.country"
        private const val ARG_DIAL_CODE: String = "arg.dial.code"
        private const val DEFAULT_COUNTRY = "Russia"
        private const val DEFAULT_DIAL_CODE = "+7"

        // Country and dial code go into the arguments bundle under ARG_COUNTRY and ARG_DIAL_CODE,
        // falling back to the defaults when omitted.
        fun newInstance(country: String = DEFAULT_COUNTRY, dialCode: String = DEFAULT_DIAL_CODE): AuthFragment {
            val myFragment = AuthFragment()
            val args = Bundle()
            args.putString(ARG_COUNTRY, country)
            args.putString(ARG_DIAL_CODE, dialCode)
            myFragment.arguments = args
            return myFragment
        }

        const val TAG = "AuthFragment"

        // This is set in initViews; getmInstance throws NullPointerException if no instance has
        // reached initViews yet.
        private var mInstance: AuthFragment? = null

        fun getmInstance(): AuthFragment {
            return mInstance!!
        }


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The casts run in order, so the first interface the host lacks raises the exception, and
        // the rethrown message names all three.
        try {
            router = context as OnAuthRoutingListener
            saveResponseCallback = context as OnSaveSignInResponseListener
            authSuccessListener = context as AuthSuccessListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnAuthRoutingListener, OnSaveSignInResponseListener and AuthSuccessListener")
        }
    }

    override fun getModelClass(): Class<AuthViewModel> = AuthViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_auth


    override fun initViews() {
        mInstance = this

        binding.viewModel = viewModel

        // The dial-code label inside the phone field is looked up by id and opens the country
        // chooser through the host.
        binding.phoneEditText.findViewById<TextView>(R.id.codePhoneTextView).setOnClickListener {
            router?.onOpenChooseCountriesScreen()
        }

        // Both values are read as text from the custom phone view. The outcome arrives later
        // through signInByPhoneObserver, goToVerifyObserver or errorDataObserver.
        binding.continueButton.setOnClickListener {
            val dialCode = binding.phoneEditText.dialCode.toString()
            val phoneNumber = binding.phoneEditText.phone.toString()
            viewModel.sendPhone(dialCode, phoneNumber);
        }

        binding.flContinueWithFacebook.setOnClickListener {
            // The connectivity check runs before any external login UI starts; when offline, only
            // an alert with an empty action is shown.
            if (!connectivityChangesManager.isConnected()) {
                showConfirmAlert(getString(R.string.error_connection), getString(R.string.msg_no_internet), getString(R.string.ok)) {}
            } else {
                signInWithFacebook()
            }
        }

        binding.flContinueWithGoogle.setOnClickListener {
            if (!connectivityChangesManager.isConnected()) {
                showConfirmAlert(getString(R.string.error_connection), getString(R.string.msg_no_internet), getString(R.string.ok)) {}
            } else {
                signInWithGoogle()
            }
        }

        // Email sign-in opens a separate activity, and no result is awaited here.
        binding.flContinueWithEmail.setOnClickListener {
            startActivity(SignInActivity.newIntent(requireContext()))
        }

        binding.tvAgreementText
                .setAgreementText(this.requireContext()) { isPrivacy ->
                    if (isPrivacy == 1) {
                        startActivity(WebViewActivity.newIntent(
                                context!!,
                                "http://vendor.example/privacy_policy.html",
                                R.string.subscription_privacy_policy
                        ))
                    } else {
                        startActivity(WebViewActivity.newIntent(
                                context!!,
                                "http://vendor.example/terms_condition.html",
                                R.string.subscription_terms_of_service
                        ))
                    }
                }
    }

    override fun addObservers() {
        // The observers are kept as properties so that removeObservers can detach exactly the same
        // instances registered here.
        viewModel.signInByPhoneResponse.observe(this, signInByPhoneObserver)
        viewModel.socialSignInSuccessEvent.observe(this, socialSignInObserver)
        viewModel.errorLiveData.observe(this, errorDataObserver)
        viewModel.goToVerifyEvent.observe(this, goToVerifyObserver)
    }

    override fun removeObservers() {
        viewModel.signInByPhoneResponse.removeObserver(signInByPhoneObserver)
        viewModel.socialSignInSuccessEvent.removeObserver(socialSignInObserver)
        viewModel.errorLiveData.removeObserver(errorDataObserver)
        viewModel.goToVerifyEvent.removeObserver(goToVerifyObserver)
    }

    private val signInByPhoneObserver = Observer<AuthRepository.SignInByPhoneResponse> {
        // Navigation to the verify screen happens first, and then the response is handed to the
        // host to keep.
        router?.onOpenVerifyPhoneScreen()
        saveResponseCallback?.onSaveSignInResponse(it)
    }

    private val goToVerifyObserver = Observer<Unit> {
        router?.onOpenVerifyPhoneScreen()
    }

    private val socialSignInObserver = Observer<Unit> {
        // Success is reported only when the view model holds a registration type; a null type
        // makes this event do nothing.
        viewModel.registrationType?.let { type -> authSuccessListener?.onAuthSuccess(type) }
    }

    /**
     * A null message is ignored. The Facebook onError path also calls this observer directly,
     * bypassing LiveData.
     */
    private val errorDataObserver = Observer<String> { errorMessage ->
        errorMessage?.let {
            showSnackBar(it)
        }
    }


    interface OnAuthRoutingListener {
        fun onOpenVerifyPhoneScreen()
        fun onOpenChooseCountriesScreen()
    }

    interface OnSaveSignInResponseListener {
        fun onSaveSignInResponse(response: AuthRepository.SignInByPhoneResponse?)
    }

    fun changeDialCode(country: String, dialCode: String) {
        // These observable fields are read by the layout through binding.viewModel, so setting
        // them updates the phone field's country and code.
        viewModel.chosenCountryField.set(country)
        viewModel.dialCodeField.set(dialCode)
    }

    fun changeLoader(isLoading: Boolean) {
        viewModel.isLoading.set(isLoading)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Google results are parsed only with RESULT_OK. A Google request that returns any other
        // result code falls into the else branch and goes to the Facebook callback manager.
        if (requestCode == GOOGLE_SIGN_IN && resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        } else
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * An off-screen LoginButton is built on each tap and bound to this fragment, so its result is
     * delivered to this fragment's onActivityResult. Its callback is registered on the shared
     * manager before callOnClick starts the login.
     */
    private fun signInWithFacebook() {
        val loginButton = LoginButton(context)
        loginButton.setFragment(this)
        loginButton.setReadPermissions("email", "public_profile")
        loginButton.registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult?) {
                // Nothing is requested when the result or its access token is null.
                loginResult?.accessToken?.let {
                    getFacebookLoginDetails(it)
                }
            }

            override fun onCancel() {
                showDLog("facebook:onCancel", TAG)
            }

            override fun onError(error: FacebookException?) {
                showDLog("facebook:onError ${error?.message}", TAG)
                // The signing key hash is logged before the error message is shown.
                getKeyHash()
                errorDataObserver.onChanged(error?.message)
            }
        })
        loginButton.callOnClick()
    }

    /**
     * The Graph request asks only for the fields listed in params. Its callback runs after
     * executeAsync completes: the JSON record becomes a Bundle, missing names and gender become
     * empty strings, a missing token is sent as an empty string, and email stays null if absent.
     */
    fun getFacebookLoginDetails(accessToken: AccessToken) {
        val graphRequest = GraphRequest.newMeRequest(accessToken) { record, response ->
            val bFacebookData = getFacebookData(record)
            val email = bFacebookData.getString("email")
            val firstName = bFacebookData.getString("first_name") ?: ""
            val lastName = bFacebookData.getString("last_name") ?: ""
            val gender = bFacebookData.getString("gender") ?: ""
            viewModel.signInByFaceBook(accessToken.token ?: "", firstName, lastName, email, gender)
        }

        val params = Bundle()
        params.putString("fields", "id,first_name,last_name,email,gender")
        graphRequest.parameters = params
        graphRequest.executeAsync()

    }

    /**
     * This copies id, a derived picture URL and each optional field that is present into a Bundle.
     * If "id" is missing, getString throws JSONException, the outer catch logs it, and an empty
     * Bundle is returned, so every later lookup yields null.
     */
    private fun getFacebookData(fbJSONObj: JSONObject): Bundle {
        val bundle = Bundle()
        try {
            val id = fbJSONObj.getString("id")
            try {
                val profile_pic: URL
                profile_pic = URL("https://graph.facebook.com/$id/picture?type=large")
                showDLog("log_tag", profile_pic.toString())
                bundle.putString("profile_pic", profile_pic.toString())
            } catch (e1: MalformedURLException) {
                e1.printStackTrace()
            }
            bundle.putString("idFacebook", id)
            if (fbJSONObj.has("first_name"))
                bundle.putString("first_name",
                        fbJSONObj.getString("first_name"))
            if (fbJSONObj.has("last_name"))
                bundle.putString("last_name", fbJSONObj.getString("last_name"))
            if (fbJSONObj.has("email"))
                bundle.putString("email", fbJSONObj.getString("email"))
            if (fbJSONObj.has("gender"))
                bundle.putString("gender", fbJSONObj.getString("gender"))
        } catch (e: Exception) {
            showDLog("log_tag", "BUNDLE Exception : $e")
        }
        return bundle
    }


    /**
     * For each signing certificate of the package, this logs the Base64 form of its SHA digest.
     * Lookup and algorithm exceptions are swallowed, so a failure logs nothing.
     */
    private fun getKeyHash() {
        try {
            val info = this.context!!.packageManager.getPackageInfo(this.context!!.packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                this.showDLog("KeyHash: " + Base64.encodeToString(md.digest(), Base64.DEFAULT), TAG)
            }
        } catch (e: PackageManager.NameNotFoundException) {

        } catch (e: NoSuchAlgorithmException) {

        }
    }


    private fun signInWithGoogle() {
        // This runs only while the fragment is attached to an activity. Requesting an ID token for
        // the web client id is what makes account.idToken available in handleGoogleSignInResult.
        activity?.let {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(
                    getString(R.string.default_web_client_id)
            ).build()
            val googleSignInClient = GoogleSignIn.getClient(it, gso)
            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
        }
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed; the catch below prints it, and
            // the view model is not called.
            val account = completedTask.getResult(ApiException::class.java)
            val email = account?.email ?: ""
            // The display name is split on single spaces, which always yields at least one
            // element. "Ann Marie Lee" gives 3 parts, so first is Ann and last is Lee. "Ann Lee"
            // gives Ann and Lee. "Ann" or a four-word name such as "A B C D" keeps only the first
            // word, and the last name stays empty.
            val names = account?.displayName?.split(" ")
            var firstName = ""
            var lastName = ""
            names?.let {
                if (names.isNotEmpty()) {
                    when (names.size) {
                        3 -> {
                            firstName = names[0]
                            lastName = names[2]
                        }
                        2 -> {
                            firstName = names[0]
                            lastName = names[1]
                        }
                        else -> {
                            firstName = names[0]
                        }
                    }
                }
            }
            // The view model is called only when an ID token is present; an account without one
            // ends the flow silently.
            account?.idToken?.let {
                viewModel.signInByGoogle(it, firstName, lastName, email)
            }

        } catch (e: ApiException) {
            e.printStackTrace()
        }

    }
}
