/*
 * Loads the country list from the repository as soon as it is created and replaces it with search
 * results on each query. Every repository publisher is wrapped as LiveData and assigned to
 * countriesLiveData, whose delegate is built around countriesObservable. That observer's data
 * callback publishes the list to countries and updates isEmptyList.
 */
package com.jalrelio.ui.presentation.auth.chosecountry

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalrelio.domain.models.Country
import com.jalrelio.domain.repositories.CountriesRepository
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver

class ChooseCountryViewModel(private val countriesRepository: CountriesRepository) : ViewModel(), ReliableViewModel {

    //region livedata and observables
    val isLoading = ObservableBoolean(true)
    /**
     * Becomes true only when data arrives non-null and empty; null data leaves it false.
     */
    val isEmptyList = ObservableBoolean(false)
    val errorLiveData = SingleLiveEvent<String>()
    val countries = MutableLiveData<List<Country>>()

    private val countriesObservable = ViewModelDataWrapperObserver<List<Country>>(
        isLoading, errorLiveData, { data ->
            countries.postValue(data.data)
            // An empty list sets this to true, a list of three sets it to false, and null data
            // sets it to false.
            isEmptyList.set(data.data?.isEmpty() == true)
        }
    )

    private var countriesLiveData by DataWrapperObserverDelegate(countriesObservable)
    //endregion

    //region initiation
    init {
        // The first load begins as soon as the view model is constructed.
        fetchCountries()
    }
    //endregion

    //region remote calls
    private fun fetchCountries() {
        countriesLiveData = LiveDataReactiveStreams.fromPublisher(countriesRepository.fetchCounties())
    }
    //endregion

    fun findCountry(query: String) {
        // Each query replaces the current source with a new publisher for that query.
        countriesLiveData = LiveDataReactiveStreams.fromPublisher(countriesRepository.findCountry(query))
    }

    override fun onCleared() {
        // The safe call covers the case where no source was ever assigned; only the most recent
        // source is detached here.
        countriesLiveData?.removeObserver(countriesObservable)
    }
}
