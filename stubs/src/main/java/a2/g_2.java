// Stands in for OkHttp's Request (R8 name).
package a2;

import okhttp3.Request;

public final class g_2 {
    public final Request request;

    public g_2(Request request) {
        this.request = request;
    }
}
