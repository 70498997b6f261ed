/*
 * Tests the monitor's record list, opened from the drawer. Records seeded through addRecord are
 * listed under day headers, newest first. The tests filter by camera, play, share and delete
 * records, and check offline, unreadable and empty states. Screen content is compared as the
 * fragment's visible texts without the first one. The filter and player screens are launched from
 * the intents the list starts for a result, and their results are handed back with receiveResult,
 * as the system would. Offline cases set the active network to null and then restore the saved
 * one.
 */
package com.jalrelio.monitor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.ui.presentation.filter.FilterRecordActivity
import com.jalrelio.ui.presentation.filter.FilterRecordFragment
import com.jalrelio.ui.presentation.media.FullScreenMediaActivity
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.monitor.records.RecordListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.util.Calendar

class RecordListTest : MonitorTest() {
    private lateinit var monitor: MonitorActivity

    /**
     * Local-time millis for a day and hour of a fixed month. clear() zeroes minutes, seconds and
     * millis, so at(10, 9) lists as 09:00 under the 10th.
     */
    private fun at(day: Int, hour: Int) =
        Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, day, hour, 0) }.timeInMillis

    private fun openRecords(): RecordListFragment {
        monitor = launch(MonitorActivity::class.java)
        // Row 1 of the drawer opens the record list.
        monitor.binding.rvNavigationMenuList.row(1).performClick()
        idle()
        return monitor.supportFragmentManager.findFragmentByTag(RecordListFragment.TAG) as RecordListFragment
    }

    private fun RecordListFragment.texts() = Start.visibleTexts(requireView()).drop(1)

    private fun RecordListFragment.record(position: Int) = binding.rvRecordList.row(position)

    /**
     * Sorted ids of all records across the account's devices, taken from the keys of each device's
     * records map.
     */
    private fun recordIds() = repo.getAllDeviceList(uid).values().last().data!!.flatMap { it.records.keys }.sorted()

    private fun clickDialogButton(which: Int) =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()

    /** The filter screen as the record list opens it, with the cameras named in [pick] toggled, then Done. */
    private fun RecordListFragment.filter(vararg pick: String, clearAll: Boolean = false) {
        binding.ivFilter.performClick()
        // The filter icon starts the filter screen for a result, and that intent is replayed into
        // a real launch.
        val request = shadowOf(monitor).nextStartedActivityForResult.intent
        val filter = launch(FilterRecordActivity::class.java, request)
        val fragment = filter.supportFragmentManager.findFragmentByTag(FilterRecordFragment.TAG) as FilterRecordFragment
        // Clear-all runs before any toggling, so filter("Porch", clearAll = true) ends with Porch
        // alone chosen.
        if (clearAll) fragment.binding.tvClearAll.performClick()
        idle()
        // Every filter row is laid out, and each row whose device name is in pick is clicked once,
        // toggling it.
        val rows = fragment.binding.recyclerHistory
        (0 until rows.adapter!!.itemCount).map { rows.row(it) }
            .filter { it.findViewById<TextView>(R.id.tvDeviceName).text in pick }.forEach { it.performClick() }
        fragment.binding.btnDone.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        // Hands the filter's result back to the monitor activity, then drains the looper so the
        // list reloads.
        shadowOf(monitor).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        idle()
    }

    @Test
    fun listRecordedVideosByDay() {
        val hall = addCamera("Hall")
        addRecord(hall, at(10, 9))
        addRecord(hall, at(10, 18))
        addRecord(hall, at(11, 8))
        // Three records over two days: the 11th comes first, and within the 10th 18:00 comes
        // before 09:00. Each record shows the 5000 registered by addRecord.
        assertEquals(listOf("11 Mar 2024", "08:00", "5000", "10 Mar 2024", "18:00", "5000", "09:00", "5000"),
            openRecords().texts())
    }

    @Test
    fun turningThePhoneKeepsTheRecords() {
        addRecord(addCamera("Hall"), at(10, 9))
        val controller = Robolectric.buildActivity(MonitorActivity::class.java).setup()
        controller.get().binding.rvNavigationMenuList.row(1).performClick()
        idle()
        // Recreating the activity simulates a rotation, and the fragment is found again by tag in
        // the new activity.
        controller.recreate()
        idle()
        val records = controller.get().supportFragmentManager.findFragmentByTag(RecordListFragment.TAG) as RecordListFragment
        assertEquals(listOf("10 Mar 2024", "09:00", "5000"), records.texts())
    }

    @Test
    fun filterRecordsByCamera() {
        addRecord(addCamera("Hall"), at(10, 9))
        addRecord(addCamera("Porch"), at(10, 18))
        val records = openRecords()

        records.filter("Porch")
        assertEquals(listOf("10 Mar 2024", "18:00", "5000"), records.texts())
    }

    @Test
    fun theFilterKeepsItsChoiceAndClearingItShowsEveryCamera() {
        addRecord(addCamera("Hall"), at(10, 9))
        val porch = addCamera("Porch")
        addRecord(porch, at(10, 18))
        val records = openRecords()
        records.filter("Porch")

        records.binding.ivFilter.performClick()
        // Reopening the filter passes the current choice as a list holding only Porch's uuid.
        assertEquals(arrayListOf(porch), shadowOf(monitor).nextStartedActivityForResult.intent.getSerializableExtra("FilterData"))
        records.filter(clearAll = true)
        // After clear-all with no camera picked, both cameras' records are shown.
        assertEquals(listOf("10 Mar 2024", "18:00", "5000", "09:00", "5000"), records.texts())
        records.filter("Hall")
        // Hall was chosen, then clear-all drops it before Porch is toggled, so only Porch's record
        // remains.
        records.filter("Porch", clearAll = true)
        assertEquals(listOf("10 Mar 2024", "18:00", "5000"), records.texts())
    }

    @Test
    fun playARecordedVideoFullScreen() {
        addRecord(addCamera("Hall"), at(10, 9), "https://cloud.example/hall.mp4")
        // Position 0 is the day header, so position 1 is the first record.
        openRecords().record(1).performClick()
        val player = launch(FullScreenMediaActivity::class.java, nextStarted()!!)

        player.binding.imgPlayVideo.performClick()
        val video = shadowOf(player.findViewById<VideoView>(R.id.videoView))
        assertEquals("https://cloud.example/hall.mp4", video.videoURIString)
        // Simulates the player becoming ready, after which the video shows and the progress bar
        // hides.
        video.onPreparedListener.onPrepared(null)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.videoView).visibility)
        assertEquals(View.GONE, player.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun aVideoThatCannotPlayBringsThePreviewBack() {
        addRecord(addCamera("Hall"), at(10, 9))
        openRecords().record(1).performClick()
        val player = launch(FullScreenMediaActivity::class.java, nextStarted()!!)
        player.binding.imgPlayVideo.performClick()

        shadowOf(player.findViewById<VideoView>(R.id.videoView)).onErrorListener.onError(null, 1, 0)
        assertEquals(View.GONE, player.findViewById<View>(R.id.videoView).visibility)
        assertEquals(View.VISIBLE, player.binding.imgPlayVideo.visibility)
        assertEquals("Can't play this video", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareARecordsLink() {
        addRecord(addCamera("Hall"), at(10, 9), "https://cloud.example/hall.mp4")
        openRecords().record(1).performClick()
        val player = launch(FullScreenMediaActivity::class.java, nextStarted()!!)

        player.findViewById<View>(R.id.ivShare).performClick()
        val share = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://cloud.example/hall.mp4", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deleteARecordOrSeveral() {
        val hall = addCamera("Hall")
        addRecord(hall, at(10, 9))
        addRecord(hall, at(10, 18))
        val kept = addRecord(hall, at(11, 8))
        addRecord(hall, at(11, 20))
        val records = openRecords()
        // Position 1 is the newest record, the 11th at 20:00, so that is the one the player
        // deletes.
        records.record(1).performClick()
        val request = shadowOf(monitor).nextStartedActivityForResult.intent
        val player = launch(FullScreenMediaActivity::class.java, request)
        fun deletePlayed() {
            player.findViewById<View>(R.id.ivDelete).performClick()
            clickDialogButton(DialogInterface.BUTTON_POSITIVE)
            idle()
        }

        // Offline nothing is deleted and the player stays
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // With no active network the delete fails: a toast shows, the player stays open and all
        // four records remain.
        connectivity.setActiveNetworkInfo(null)
        deletePlayed()
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertTrue(!player.isFinishing)
        connectivity.setActiveNetworkInfo(network)
        assertEquals(4, recordIds().size)

        deletePlayed()
        assertTrue(player.isFinishing)
        // The player's result is handed back to the list, which then shows the three remaining
        // records.
        shadowOf(monitor).receiveResult(request, shadowOf(player).resultCode, shadowOf(player).resultIntent)
        idle()
        assertEquals(listOf("11 Mar 2024", "08:00", "5000", "10 Mar 2024", "18:00", "5000", "09:00", "5000"), records.texts())

        // Headers now sit at positions 0 and 2, so positions 3 and 4 are the two records of the
        // 10th. The long click starts selection and the plain click adds the second record.
        records.record(3).performLongClick()
        records.record(4).performClick()
        assertEquals("2 selected", records.binding.headerToolbar!!.tvTitle.text)
        fun deleteSelected() {
            records.binding.headerToolbar!!.ivDelete.performClick()
            clickDialogButton(DialogInterface.BUTTON_POSITIVE)
            idle()
        }
        // Offline the deletion fails and its progress dialog goes away
        connectivity.setActiveNetworkInfo(null)
        deleteSelected()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        connectivity.setActiveNetworkInfo(network)
        assertEquals(3, recordIds().size)

        deleteSelected()
        // Only the 08:00 record of the 11th remains.
        assertEquals(listOf(kept), recordIds())
        assertEquals(listOf("11 Mar 2024", "08:00", "5000"), records.texts())
    }

    @Test
    fun anEmptiedSelectionDeletesNothingAndEndsTheSelection() {
        val id = addRecord(addCamera("Hall"), at(10, 9))
        val records = openRecords()
        records.record(1).performLongClick()
        // Clicking the only selected record again unselects it, leaving zero selected.
        records.record(1).performClick()
        assertEquals("0 selected", records.binding.headerToolbar!!.tvTitle.text)

        records.binding.headerToolbar!!.ivDelete.performClick()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        idle()
        // Confirming with nothing selected ends action mode and deletes nothing.
        assertEquals(false, records.viewModel.isActionMode.get())
        assertEquals(listOf(id), recordIds())
    }

    @Test
    fun recordsThatFailedOfflineLoadOnRefresh() {
        addRecord(addCamera("Hall"), at(10, 9))
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val records = openRecords()
        // Pulling to refresh while offline replaces the list with the connection error and the
        // refresh text.
        records.binding.swipeContainer.pull()
        assertEquals(listOf("Connection error", "Refresh"), records.texts())

        connectivity.setActiveNetworkInfo(network)
        // Once the network is back, the refresh text retries and the record loads.
        records.binding.textRefresh.performClick()
        idle()
        assertEquals(listOf("10 Mar 2024", "09:00", "5000"), records.texts())
    }

    @Test
    fun aRecordWhoseVideoCannotBeReadIsListedWithoutDuration() {
        val url = "https://cloud.example/gone.mp4"
        addRecord(addCamera("Hall"), at(10, 9), url)
        // Reading this URL's metadata now throws, so the record shows its day and time without a
        // duration.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(url),
            IllegalArgumentException("gone"))
        assertEquals(listOf("10 Mar 2024", "09:00"), openRecords().texts())
    }

    @Test
    fun withoutRecordsTheEmptyStateShows() {
        addCamera("Hall")
        // A camera with no records leaves only the empty-state text.
        assertEquals(listOf("No recordings yet"), openRecords().texts())
    }
}
