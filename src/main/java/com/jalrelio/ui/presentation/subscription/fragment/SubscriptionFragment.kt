/*
 * Runs a subscription purchase screen on the Play Billing client. It connects when the view is
 * created and waits for the view model's SKU ids, then queries their details and fills a plan
 * list. Picking a plan rebuilds the description and the button subtitle. A purchase and a restore
 * both end in handlePurchase, which passes sku, token and signature to the view model. The view
 * model answers through LiveData observers, which open the next screen or close the activity with
 * a result. A cancelled store flow starts a chain of retention dialogs, and the current step is
 * kept in currentAnnoyingDialogType.
 */
package com.jalrelio.ui.presentation.subscription.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import com.jalrelio.R
import com.jalrelio.data.models.DataSubscriptionDetail
import com.jalrelio.databinding.FragmentSubscriptionBinding
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.extentions.showDLog
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.BaseActivity
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.common.extensions.showMessageDialog
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.subscription.adapter.SubscriptionItemAdapter
import com.jalrelio.ui.presentation.subscription.dialog.AnnoyingDialogType
import com.jalrelio.ui.presentation.subscription.dialog.AnnoyingSubscriptionDialog
import com.jalrelio.ui.presentation.subscription.dialog.DialogClickCallback
import com.jalrelio.ui.presentation.subscription.verificationservice.SubscriptionVerifyService
import com.jalrelio.ui.presentation.webview.WebViewActivity
import com.jalrelio.ui.utils.CommonUtil
import org.koin.android.ext.android.inject

/**
 * Acts as its own PurchasesUpdatedListener, so results of launchBillingFlow arrive in
 * onPurchasesUpdated. It is also the DialogClickCallback for the retention dialogs it shows.
 */
