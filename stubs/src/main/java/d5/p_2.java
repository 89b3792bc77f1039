// Stands in for OkHttp's OkHttpClient.Builder (R8 name): r/s = connect/read timeouts in ms.
package d5;

public final class p_2 {
    public int r = 10000;
    public int s = 10000;
}
