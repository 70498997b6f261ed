package com.jalrelio.generated.callback;

/**
 * Long-click listener a binding attaches to a view: each long click is passed on to the binding
 * together with the source id the binding gave this listener, and the binding's answer tells
 * whether the long click was consumed.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;

    /**
     * One listener can serve several views, each with its own source id.
     */
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        // Returning true consumes the long click, so Android does not also deliver a plain click
        // for the same press.
        return mListener._internalCallbackOnLongClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
