// Stands in for OkHttp's RealCall (R8 name): c = execute.
package h5;

import java.io.IOException;

public final class g_2 {
    public final d5.q_2 client;
    public final a2.g_2 request;

    public g_2(d5.q_2 client, a2.g_2 request) {
        this.client = client;
        this.request = request;
    }

    public d5.t_2 c() throws IOException {
        return new d5.t_2(client.client.newCall(request.request).execute());
    }
}
