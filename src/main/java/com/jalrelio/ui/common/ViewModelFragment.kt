package com.jalrelio.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A fragment built from a data-binding layout and a view model from Koin.
 *
 * In onCreate the view model of [getModelClass] is fetched ([viewModel]) and, if it is a
 * [ReliableViewModel], given the saved state; onCreateView inflates [getLayoutId] ([binding]);
 * in onViewCreated the binding gets the view's lifecycle owner, then [initViews] and
 * [addObservers] run. [removeObservers] runs in onDestroyView.
 */
abstract class ViewModelFragment<VM : ViewModel, B : ViewDataBinding> : BaseFragment() {

    /**
     * viewModel is set in onCreate and binding in onCreateView; reading either earlier throws.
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
        // Fetched in onCreate, not with the view, so a view rebuilt from the back stack keeps the
        // same view model and its restored state.
        viewModel = getViewModel(clazz = getModelClass().kotlin)
        (viewModel as? ReliableViewModel)?.readFrom(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached here; the fragment manager adds the returned view to container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's owner, not the fragment, so bindings stop when the view is destroyed while
        // the fragment stays on the back stack.
        binding.setLifecycleOwner(viewLifecycleOwner)
        initViews()
        addObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (viewModel as? ReliableViewModel)?.writeTo(outState)
    }

    override fun onDestroyView() {
        // Pairs with addObservers in onViewCreated, which runs again for each new view, so
        // observers are not doubled.
        removeObservers()
        super.onDestroyView()
    }
}
