/*
 * Lets the user choose whether this device acts as the camera or the monitor, and hands that
 * choice to the host activity through DeviceChooseListener. Tapping the camera option bounces its
 * icon and reports straight to the host. Tapping the monitor option or the refresh text sets the
 * view model's loading flag and asks it to register the device as a monitor. The view model's
 * device-created event then triggers onMonitor, and a device-count result of zero or less shrinks
 * the monitor view and shows an alert.
 */
package com.jalrelio.ui.presentation.settingupdevice.choosedevice

import android.annotation.SuppressLint
import android.content.Context
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.databinding.FragmentChooseDeviceBinding
import com.jalrelio.ui.common.ViewModelFragment

class ChooseDeviceFragment : ViewModelFragment<ChooseDeviceViewModel, FragmentChooseDeviceBinding>(),
    View.OnClickListener {

    private val monitorConstraintSet = ConstraintSet()

    override fun getModelClass() = ChooseDeviceViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_choose_device

    private var deviceChooseListener: DeviceChooseListener? = null

    interface DeviceChooseListener {
        fun onCamera()
        fun onMonitor()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host must implement the listener. A failed cast is rethrown with a message
            // naming the activity, so attaching to any other host crashes at once.
            deviceChooseListener = context as DeviceChooseListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement DeviceChooseListener")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        binding.viewModel = viewModel

        // This snapshots monitorView's constraints so that later size edits start from the
        // laid-out state. It has to run before any applyTo.
        monitorConstraintSet.clone(binding.monitorView)

        binding.llCamera.setOnClickListener(this)
        binding.llMonitor.setOnClickListener(this)
        binding.textRefresh.setOnClickListener(this)

        // Both observers are tied to this fragment's lifecycle and are also removed explicitly in
        // onDestroy.
        viewModel.createDeviceSuccessEvent.observe(this, deviceCreatedObserver)
        viewModel.deviceCountSuccessEvent.observe(this, deviceCountObserver)
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.llCamera.id -> {
                binding.ivCamera?.startAnimation(AnimationUtils.loadAnimation(activity as Context, R.anim.bounce))
                deviceChooseListener?.onCamera()
            }

            binding.llMonitor.id -> {
                binding.ivMonitor?.startAnimation(AnimationUtils.loadAnimation(activity as Context, R.anim.bounce))
                continueAsMonitor()
            }

            binding.textRefresh.id -> {
                // Refresh repeats the monitor path, bouncing the monitor icon rather than its own
                // view.
                binding.ivMonitor?.startAnimation(AnimationUtils.loadAnimation(activity as Context, R.anim.bounce))
                continueAsMonitor()
            }
        }
    }

    private fun continueAsCamera() {}

    private fun continueAsMonitor() {
        viewModel.isLoadingMonitor.set(true)
        viewModel.setDeviceAsMonitor()
    }

    private fun checkDeviceCount() {
        TransitionManager.beginDelayedTransition(binding.monitorView as ViewGroup)
        monitorConstraintSet.constrainWidth(R.id.monitorMainView, -1)
        monitorConstraintSet.constrainHeight(R.id.monitorMainView, -1)
        monitorConstraintSet.applyTo(binding.monitorView)

        viewModel.checkDeviceCount()
    }

    private val deviceCreatedObserver = Observer<Unit> {
        // The loading flag is set again before control passes to the host.
        viewModel.isLoadingMonitor.set(true)
        deviceChooseListener?.onMonitor()
    }

    // Collapses the monitor view and shows an alert when no device is available
    private val deviceCountObserver = Observer<Int> {
        // A null count is treated as 0, so null, 0 or a negative count all take the no-device
        // branch. For example, a count of 3 goes straight to continueAsMonitor.
        if ((it ?: 0) <= 0) {
            TransitionManager.beginDelayedTransition(binding.monitorView as ViewGroup)
            // Sets monitorMainView's width and height to 0 and animates the change.
            monitorConstraintSet.constrainWidth(R.id.monitorMainView, 0)
            monitorConstraintSet.constrainHeight(R.id.monitorMainView, 0)
            monitorConstraintSet.applyTo(binding.monitorView)
            showAlertSingleButton(getString(R.string.lbl_no_device_found))
        } else continueAsMonitor()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.createDeviceSuccessEvent.removeObserver(deviceCreatedObserver)
        viewModel.deviceCountSuccessEvent.removeObserver(deviceCountObserver)
    }

    companion object {
        const val TAG = "ChooseDeviceFragment"

        fun newInstance() = ChooseDeviceFragment()
    }
}
