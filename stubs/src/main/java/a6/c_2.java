// Stands in for Java-WebSocket's WebSocketServer (R8 name): g/f = reuse address / TCP no delay,
// h = getConnections, k = onClose, l = onError. The served WebSocketServer does the work.
package a6;

import java.net.InetSocketAddress;
import java.util.Collection;

import org.java_websocket.WebSocket;
import org.java_websocket.server.WebSocketServer;

public abstract class c_2 extends WebSocketServer {
    public boolean g;
    public boolean f;

    public c_2(InetSocketAddress address) {
        super(address);
    }

    public Collection<WebSocket> h() {
        return getConnections();
    }

    public abstract void k(s5.c_2 conn, String reason);

    public abstract void l(Exception ex);

    @Override
    public void start() {
        setReuseAddr(g);
        setTcpNoDelay(f);
        super.start();
    }

    @Override
    public final void onClose(WebSocket conn, int code, String reason, boolean remote) {
        k(new s5.c_2(conn), reason);
    }

    @Override
    public final void onError(WebSocket conn, Exception ex) {
        l(ex);
    }
}
