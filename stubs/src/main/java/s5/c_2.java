// Stands in for Java-WebSocket's WebSocket (R8 name): i = getRemoteSocketAddress.
package s5;

import org.java_websocket.WebSocket;

public class c_2 {
    public final WebSocket socket;

    public c_2(WebSocket socket) {
        this.socket = socket;
    }

    public Object i() {
        return socket.getRemoteSocketAddress();
    }
}
