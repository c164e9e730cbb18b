// Stand-in for androidx.databinding.ObservableInt (databinding runtime, not served here).
package androidx.databinding;

import java.io.Serializable;

/**
 * Not Parcelable here; the library class is.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    /** Stores the value and notifies the callbacks if it changed. */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
