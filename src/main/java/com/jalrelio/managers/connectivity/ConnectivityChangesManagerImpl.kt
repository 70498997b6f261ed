/*
 * Tracks network connectivity for subscribers. The constructor registers a
 * ConnectivityChangesReceiver for connectivity-action broadcasts, and its callbacks push each
 * Boolean into a BehaviorSubject that replays the latest state to new observers. Each observer's
 * Disposable is recorded when it subscribes, so unsubscribe can dispose it before completing the
 * observer. isConnected instead queries the system at call time, and getNoInternetMessage reads a
 * string resource.
 */
package com.jalrelio.managers.connectivity

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.jalrelio.R
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesListener
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class ConnectivityChangesManagerImpl(private val context: Context) : ConnectivityChangesManager, ConnectivityChangesListener {

    private var connectivity: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val subscriptions = HashMap<Observer<Boolean>, Disposable>()

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

        val receiver = ConnectivityChangesReceiver(this)
        context.registerReceiver(receiver, intentFilter)
    }

    override fun subscribe(subscriber: Observer<Boolean>) {
        connectivity.doOnSubscribe { subscriptions[subscriber] = it }.subscribe(subscriber)
    }

    override fun unsubscribe(subscriber: Observer<Boolean>) {
        subscriptions.remove(subscriber)?.dispose()
        subscriber.onComplete()
    }

    override fun isConnected(): Boolean {
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Counts a network that is still connecting as connected; no active network yields false.
        val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
        return isConnected
    }

    override fun getNoInternetMessage(): String {
        return context.getString(R.string.msg_no_internet)
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        // Emits every value, including repeats of the previous state.
        connectivity.onNext(isConnected)
    }

}
