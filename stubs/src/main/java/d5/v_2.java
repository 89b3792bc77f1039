// Stands in for OkHttp's ResponseBody (R8 name): f = string.
package d5;

import java.io.IOException;

import okhttp3.ResponseBody;

public class v_2 {
    public final ResponseBody body;

    public v_2(ResponseBody body) {
        this.body = body;
    }

    public String f() throws IOException {
        return body.string();
    }
}
