/*
 * Defines a fragment tied to StreamCameraFragmentViewModel and the fragment_stream_camera layout,
 * with a factory that packs the camera and device identifiers into its arguments.
 */
package com.jalrelio.ui.presentation.monitor.stream.fragments

import android.os.Bundle
import com.jalrelio.R
import com.jalrelio.databinding.FragmentStreamCameraBinding
import com.jalrelio.ui.common.ViewModelFragment

class StreamCameraFragment : ViewModelFragment<StreamCameraFragmentViewModel, FragmentStreamCameraBinding>() {

    override fun getModelClass() = StreamCameraFragmentViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_stream_camera

    override fun initViews() {

    }

    companion object {
        const val TAG = "StreamCameraFragment"

        /**
         * Argument key under which newInstance stores the camera id.
         */
        const val OPPONENT_ID = "opponent_id"

        const val SYSTEM_MESSAGE_JOIN: String = "0"

        private const val SEND_TYPE = "message/rfc822"

        /**
         * The camera id goes under OPPONENT_ID, but the two strings use the literal keys
         * "deviceId" and "previewId", so code reading the bundle must match these exact strings.
         */
        fun newInstance(cameraId: Int, deviceId: String, previewId: String): StreamCameraFragment {
            return StreamCameraFragment().apply {
                arguments = Bundle().apply {
                    putInt(OPPONENT_ID, cameraId)
                    putString("deviceId", deviceId)
                    putString("previewId", previewId)
                }
            }
        }
    }

}
