package renretix;

import android.util.Log;

import java.net.InetSocketAddress;

import o.d1_2;

/**
 * Listens on port 8888, the same value NsdAdvertiser publishes in the "ws" attribute.
 */
public final class AgentSocketServer extends a6.c_2 {
   public final d1_2 statusSink;
   public final d1_2 clientCountSink;
   public final d1_2 errorSink;
   public final String tag;

   public AgentSocketServer(d1_2 statusSink, d1_2 clientCountSink, d1_2 errorSink) {
      super(new InetSocketAddress(8888));
      this.statusSink = statusSink;
      this.clientCountSink = clientCountSink;
      this.errorSink = errorSink;
      this.tag = "AgentWebSocketServer";
      this.g = true;
      this.f = true;
   }

   @Override
   public final void l(Exception ex) {
      String message = "WebSocket error occurred: " + ex.getMessage();
      Log.e(this.tag, message, (Throwable)ex);
   }

   @Override
   public final void k(s5.c_2 conn, String reason) {
      String message = "Client disconnected: " + conn.i() + ", reason: " + reason;
      Log.i(this.tag, message);
      // The client count is sent again on every disconnect, so listeners see the count that
      // remains after the client leaves.
      this.clientCountSink.h(this.h().size());
   }
}
