/*
 * Wraps a Material BottomSheetDialog that lists video record lifetimes and forwards a tapped item
 * to the supplied callback. The content view is inflated once and set in init, and the sheet is
 * forced to its expanded state. The list is filled by initRecyclerLifetime, and show and dismiss
 * pass straight to the dialog.
 */
package com.jalrelio.ui.presentation.cloudsetting.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrelio.R
import com.jalrelio.domain.models.VideoRecordLifetime
import com.jalrelio.ui.presentation.cloudsetting.adapter.RecordLifetimeAdapter
import kotlinx.android.synthetic.main.view_record_lifetime.view.*

class LifetimeRecordBottomSheet(context: Context,
                                private val recordLifetimeItemClick: (recordLifetime: VideoRecordLifetime) -> Unit) {
    private val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(context)
    private val view: View = LayoutInflater.from(context).inflate(R.layout.view_record_lifetime, null)

    init {
        bottomSheetDialog.setContentView(view)
        // design_bottom_sheet is the Material dialog's own container, found only after
        // setContentView, so this call must stay after it.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    // Builds a new adapter on each call; currentLifetime and the click callback are handed to
    // RecordLifetimeAdapter.
    fun initRecyclerLifetime(recordLifetimes: List<VideoRecordLifetime>, currentLifetime: VideoRecordLifetime) {
        view.recyclerRecordLifetime.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        view.recyclerRecordLifetime.adapter = RecordLifetimeAdapter(recordLifetimes, currentLifetime, recordLifetimeItemClick)
    }

    fun show() {
        bottomSheetDialog.show()
    }

    fun dismiss() {
        bottomSheetDialog.dismiss()
    }
}
