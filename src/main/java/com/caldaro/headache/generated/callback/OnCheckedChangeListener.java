/*
 * Turns a compound button's check change into a call to
 * Listener._internalCallbackOnCheckedChanged. The call adds the mSourceId fixed at construction,
 * so one receiver can tell its buttons apart. The button and its new checked state are passed on
 * unchanged.
 */
package com.caldaro.headache.generated.callback;

/**
 * A check listener that a binding puts on a compound button of its layout: it hands the change back
 * to the binding with the source id it was created with.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
