/*
 * Shows the view model's records in a three-column grid, with a full-width date header before each
 * day's first record, and lets the user select and delete them. Any change to the observable
 * recordList calls setResultItems, which builds a new adapter and layout manager. Removal results
 * and errors come back through LiveData observers that close the progress dialog. A long press
 * starts action mode, where taps select records and the toolbar shows the count; outside it, a tap
 * opens the full-screen player with request code 11. The filter screen returns device ids with
 * request code 10, and those ids narrow the view model's camera list.
 */
package com.jalrelio.ui.presentation.monitor.records

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrelio.R
import com.jalrelio.data.converters.RecordConverter
import com.jalrelio.data.models.DataRecord
import com.jalrelio.data.models.responses.RecordListResponse
import com.jalrelio.databinding.FragmentRecordListBinding
import com.jalrelio.domain.models.Device
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ItemClickListener
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.presentation.filter.FilterRecordActivity
import com.jalrelio.ui.presentation.media.FullScreenMediaActivity
import com.jalrelio.ui.presentation.monitor.intractor.MonitorInteractor
import com.jalrelio.ui.presentation.monitor.records.adapter.RecordListAdapter
import com.jalrelio.ui.utils.DateUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Handles its own view clicks, so one onClick sorts the filter, refresh, back and delete views by
 * their view id.
 */
