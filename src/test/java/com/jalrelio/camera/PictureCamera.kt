package com.jalrelio.camera

import android.graphics.Bitmap
import android.hardware.Camera
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import java.io.ByteArrayOutputStream

/** The camera hardware with a sensor: a still picture is a real (small, grey) JPEG, as a phone gives. */
@Suppress("DEPRECATION")
@Implements(Camera::class)
class PictureCamera : ShadowCamera() {
    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        // The shutter fires before the JPEG, as on a device. The raw callback is never called, and
        // the camera argument is null.
        shutter?.onShutter()
        jpeg?.onPictureTaken(ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff808080.toInt()) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray(), null)
    }
}
