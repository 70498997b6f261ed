/*
 * Runs VideoUploadInteractor against the local Dropbox and Google Drive services for a signed-in
 * user with a camera device. Each test writes a minimal MP4 whose movie header sets its length,
 * links a cloud and makes it active, then uploads. It checks the paths the service now holds,
 * whether the local file was removed, and the record written to the database. The tests also cover
 * a stale Drive token being refreshed before upload, failures that keep the clip, and the repeated
 * pass that uploads clips left in a folder one at a time.
 */
package com.jalrelio.cloud

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import com.jalrelio.domain.interactors.VideoUploadInteractor
import com.jalrelio.domain.models.Cloud
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.UploadInfo
import com.jalrelio.domain.models.UploadVideoStatus
import com.jalrelio.domain.repositories.CloudsRepository
import com.jalrelio.domain.repositories.DataRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.nio.ByteBuffer

/** A recorded clip goes to the user's active cloud and its record to the database. */
class CloudUploadTest : CloudTest() {
    /**
     * A getter, so each use asks Koin at that moment.
     */
    private val repo get() = koin.get<DataRepository>()

    /** An MP4 whose movie header says it lasts [seconds]. */
    private fun clip(seconds: Int, name: String = "clip.mp4") = File(app.filesDir, name).apply {
        // The mvhd box is 28 bytes: size, type, version and flags, creation time, modification
        // time, timescale, then duration. With timescale 1000, clip(5) stores 5000, and 5000 /
        // 1000 = 5 s.
        val mvhd = ByteBuffer.allocate(28).putInt(28).put("mvhd".toByteArray())
            .putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000).array()
        // The moov box is 36 bytes: an 8-byte header followed by the 28-byte mvhd box.
        writeBytes(ByteBuffer.allocate(36).putInt(36).put("moov".toByteArray()).put(mvhd).array())
    }

    /** Dropbox linked with [token] (its account's or an unknown one) as the active cloud. */
    private fun activeDropbox(uid: String, token: String) = token.also {
        // An unknown token has no Dropbox uid, so "1001" is stored in its place.
        repo.saveCloud(uid, Cloud(CloudType.DROPBOX, "ann@mail.example", token, server.dropboxUid(token) ?: "1001")).values()
        repo.activateCloud(uid, CloudType.DROPBOX.type).values()
    }

    /**
     * The upload path puts the clip in the camera's folder, "Hall", under the records folder.
     */
    private fun upload(file: File) =
        koin.get<VideoUploadInteractor>().uploadVideo("Hall", UploadInfo(file, "/jalreLio Records/Hall/${file.name}")).values()

    @Test
    fun aClipGoesToTheActiveDropboxAndItsRecordToTheCamera() {
        val uid = signIn()
        val camera = newDevice(DeviceType.CAMERA)
        val token = activeDropbox(uid, server.addDropboxAccount("ann@mail.example"))
        // One day of lifetime, so the record should expire 86,400 s after its timestamp.
        repo.changeVideoRecordLifetime(uid, "oneDay").values()
        val file = clip(5)

        // A successful upload reports NEED_CHECK_UNLOAD_VIDEOS as its last emission.
        assertEquals(UploadVideoStatus.NEED_CHECK_UNLOAD_VIDEOS, upload(file).last().data)

        assertTrue(server.dropboxPaths(token).contains("/jalreLio Records/Hall/clip.mp4"))
        // The local clip is removed once it has been uploaded.
        assertFalse(file.exists())
        // The record's key is listed under the camera's device node; `single` requires exactly
        // one.
        val recordId = db.child("devices/$camera/records").readNow().children.single().key!!
        val record = repo.fetchRecords(listOf(recordId)).values().last().data!!.single()
        assertEquals(5L, record.duration)
        assertEquals(CloudType.DROPBOX, record.cloudType)
        // The timestamp is in milliseconds and expiresAt in seconds: a timestamp of 1,000,000 ms
        // gives 1,000 + 86,400 = 87,400.
        assertEquals(record.timestamp / 1000 + 86400, record.expiresAt)
        // The stored link points at the local service that holds the file.
        assertTrue(record.videoURL.startsWith(server.url()))
    }

    @Test
    fun aClipGoesToTheActiveDriveAfterTheExpiredTokenIsRefreshed() {
        val uid = signIn()
        newDevice(DeviceType.CAMERA)
        // Exchanges a server auth code from the local Google service for an access token and a
        // refresh token.
        val granted = koin.get<CloudsRepository>().fetchGoogleDriveAccessToken(server.addGoogleAccount("ann@mail.example")).values().last().data!!
        // An expiry of 0 is already past, so the upload has to use the refresh token first.
        repo.saveCloud(uid, Cloud(CloudType.GOOGLE_DRIVE, "ann@mail.example", granted.accessToken,
            googleAccessTokenExpirationDate = 0.0, googleRefreshToken = granted.refreshToken)).values()
        repo.activateCloud(uid, CloudType.GOOGLE_DRIVE.type).values()
        val file = clip(7)
        // What the device's decoder reads from the clip for its thumbnail: size, length, the middle frame
        mapOf(METADATA_KEY_VIDEO_WIDTH to "64", METADATA_KEY_VIDEO_HEIGHT to "48", METADATA_KEY_DURATION to "7000")
            .forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, key, value) }
        // 3,500,000 µs is the middle of the 7,000 ms clip, where the thumbnail frame is read.
        ShadowMediaMetadataRetriever.addFrame(file.absolutePath, 3_500_000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888))

        assertEquals(UploadVideoStatus.NEED_CHECK_UNLOAD_VIDEOS, upload(file).last().data)

        val paths = server.drivePaths("ann@mail.example")
        // Something sits between the camera folder and clip.mp4, so only the start and end of the
        // path are fixed.
        assertTrue(paths.any { it.startsWith("/jalreLio Records/Hall/") && it.endsWith("/clip.mp4") })
        assertTrue(paths.any { it.startsWith("/jalreLio Record Previews/Hall/") })
        val cloud = repo.fetchClouds(uid, true).values().last().data!!.single()
        // The refreshed token replaces the stored one, along with an expiry in the future.
        assertNotEquals(granted.accessToken, cloud.token)
        assertTrue(cloud.googleAccessTokenExpirationDate!! > System.currentTimeMillis() / 1000)
        // No lifetime was chosen: the record never expires
        val record = repo.fetchRecords(listOf(db.child("records").readNow().children.single().key!!)).values().last().data!!.single()
        assertEquals(7L, record.duration)
        assertEquals(CloudType.GOOGLE_DRIVE, record.cloudType)
        assertNull(record.expiresAt)
    }

    @Test
    fun theClipStaysWhenNoCloudIsActiveOrDropboxRefusesTheToken() {
        val uid = signIn()
        newDevice(DeviceType.CAMERA)
        val file = clip(5)
        // With no active cloud the upload ends with the error "No clouds".
        assertEquals("No clouds", upload(file).last().error)

        activeDropbox(uid, "revoked-token")
        // The local Dropbox service does not know this token, so the upload ends in an error.
        assertNotNull(upload(file).last().error)

        // After both failures the clip is still on disk and no record has been written.
        assertTrue(file.exists())
        assertFalse(db.child("records").readNow().exists())
    }

    @Test
    fun clipsLeftBehindAreUploadedOneByOneUntilNoneIsLeft() {
        val uid = signIn()
        newDevice(DeviceType.CAMERA)
        val token = activeDropbox(uid, server.addDropboxAccount("ann@mail.example"))
        val folder = File(app.filesDir, "Movies").apply { mkdirs() }
        // Two 3-second clips are moved into the folder; the text file beside them is not a clip.
        listOf("a.mp4", "b.mp4").forEach { clip(3, it).renameTo(File(folder, it)) }
        File(folder, "notes.txt").writeText("not a clip")
        // Each pass is one call of the interactor, and the status of its last emission is
        // returned.
        fun nextPass() = koin.get<VideoUploadInteractor>().checkAndUploadUnloadedVideos(folder, "Hall").values().last().data

        // The first two passes each upload one clip and ask for another pass; the third finds none
        // and reports ALL_VIDEOS_UPLOADED.
        assertEquals(listOf(UploadVideoStatus.NEED_CHECK_UNLOAD_VIDEOS, UploadVideoStatus.NEED_CHECK_UNLOAD_VIDEOS,
            UploadVideoStatus.ALL_VIDEOS_UPLOADED), List(3) { nextPass() })
        assertEquals(2, server.dropboxPaths(token).count { it.startsWith("/jalreLio Records/Hall/") && it.endsWith(".mp4") })
        // Only the text file is left, because each uploaded clip was deleted.
        assertEquals(listOf("notes.txt"), folder.list()!!.toList())
    }
}
