// Stand-in for androidx.databinding.ObservableBoolean (databinding runtime, not served here).
package androidx.databinding;

import java.io.Serializable;

/**
 * Not Parcelable here; the library class is.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    /** Stores the value and notifies the callbacks if it changed. */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
