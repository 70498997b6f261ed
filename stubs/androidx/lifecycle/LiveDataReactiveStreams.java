// Stand-in for androidx.lifecycle:lifecycle-reactivestreams (LiveDataReactiveStreams.fromPublisher),
// which no registry here serves.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/** Turns a Reactive Streams publisher into LiveData that is subscribed only while it has active observers. */
public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private ValueSubscriber current;

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            ValueSubscriber subscriber = new ValueSubscriber();
            current = subscriber;
            publisher.subscribe(subscriber);
        }

        @Override
        protected void onInactive() {
            if (current != null) {
                current.cancel();
                current = null;
            }
        }

        /** Posts every item; an error is thrown on the main thread, as a crash the app must not hide. */
        private final class ValueSubscriber implements Subscriber<T> {
            private Subscription subscription;
            private boolean cancelled;

            @Override
            public void onSubscribe(Subscription s) {
                boolean keep;
                synchronized (this) {
                    // A subscription that arrives after onInactive has cancelled this subscriber
                    // is cancelled at once, and onNext and onError below drop their calls after
                    // that point; the library's subscriber keeps no such flag and posts each item
                    // it gets.
                    keep = !cancelled && subscription == null;
                    if (keep) subscription = s;
                }
                if (keep) s.request(Long.MAX_VALUE); else s.cancel();
            }

            @Override
            public void onNext(T item) {
                synchronized (this) {
                    if (cancelled) return;
                }
                postValue(item);
            }

            @Override
            public void onError(final Throwable error) {
                synchronized (this) {
                    if (cancelled) return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("The publisher behind a LiveData failed", error);
                    }
                });
            }

            @Override
            public void onComplete() {
                synchronized (this) {
                    subscription = null;
                }
            }

            void cancel() {
                Subscription s;
                synchronized (this) {
                    cancelled = true;
                    s = subscription;
                    subscription = null;
                }
                if (s != null) s.cancel();
            }
        }
    }
}
