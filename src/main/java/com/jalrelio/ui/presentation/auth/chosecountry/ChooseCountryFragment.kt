/*
 * Displays a searchable country list grouped under first-letter headers and passes the tapped
 * country to the hosting context. Lists from the view model's countries LiveData reach
 * countriesObserver, are turned into header and country items, and are pushed into the adapter.
 * Search text goes to viewModel.findCountry, which replaces the list that the observer then
 * receives. A tap travels from the adapter through countryClick to the listener captured in
 * onAttach. Observers are registered in addObservers and removed in onDestroyView.
 */
package com.jalrelio.ui.presentation.auth.chosecountry

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrelio.R
import com.jalrelio.databinding.FragmentChooseCountryBinding
import com.jalrelio.domain.models.Country
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.presentation.auth.chosecountry.adapter.CountriesAdapter
import com.jalrelio.ui.presentation.auth.chosecountry.adapter.CountryAdapterModel

class ChooseCountryFragment : ViewModelFragment<ChooseCountryViewModel, FragmentChooseCountryBinding>() {

    /**
     * Null emissions are ignored; only non-null lists are rendered.
     */
    private val countriesObserver = Observer<List<Country>> {
        it?.let {
            showCountries(it)
        }
    }

    private val errorObserver = Observer<String> {
        it?.let {
            showSnackBar(it)
        }
    }

    /**
     * Created once per fragment instance, so the same adapter is reattached whenever the view is
     * rebuilt.
     */
    private val countriesAdapter = CountriesAdapter(::countryClick)
    private var callback: OnCountrySelectedListener? = null


    override fun getModelClass(): Class<ChooseCountryViewModel> = ChooseCountryViewModel::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The context must implement the listener, otherwise attaching fails at once with a
            // more descriptive ClassCastException.
            callback = context as OnCountrySelectedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnCountrySelectedListener")
        }
    }

    override fun initViews() {
        binding.viewModel = viewModel

        binding.toolbar?.toolbarTitle?.text = getString(R.string.choose_country_title)
        binding.toolbar?.ivBack?.setOnClickListener { activity?.onBackPressed() }

        binding.countryCodeRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.countryCodeRecyclerView.adapter = countriesAdapter
        binding.fastScroll.setRecyclerView(binding.countryCodeRecyclerView)


        binding.searchView.setOnClickListener {
            // Tapping the collapsed search view expands it so it is ready for input.
            binding.searchView.isIconified = false
        }
        binding.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            // Each change, including clearing the field to empty text, starts a new search;
            // returning true marks the event as handled.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    viewModel.findCountry(it)
                }
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    viewModel.findCountry(it)
                }
                return true
            }
        })
    }

    override fun addObservers() {
        // The fragment itself, not its view, is the lifecycle owner, so the observers are removed
        // explicitly when the view is destroyed.
        viewModel.countries.observe(this, countriesObserver)
        viewModel.errorLiveData.observe(this, errorObserver)
    }

    override fun getLayoutId(): Int = R.layout.fragment_choose_country

    private fun showCountries(list: List<Country>){
        countriesAdapter.updateData(convertToAdapterData(list))
    }

    // Inserts a header item before each group of countries sharing the same first letter
    private fun convertToAdapterData(list: List<Country>): List<CountryAdapterModel> {
        val result = mutableListOf<CountryAdapterModel>()
        var lastCap = ""
        list.forEach {
            // The section is chosen by the uppercased first character only, so every name must be
            // non-empty.
            val cap = it.name[0].toString().uppercase()
            // A header is added whenever the letter differs from the previous country's letter.
            // For example, Albania, Algeria, Belgium yields A, Albania, Algeria, B, Belgium. The
            // input must already be grouped by letter: Austria, Brazil, Angola would produce two A
            // headers.
            if (!TextUtils.equals(lastCap, cap)) {
                result.add(CountryAdapterModel(sectionTitle = cap, isSection = true))
                lastCap = cap
            }
            result.add(CountryAdapterModel(country = it))
        }
        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeObservers()
    }

    override fun removeObservers() {
        viewModel.countries.removeObserver(countriesObserver)
        viewModel.errorLiveData.removeObserver(errorObserver)
    }

    private fun countryClick(country: Country?) {
        // A null country is forwarded unchanged, and nothing happens if no listener is set.
        callback?.onCountrySelected(country)
    }

    interface OnCountrySelectedListener {
        fun onCountrySelected(country: Country?)
    }

    companion object {
        const val TAG = "ChooseCountyFragment"

        fun newInstance(): ChooseCountryFragment {
            return ChooseCountryFragment()
        }
    }
}
