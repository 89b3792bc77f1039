// Stands in for OkHttp's Request.Builder (R8-merged class): p = url, c = build.
package a3;

import okhttp3.Request;

public class x_2 {
    public final int id;
    public final Request.Builder builder = new Request.Builder();

    public x_2(int id) {
        this.id = id;
    }

    public x_2 p(String url) {
        builder.url(url);
        return this;
    }

    public a2.g_2 c() {
        return new a2.g_2(builder.build());
    }
}
