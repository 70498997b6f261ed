// Stand-in for the lifecycle-reactivestreams-ktx extension Publisher.toLiveData(), which no registry here serves.
package androidx.lifecycle

import org.reactivestreams.Publisher

fun <T> Publisher<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(this)
