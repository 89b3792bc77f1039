package renretix;

import android.util.Log;

import java.net.InetSocketAddress;

import o.d1_2;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.json.JSONObject;

import status.AgentStatusParser;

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
      this.errorSink.invoke(String.valueOf(ex.getMessage()));
   }

   @Override
   public final void k(s5.c_2 conn, String reason) {
      String message = "Client disconnected: " + conn.i() + ", reason: " + reason;
      Log.i(this.tag, message);
      // The client count is sent again on every disconnect, so listeners see the count that
      // remains after the client leaves.
      this.clientCountSink.invoke(this.h().size());
   }

   @Override
   public final void onStart() {
      Log.i(this.tag, "WebSocket server started on port 8888");
   }

   @Override
   public final void onOpen(WebSocket conn, ClientHandshake handshake) {
      Log.i(this.tag, "Client connected: " + conn.getRemoteSocketAddress());
      this.clientCountSink.invoke(this.h().size());
   }

   @Override
   public final void onMessage(WebSocket conn, String message) {
      // Each text message is one status in the JSON that AgentStatus.toJson writes.
      try {
         this.statusSink.invoke(AgentStatusParser.parse(new JSONObject(message)));
      } catch (Exception e) {
         this.errorSink.invoke(String.valueOf(e.getMessage()));
      }
   }
}
