// Stands in for Compose's canBeSaved: what a Bundle can hold.
package storage;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class SaveSupport {
    public static boolean canBeSaved(Object value) {
        return value == null || value instanceof Serializable || value instanceof Parcelable || value instanceof Bundle
                || value instanceof CharSequence;
    }
}
