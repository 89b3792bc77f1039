// Stands in for androidx.core's BuildCompat.Api30Impl (R8 name): a = getExtensionVersion.
package s1;

import android.os.ext.SdkExtensions;

public final class a_2 {
    public static int a(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
