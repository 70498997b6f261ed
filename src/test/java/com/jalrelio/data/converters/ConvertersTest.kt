/*
 * Checks that each converter maps database models to domain models and, where the test goes on,
 * back again. It covers record timestamps, defaults for missing camera settings, the fallbacks for
 * cloud type and active flag, and device types read by their stored names.
 */
package com.jalrelio.data.converters

import com.jalrelio.data.models.DataCameraSettings
import com.jalrelio.data.models.DataCloud
import com.jalrelio.data.models.DataDevice
import com.jalrelio.data.models.DataRecord
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.models.DeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConvertersTest {

    @Test
    fun recordTimestampsAreSecondsInTheDatabaseAndMillisecondsInTheDomain() {
        val data = DataRecord("r1", "u1", "c1", "Hall", 12, "p", 12.6, "v", 1, "id", "pid", 99.0)
        val record = RecordConverter.convertData(data)
        // The stored 12.6 seconds comes out as 13000 ms.
        assertEquals(13000L, record.timestamp)
        assertEquals(CloudType.getByType(1), record.cloudType)
        // Going back, 13999 ms becomes 13.0 seconds, so the fraction of a second is dropped on the
        // way to the database.
        assertEquals(13.0, RecordConverter.convertDomain(record.copy(timestamp = 13999)).timestamp!!, 0.0)
    }

    @Test
    fun missingCameraSettingsTakeTheirDefaultsAndFlagsAreRead() {
        // Only two flags are given; every other field is null and takes the default that the
        // asserts below list.
        val data = DataCameraSettings(true, null, null, null, true, null, null, null,
            null, null, null, null, null, null, null, null, null)
        val settings = CameraSettingsConverter.convertData(data)
        assertTrue(settings.isFlashlightOn)
        assertTrue(settings.isMotionDetectionOn)
        assertFalse(settings.isFrontCameraActive)
        assertEquals(90, settings.cameraAngle)
        assertEquals("android", settings.osType)
        assertTrue(settings.isOnlineStatus)
        assertEquals(true, CameraSettingsConverter.convertDomain(settings).getIsFlashlightOn())
    }

    @Test
    fun cloudTypeAndActiveFlagFallBackWhenMissing() {
        val data = DataCloud("token", "me@mail.example", "uid", null, null, null, null)
        val plain = CloudConverter.convertData(data)
        // A null type falls back to DROPBOX and a null active flag to false.
        assertEquals(CloudType.DROPBOX, plain.cloudType)
        assertFalse(plain.isActive)

        data.setType(CloudType.GOOGLE_DRIVE)
        data.setActive(true)
        val drive = CloudConverter.convertData(data)
        assertEquals(CloudType.GOOGLE_DRIVE, drive.cloudType)
        assertTrue(drive.isActive)
        assertNull(CloudConverter.convertDomain(drive).getType())
    }

    @Test
    fun deviceTypeIsReadByItsStoredName() {
        fun device(type: String?) = DataDevice("d1", "owner", 50, true, 1L, "hw", type, 7, "p",
            null, null, null, null)
        assertEquals(DeviceType.CAMERA, DeviceConverter.convertData(device("camera")).deviceType)
        // A null type name gives UNSPECIFIED. Converting back writes the stored name, as "monitor"
        // shows.
        assertEquals(DeviceType.UNSPECIFIED, DeviceConverter.convertData(device(null)).deviceType)
        assertEquals("monitor", DeviceConverter.convertDomain(
            DeviceConverter.convertData(device("monitor"))).deviceType)
    }
}