class SubscriptionFragment : ViewModelFragment<SubscriptionViewModel, FragmentSubscriptionBinding>(),
    PurchasesUpdatedListener, DialogClickCallback {

    override fun getModelClass(): Class<SubscriptionViewModel> =
        SubscriptionViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.fragment_subscription

    private val remoteConfigRepository: RemoteConfigRepository by inject()
    /**
     * Assigned only in connectToBillingService, and only when a context exists. restorePurchase,
     * startBillingFlow and fetchSkuDetails all read it, so they depend on that call having run
     * first, from onViewCreated or a reconnect event.
     */
    private lateinit var billingClient: BillingClient

    /**
     * One progress dialog slot is shared by the purchase, restore and device-type paths. Whichever
     * callback ends the path dismisses it.
     */
    private var progressDialog: ProgressDialog? = null

    private var annoyingSubscriptionDialog: AnnoyingSubscriptionDialog? = null

    /**
     * Holds the retention dialog now on screen, so onDialogCancelClick knows which step comes
     * next; null means no chain is running.
     */
    private var currentAnnoyingDialogType: AnnoyingDialogType? = null

    /**
     * Both texts are read from remote config in initViews. The subtitle is a template whose
     * placeholders are filled per selected plan in setSubscriptionDescription.
     */
    private var buttonTitleText: String = ""
    private var buttonSubTitleText: String = ""

    /**
     * A single builder is reused and cleared at the start of each rebuild, so text from an earlier
     * selection never piles up.
     */
    private val descriptionBuilder: SpannableStringBuilder by lazy {
        SpannableStringBuilder()
    }

    /**
     * Every change of selection calls back into setSubscriptionDescription, which keeps the
     * description and subtitle in step with the chosen plan.
     */
    private val subscriptionItemAdapter: SubscriptionItemAdapter by lazy {
        SubscriptionItemAdapter(itemChangeListener = {
            setSubscriptionDescription()
        })
    }

    companion object {
        const val TAG = "SubscriptionFragment"
        fun newInstance() = SubscriptionFragment()
    }

    override fun initViews() {
        binding.viewModel = this.viewModel
        binding.llContinueContainer.setOnClickListener {
            // This flag picks the message errorObserver shows. A purchase attempt resets it so
            // that failures show the raw error, not the nothing-to-restore alert.
            isRestoreClicked = false
            startBillingFlow()
        }

        binding.textRestorePurchase.setOnClickListener {
            isRestoreClicked = true
            (activity as BaseActivity).callEventAPI("Restore Purchase CLICKED")
            // Paired with setRestore(false) in startBillingFlow, so the view model knows which
            // flow a later validation belongs to.
            viewModel.setRestore(true)
            restorePurchase()
        }

        binding.textPrivacyPolicy.setOnClickListener {
            context?.let {
                startActivity(
                    WebViewActivity.newIntent(
                        it,
                        "http://vendor.example/privacy_policy.html",
                        R.string.subscription_privacy_policy
                    )
                )
            }
        }

        binding.textTermsOfService.setOnClickListener {
            context?.let {
                startActivity(
                    WebViewActivity.newIntent(
                        it,
                        "http://vendor.example/terms_condition.html",
                        R.string.subscription_terms_of_service
                    )
                )
            }
        }

        binding.ivClose.setOnClickListener {
            (activity as BaseActivity).callEventAPI("Close Subscription CLICKED")
            (activity as BaseActivity).callFirebaseEvent("Subscription_Closed")
            (activity as BaseActivity?)?.setResult(Activity.RESULT_CANCELED)
            (activity as BaseActivity?)?.finish()
        }

        // The title is set once here. The subtitle waits for a selected plan, because its
        // placeholders need that plan's price and period.
        binding.rvPlan.adapter = subscriptionItemAdapter

        buttonTitleText = remoteConfigRepository.getSubscriptionStartFreeTrialButtonTitle()
        buttonSubTitleText = remoteConfigRepository.getSubscriptionStartFreeTrialButtonSubTitle()
        requireView().findViewById<TextView>(R.id.tvTitleText).text = buttonTitleText
    }

    @SuppressLint("SetTextI18n")
    fun setSubscriptionDescription() {
        // Does nothing when no plan is selected.
        subscriptionItemAdapter.selectedItem?.let { subscriptionData ->

            val freeTrialPeriod: String =
                subscriptionData.skuDetails?.freeTrialPeriod.let { trialPeriod ->
                    if (trialPeriod == "P3D") {
                        // A trial of exactly P3D gives the three-day phrase. Any other value, null
                        // included, falls through to the zero-quantity plural below.
                        resources.getQuantityString(R.plurals.subs_period_day, 3, 3)
                    } else {
                        resources.getQuantityString(R.plurals.subs_period_day, 0, 0)
                    }
                }

            val price: String? = subscriptionData.skuDetails?.price

            val subscriptionPeriod: String? = subscriptionData.skuDetails?.subscriptionPeriod

            // Maps the ISO-8601 billing period to a localized unit; a missing or unknown period
            // falls back to month.
            val period = when (subscriptionPeriod) {
                "P1W" -> resources.getQuantityString(R.plurals.subs_period_week, 1)
                "P1M" -> resources.getQuantityString(R.plurals.subs_period_month, 1)
                "P3M" -> resources.getString(R.string.subscription_quarter)
                "P6M" -> {
                    resources.getString(R.string.subscription_quarter)
                }
                "P1Y" -> resources.getQuantityString(R.plurals.subs_period_year, 1)
                else -> resources.getQuantityString(R.plurals.subs_period_month, 1)
            }

            // item1 is a template in which "#period#" is replaced by the unit above. For example,
            // with P1Y a template "per #period#" takes the year word and is then title-cased.
            val pricePeriod: String? =
                CommonUtil.convertToTitleCaseIteratingChars(subscriptionData.item1?.replace("#period#", period))

            // Clearing first matters because the builder is shared and this method runs on each
            // selection change.
            descriptionBuilder.clear()
            descriptionBuilder.append(getString(R.string.subscription_description_desc_before_price))
            descriptionBuilder.append(
                getString(
                    R.string.subscription_description_desc_try_free_for,
                    freeTrialPeriod
                )
            )

            // For example, price "$4.99" and pricePeriod "Month" produce "$4.99/Month". A null
            // part is printed as the text "null" by string templating.
            val priceStr = "$price/$pricePeriod"
            // Both spans cover the whole string, so the full price segment is bold black while the
            // text around it keeps the view's default style.
            val priceBoldBlack = SpannableString(priceStr).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.textColorBlack
                        )
                    ), 0, length, 0
                )
                setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
            }

            descriptionBuilder.append(" ")
            descriptionBuilder.append(priceBoldBlack)
            descriptionBuilder.append(" ")
            descriptionBuilder.append(getString(R.string.subscription_description_desc_end_price))
            binding.textDescription.text = descriptionBuilder

            // The !! operators require price and pricePeriod to be non-null here, which means the
            // selected plan must carry sku details and item1.
            binding.tvSubTitleText.text = buttonSubTitleText
                .replace("#free_trial#", freeTrialPeriod)
                .replace("#price#", price!!)
                .replace("#pricePeriod#", pricePeriod!!)

            // Stored so subscriptionDoneObserver can append it to the per-period purchase event
            // name.
            viewModel.subscriptionPeriod.value = pricePeriod.toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Billing setup starts only once the view exists. Its completion callback, not this call,
        // starts the SKU detail query.
        connectToBillingService()
    }

    override fun addObservers() {
        viewModel.deviceType.observe(this, deviceTypeObserver)
        viewModel.errorLiveEvent.observe(this, errorObserver)
        viewModel.isSubscriptionDetailsListFound.observe(
            this,
            subscriptionDetailsListObserver
        )
        // An arriving SKU list and a finished billing setup both call featchSubscriptionData. That
        // method goes on only when both are ready, so their order does not matter.
        viewModel.subscriptionSkuList.observe(this, skuListObserver)
        viewModel.subscriptionItemList.observe(this, subscriptionItemDataObserver)
        viewModel.subscriptionDoneEvent.observe(this, subscriptionDoneObserver)
        // A reconnect request builds a new client and replaces the field, so later calls use the
        // new connection.
        viewModel.reconnectToBillingServiceEvent.observe(this, Observer { connectToBillingService() })
    }

    override fun removeObservers() {
        viewModel.deviceType.removeObserver(deviceTypeObserver)
        viewModel.errorLiveEvent.removeObserver(errorObserver)
        viewModel.isSubscriptionDetailsListFound.removeObserver(
            subscriptionDetailsListObserver
        )
    }

    /**
     * Runs after validation: the device type chooses the next screen, and the host activity is
     * finished in every branch.
     */
    private val deviceTypeObserver = Observer<DeviceType> { type ->
        progressDialog?.dismiss()
        activity?.let {
            when (type) {
                DeviceType.CAMERA -> startActivity(CameraPreviewActivity.newIntent(it))
                DeviceType.MONITOR -> startActivity(MonitorActivity.newIntent(it))
                else -> {
                    showELog(this, "deviceTypeObserver StreamCamera", "log_tag")
                    startActivity(SettingUpDeviceActivity.newIntent(it))
                }
            }
            it.finish()
        }
    }

    private var isRestoreClicked = false

    /**
     * Every error is sent under the restore-failure event name. The message shown depends on
     * whether the last action was a restore; a null payload shows nothing.
     */
    private val errorObserver = Observer<String> {
        (activity as BaseActivity).callEventAPI("Restore Transaction FAILED")
        progressDialog?.dismiss()
        if (it != null) {
            if (isRestoreClicked) {
                showAlertSingleButton(getString(R.string.lbl_nothing_to_restore))
            } else {
                showSnackBar(it)
            }
        }
    }

    /**
     * false means the product list came back empty, and the user gets a not-found alert.
     */
    private val subscriptionDetailsListObserver = Observer<Boolean> {
        if (!it){
            showDLog(this, "Empty", "==>SkuList")
            showAlertSingleButton(getString(R.string.msg_product_not_found))
        }
    }

    private val skuListObserver = Observer<List<String>> {
        featchSubscriptionData()
    }

    /**
     * An empty or null list is ignored, so the adapter keeps its earlier plans. Otherwise the data
     * is logged as JSON, loaded, and the view model's default selection is applied.
     */
    private val subscriptionItemDataObserver = Observer<List<DataSubscriptionDetail>> { items ->
        items?.let {
            if (it.isNotEmpty()) {
                val data = Gson().toJson(it)
                showDLog(this, data, "==>Data")
                subscriptionItemAdapter.updateSubscriptionData(it)
                subscriptionItemAdapter.setSelectedItem(viewModel.defaultSelectedItem)
            }
        }
    }

    /**
     * true marks the restore path, which is reported differently. Both paths set the verify
     * service flag and close with RESULT_OK.
     */
    private val subscriptionDoneObserver = Observer<Boolean> { value ->
        SubscriptionVerifyService.isSuccess = true
        (activity as BaseActivity).apply {
           if (value){
               callEventAPI("Restore Plan PURCHASED")
           } else {
               callEventAPI("Subscription Plan PURCHASED")
               callFirebaseEvent("Subscription_Purchased")
               callFirebaseEvent("Subscription_Purchased_${viewModel.subscriptionPeriod.value}")
           }

            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Accepting any retention offer ends the chain and relaunches the store for the plan still
     * selected.
     */
    override fun onDialogApplyClick() {
        annoyingSubscriptionDialog?.dismiss()
        currentAnnoyingDialogType = null

        startBillingFlow()
    }

    /**
     * Cancelling moves from LAST_CHANCE to ANYTHING_WENT_WRONG to GOOD_NEWS, then stops. One
     * cancelled purchase shows at most three dialogs.
     */
    override fun onDialogCancelClick() {
        annoyingSubscriptionDialog?.dismiss()

        when (currentAnnoyingDialogType) {
            AnnoyingDialogType.LAST_CHANCE -> {
                showAnnoyingSubsDialog(AnnoyingDialogType.ANYTHING_WENT_WRONG)
            }
            AnnoyingDialogType.ANYTHING_WENT_WRONG -> {
                showAnnoyingSubsDialog(AnnoyingDialogType.GOOD_NEWS)
            }
            AnnoyingDialogType.GOOD_NEWS -> {
                currentAnnoyingDialogType = null
            }
            else -> Unit
        }
    }

    override fun onPurchasesUpdated(
        responseCode: Int,
        purchases: MutableList<Purchase>?
    ) {
        // Callbacks are dropped when the fragment has no context or its host activity is
        // finishing, so no dialog is shown on a dead window.
        if (context != null && (context !is Activity || !(context as Activity?)!!.isFinishing)) {
            showDLog(this, responseCode.toString(), "==>SubscriptionCode:")

            // One progress dialog covers the whole batch, and each purchase is sent for validation
            // on its own.
            if (responseCode == BillingClient.BillingResponse.OK && !purchases.isNullOrEmpty()) {
                progressDialog = ProgressDialog.show(
                    context,
                    null,
                    getString(R.string.subscription_validation_progress)
                )

                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            } else if (responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {
                progressDialog?.dismiss()
                // An already-owned response turns into an offer to restore, and confirming runs
                // the same restore path as the link.
                showOfferRestorePurchase()
            } else if (responseCode == BillingClient.BillingResponse.ERROR) {
                (activity as BaseActivity).callEventAPI("Subscription Transaction FAILED")
                progressDialog?.dismiss()
            } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
                // Backing out of the store's flow starts the retention dialogs.
                progressDialog?.dismiss()
                // Only a user cancel opens the retention chain; other failures just dismiss
                // progress.
                showAnnoyingSubsDialog(AnnoyingDialogType.LAST_CHANCE)
            } else {
                progressDialog?.dismiss()
            }
        }
    }

    private fun showOfferRestorePurchase() {
        activity?.showMessageDialog(
            R.string.app_name,
            R.string.subscription_restore_offer,
            R.string.ok,
            R.string.cancel,
            { restorePurchase() })
    }

    /**
     * Builds the dialog for the given step from that step's four strings, shows it under a fixed
     * tag, then records the step for the cancel handler.
     */
    private fun showAnnoyingSubsDialog(annoyingDialogType: AnnoyingDialogType) {
        annoyingSubscriptionDialog = when (annoyingDialogType) {
            AnnoyingDialogType.GOOD_NEWS -> {
                val title = getString(R.string.subs_dialog_title_good_news)
                val message = getString(R.string.subs_dialog_message_good_news)
                val apply = getString(R.string.subs_dialog_apply_good_news)
                val cancel = getString(R.string.subs_dialog_cancel_good_news)

                AnnoyingSubscriptionDialog.create(title, message, apply, cancel)
            }
            AnnoyingDialogType.LAST_CHANCE -> {
                val title = getString(R.string.subs_dialog_title_last_chance)
                val message = getString(R.string.subs_dialog_message_last_chance)
                val apply = getString(R.string.subs_dialog_apply_last_chance)
                val cancel = getString(R.string.subs_dialog_cancel_last_chance)

                AnnoyingSubscriptionDialog.create(title, message, apply, cancel)
            }
            AnnoyingDialogType.ANYTHING_WENT_WRONG -> {
                val title = getString(R.string.subs_dialog_title_anything_wrong)
                val message = getString(R.string.subs_dialog_message_anything_wrong)
                val apply = getString(R.string.subs_dialog_apply_anything_wrong)
                val cancel = getString(R.string.subs_dialog_cancel_anything_wrong)

                AnnoyingSubscriptionDialog.create(title, message, apply, cancel)
            }
        }

        annoyingSubscriptionDialog?.show(
            childFragmentManager,
            "AnnoyingSubscriptionDialog"
        )

        currentAnnoyingDialogType = annoyingDialogType
    }

    private fun handlePurchase(purchase: Purchase) {
        viewModel.validateSubscriptionInfo(
            purchase.sku,
            purchase.purchaseToken,
            purchase.signature
        )
    }

    /**
     * Each call builds a fresh client with this fragment as the purchases listener. Setup results
     * arrive in billingClientStateListener.
     */
    private fun connectToBillingService() {
        context?.let {
            billingClient = BillingClient.newBuilder(it)
                .setListener(this)
                .build()
            billingClient.startConnection(billingClientStateListener)
        }
    }

    private fun restorePurchase() {
        progressDialog = ProgressDialog.show(
            context,
            null,
            getString(R.string.subscription_restore_purchase_progress)
        )
        // Set here as well because this path is also reached from the already-owned offer, not
        // just the restore link.
        isRestoreClicked = true

        if (billingClient.isReady) {
            billingClient.queryPurchaseHistoryAsync(
                BillingClient.SkuType.SUBS,
                PurchaseHistoryResponseListener { i, list ->
                    if (i == BillingClient.BillingResponse.OK && !list.isNullOrEmpty()) {
                        // Only the first history record is validated. A failed or empty query just
                        // dismisses the progress dialog.
                        handlePurchase(list[0])
                    } else {
                        progressDialog?.dismiss()
                    }
                })
        }
    }

    /**
     * Does nothing when no plan is selected or the plan has no sku details. The result comes back
     * through onPurchasesUpdated.
     */
    private fun startBillingFlow() {
        (activity as BaseActivity).callEventAPI("Subscription Screen CLICK")
        viewModel.setRestore(false)
        subscriptionItemAdapter.selectedItem?.let {
            it.skuDetails?.let { skuDetails ->
                val flowParams: BillingFlowParams =
                    BillingFlowParams.newBuilder()
                        .setSku(skuDetails.sku)
                        .setType(BillingClient.SkuType.SUBS)
                        .build()
                billingClient.launchBillingFlow(activity as Activity, flowParams)
            }
        }
    }

    /**
     * Marks loading, then queries details for the view model's SKU ids only if the client is
     * ready. An OK response goes to parseConditionInfo, and any other code is only logged.
     */
    private fun fetchSkuDetails() {
        viewModel.setLoading(true)
        val executeOnConnectedService = Runnable {
            val skuList: List<String>? = viewModel.subscriptionSkuList.value
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build()
            billingClient.querySkuDetailsAsync(
                params
            ) { responseCode, skuDetailsList ->
                if (responseCode == BillingClient.BillingResponse.OK) {
                    viewModel.parseConditionInfo(skuDetailsList)
                } else {
                    showDLog(this, "Sku not found", "==>SKU")
                }
            }
        }
        if (billingClient.isReady) {
            executeOnConnectedService.run()
        }
    }

    /**
     * Setup success sets the view model flag and tries the fetch. A disconnect sets its own flag
     * and shows a no-internet message without reconnecting here.
     */
    private val billingClientStateListener: BillingClientStateListener =
        object : BillingClientStateListener {
            override fun onBillingSetupFinished(responseCode: Int) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    viewModel.isBillingSetupFinished = true
                    featchSubscriptionData()
                }
            }

            override fun onBillingServiceDisconnected() {
                viewModel.isBillingServiceDisconnected = true
                showSnackBar(R.string.msg_no_internet)
            }
        }

    /**
     * Requires both a non-empty SKU list and finished billing setup. Whichever of the two arrives
     * last triggers the query.
     */
    private fun featchSubscriptionData() {
        if (!viewModel.subscriptionSkuList.value.isNullOrEmpty() && viewModel.isBillingSetupFinished) {
            fetchSkuDetails()
        }
    }
}
