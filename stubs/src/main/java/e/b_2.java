// Stands in for androidx.activity's ActivityResult (R8 name): a result code and its Intent, kept in
// Bundles as a Parcelable.
package e;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 implements Parcelable {
    public final int resultCode;
    public final Intent data;

    public b_2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Reports the Intent's describeContents flags, where androidx's ActivityResult always
        // returns 0.
        return data == null ? 0 : data.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeTypedObject(data, flags);
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in.readInt(), in.readTypedObject(Intent.CREATOR));
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