class RecordListFragment : ViewModelFragment<RecordListViewModel, FragmentRecordListBinding>(),
    View.OnClickListener {

    /**
     * Set from the host context in onAttach; used to collapse the bottom view when the filter
     * opens.
     */
    private lateinit var intractor: MonitorInteractor
    /**
     * Null until the first removal; shown only while a removal request is waiting for an answer.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Replaced by a new instance on each setResultItems call; it is first assigned at the end of
     * initViews.
     */
    private lateinit var recordListAdapter: RecordListAdapter
    /**
     * Grid width; header rows span all three columns.
     */
    private val COLUMN = 3
    /**
     * Held in a field so removeObservers can unregister the same callback instance.
     */
    private var recordListObserver: Observable.OnPropertyChangedCallback = object :
        Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            setResultItems()
        }
    }

    override fun getModelClass(): Class<RecordListViewModel> {
        return RecordListViewModel::class.java
    }

    companion object {
        val TAG = "RecordListFragment"
        fun newInstance() = RecordListFragment()
    }

    /**
     * Throws a ClassCastException at once when the host does not implement MonitorInteractor, so
     * intractor is set before any view callback runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            this.intractor = context as MonitorInteractor
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement MonitorInteractor")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_record_list

    override fun initViews() {
        binding.viewModel = viewModel
        binding.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.SkyBlue),
            ContextCompat.getColor(requireContext(), R.color.lightBlueViolet),
            ContextCompat.getColor(requireContext(), R.color.lightVioletPink)
        )
        // Leaves action mode before fetching, so the selection cannot outlive the rows it was made
        // on.
        binding.swipeContainer.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                stopActionMode()
                viewModel.fetchListOfRecord()
            }
        })

        binding.rvRecordList.setHasFixedSize(true)
        binding.rvRecordList.setItemViewCacheSize(25)
        // Stored in the view model so every adapter that setResultItems builds uses this listener;
        // it is set before the setResultItems call at the end of this method.
        viewModel.clickListener.value = object : ItemClickListener<DataRecord> {
            override fun onClick(view: View?, position: Int, item: DataRecord) {
                // The !! throws if isActionMode holds null. In action mode a tap changes the
                // selection and the title instead of opening the record.
                if (viewModel.isActionMode.get()!!) {
                    recordListAdapter.setSelected(position)
                    updateTitle()
                } else {
                    // Request code 11 sends the player's result to onActivityResult, where a
                    // returned record is handled as deleted.
                    startActivityForResult(
                        FullScreenMediaActivity
                            .newIntent(context)
                            .putExtra(FullScreenMediaActivity.RECORD, item), 11
                    )
                }
            }

            // A long press starts action mode with this record selected; the return value comes
            // from the interface's default onLongClick.
            override fun onLongClick(view: View?, position: Int, item: DataRecord): Boolean {
                startActionMode(position)
                return super.onLongClick(view, position, item)
            }
        }

        binding.textRefresh.setOnClickListener(this)
        binding.ivFilter.setOnClickListener(this)
        binding.headerToolbar?.ivBack?.setOnClickListener(this)
        binding.headerToolbar?.ivDelete?.setOnClickListener(this)
        // A new view shows the records the view model already holds (none before the first load)
        setResultItems()
    }

    override fun onClick(v: View?) {
        // v must not be null. The toolbar branches yield null when the toolbar or its view is
        // missing, and a real view id never equals null.
        when (v!!.id) {
            binding.ivFilter.id -> {
                // Sends the current filter ids under the key FilterData; the filter screen's
                // answer is read under the same key in handleResult.
                startActivityForResult(
                    FilterRecordActivity.newIntent(requireContext())
                        .putExtra("FilterData", viewModel.filteredDevices),
                    10
                )
                intractor.collapseBottom()
            }
            binding.textRefresh.id -> viewModel.fetchListOfDevice()
            binding.headerToolbar?.ivBack?.id -> stopActionMode()
            binding.headerToolbar?.ivDelete?.id -> {
                // Records are removed only after the user confirms; removeRecords is passed as the
                // callback.
                showConfirmAlert(
                    getString(R.string.record_list_delete_confirm),
                    ::removeRecords
                )
            }
        }
    }

    /**
     * Only RESULT_OK is handled: code 10 brings filter ids, code 11 brings a record the player
     * deleted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            handleResult(data)
        }
        // The player deleted its record
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra(FullScreenMediaActivity.RECORD) as? DataRecord)?.let {
                // Sends the uuid in a one-item list, the same list shape that recordRemoveObserver
                // passes after a bulk delete.
                viewModel.refreshCameraList(arrayListOf(it.uuid))
            }
        }
    }

    /**
     * Paired with removeObservers; the LiveData observers use this fragment as their lifecycle
     * owner.
     */
    override fun addObservers() {
        super.addObservers()
        viewModel.recordList.addOnPropertyChangedCallback(recordListObserver)
        viewModel.isRecordsRemoved.observe(this, recordRemoveObserver)
        viewModel.errorLiveData.observe(this, errorDataObserver)
    }

    override fun removeObservers() {
        super.removeObservers()
        with(viewModel) {
            recordList.removeOnPropertyChangedCallback(recordListObserver)
            isRecordsRemoved.removeObserver(recordRemoveObserver)
            errorLiveData.removeObserver(errorDataObserver)
            removeObserver()
        }
    }

    /**
     * Turns recordList into header and record rows. Example: records from day A, day A and day B
     * give header A, record, record, header B, record, which is five rows. The date check looks at
     * every date seen so far, so a day gets one header, placed before its first record in list
     * order. A null recordList gives an empty grid.
     */
    private fun setResultItems() {
        var dataList = mutableListOf<RecordListResponse>()
        val headerInfo = HashMap<Int, String>()
        viewModel.recordList.get()?.forEachIndexed { index, item ->
            // A date header is inserted before the first record of each day
            if (!headerInfo.containsValue(DateUtils.getDate(TimeUnit.MILLISECONDS.toSeconds(item.timestamp)))
            ) {
                // The header row holds the same converted record as the record row added after it.
                headerInfo[index] = DateUtils.getDate(TimeUnit.MILLISECONDS.toSeconds(item.timestamp))
                dataList.add(
                    RecordListResponse(
                        R.layout.item_record_list_header,
                        RecordConverter.convertDomain(item)
                    )
                )
            }
            dataList.add(
                RecordListResponse(
                    R.layout.item_record_list,
                    RecordConverter.convertDomain(item)
                )
            )
        }
        recordListAdapter =
            RecordListAdapter(dataList, viewModel.clickListener.value)

        val manager = GridLayoutManager(context, COLUMN)

        // Headers span the full row, records take one column each
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                // Reads the field, not a captured adapter; each rebuild sets a new adapter and a
                // new manager together, so they stay in step.
                return if ((recordListAdapter.getItems()[position] as RecordListResponse).itemViewType == R.layout.item_record_list_header)
                    COLUMN
                else 1
            }
        }
        binding.rvRecordList.setLayoutManager(manager)
        binding.rvRecordList.setAdapter(recordListAdapter)
    }

    /**
     * With nothing selected, it clicks back, which leaves action mode.
     */
    private fun removeRecords() {
        val list = recordListAdapter.getSelectedRecordIds()
        if (list.isNotEmpty()) {
            // Dismissed by recordRemoveObserver on success, or by errorDataObserver on an error.
            progressDialog = ProgressDialog.show(
                context,
                null,
                getString(R.string.record_list_removing_records)
            )
            viewModel.removeRecords(list)
        } else {
            binding.headerToolbar?.ivBack?.performClick()
        }
    }

    /**
     * Replaces filteredDevices with the returned ids. An empty list resets cameraList to a copy of
     * allDeviceList. Otherwise cameraList becomes the devices whose uuid matches an id, in id
     * order; for example, ids [b, a] over devices a, b, c give [b, a]. If no id matches,
     * cameraList is left unchanged.
     */
    private fun handleResult(data: Intent?) {

        data?.let { intent ->
            val devices = intent.getSerializableExtra("FilterData") as ArrayList<String>
            viewModel.filteredDevices.clear()
            viewModel.filteredDevices.addAll(devices)
            if (viewModel.filteredDevices.isEmpty()) {
                viewModel.cameraList.set(viewModel.allDeviceList.get()?.toMutableList())
            } else {
                val tempDeviceList = mutableListOf<Device>()
                viewModel.filteredDevices.forEach { deviceId ->
                    viewModel.allDeviceList.get()?.forEach { device ->
                        if (device.uuid == deviceId) {
                            tempDeviceList.add(device)
                        }
                    }
                }
                if (tempDeviceList.isNotEmpty()) {
                    viewModel.cameraList.get()?.clear()
                    viewModel.cameraList.set(tempDeviceList)
                }

            }
            showELog(devices.toString())
        }
    }

    /**
     * Acts only on true. The steps run in this order: the adapter drops the selected rows, the
     * dialog closes, action mode ends, then removedItems from the adapter goes to the view model.
     */
    private var recordRemoveObserver = Observer<Boolean> {
        it?.let {
            if (it) {
                recordListAdapter.removeRecords()
                progressDialog?.dismiss()
                stopActionMode()
                viewModel.refreshCameraList(recordListAdapter.removedItems())
            }
        }
    }

    /**
     * Any error closes the removal dialog, even one that removal did not cause; a null message
     * shows no snackbar.
     */
    private val errorDataObserver = Observer<String> {
        progressDialog?.dismiss()
        it?.let {
            showSnackBar(it)
        }
    }

    private val spaceing = 10
    private val hearderNumber = 1

    /**
     * The flag is set first, so later taps go through the selection branch of the click listener.
     */
    private fun startActionMode(position: Int) {
        viewModel.isActionMode.set(true)
        recordListAdapter.setSelected(position)
        updateTitle()
    }

    /**
     * Clears the flag and every selection; the toolbar title is not reset here.
     */
    private fun stopActionMode() {
        viewModel.isActionMode.set(false)
        recordListAdapter.clearSelection()
    }

    /**
     * Puts the adapter's selected count into the toolbar title through
     * record_list_multi_selected_title.
     */
    private fun updateTitle() {
        val selectedItemCount = recordListAdapter.getSelectedItemCount()
        if (selectedItemCount > 1) {
            binding.headerToolbar?.tvTitle?.text = getString(
                R.string.record_list_multi_selected_title,
                selectedItemCount
            )
        } else {
            binding.headerToolbar?.tvTitle?.text = getString(
                R.string.record_list_multi_selected_title,
                selectedItemCount
            )
        }
    }
}
