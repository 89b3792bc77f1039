// Stands in for OkHttp's Response (R8 name): g = code, j = body, close.
package d5;

import okhttp3.Response;

public final class t_2 {
    public final Response response;
    public final int g;
    public final v_2 j;

    public t_2(Response response) {
        this.response = response;
        this.g = response.code();
        this.j = response.body() != null ? new v_2(response.body()) : null;
    }

    public void close() {
        response.close();
    }
}
