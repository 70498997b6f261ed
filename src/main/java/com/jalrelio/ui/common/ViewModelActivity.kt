package com.jalrelio.ui.common

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A screen built from a data-binding layout and a view model from Koin.
 *
 * In onCreate the layout is set as content ([binding]), the view model of [getModelClass] is
 * fetched ([viewModel]) and, if it is a [ReliableViewModel], given the saved state; the binding
 * gets this activity as lifecycle owner, then [initViews] and [addObservers] run.
 * [removeObservers] runs in onDestroy.
 */
abstract class ViewModelActivity<VM : ViewModel, B : ViewDataBinding> : BaseActivity() {

    /**
     * viewModel and binding are set in onCreate; reading them earlier throws.
     */
    lateinit var viewModel: VM
    lateinit var binding: B

    abstract fun getModelClass(): Class<VM>

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initViews()

    /** Starts observing the view model; nothing is observed by default. */
    open fun addObservers() = Unit

    /** Stops what [addObservers] started; nothing by default. */
    open fun removeObservers() = Unit

    fun setRedirectedTime(time: Long) {
        redirectedTime = time
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Fetched after setContentView and before initViews, so initViews and addObservers can use
        // both fields.
        viewModel = getViewModel(clazz = getModelClass().kotlin)
        (viewModel as? ReliableViewModel)?.readFrom(savedInstanceState)
        // With an owner, LiveData in layout expressions updates the views and stops with the
        // activity.
        binding.setLifecycleOwner(this)
        initViews()
        addObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (viewModel as? ReliableViewModel)?.writeTo(outState)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while the view model is still observed.
        removeObservers()
        super.onDestroy()
    }
}
