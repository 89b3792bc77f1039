/*
 * WebSocket server on port 8888 that turns each incoming text message into a parsed agent status
 * and reports events through three callbacks given by its creator. Messages go through JSONObject
 * and AgentStatusParser to statusSink. Each open and close passes the current connection count to
 * clientCountSink. Server errors and message parse failures pass their message text to errorSink.
 * Every event is also logged under one fixed tag.
 */
package renretix;

import android.util.Log;

import java.net.InetSocketAddress;

import o.d1_2;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;

import status.AgentStatusParser;

public final class AgentSocketServer extends WebSocketServer {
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
      // Address reuse lets the server bind port 8888 again right after an earlier socket on it
      // closed, instead of waiting for that socket to time out.
      this.setReuseAddr(true);
      this.setTcpNoDelay(true);
   }

   @Override
   public final void onError(WebSocket conn, Exception ex) {
      String message = "WebSocket error occurred: " + ex.getMessage();
      Log.e(this.tag, message, (Throwable)ex);
      // String.valueOf turns a null exception message into the text "null", so the sink always
      // gets a non-null string.
      this.errorSink.invoke(String.valueOf(ex.getMessage()));
   }

   @Override
   public final void onClose(WebSocket conn, int code, String reason, boolean remote) {
      String message = "Client disconnected: " + conn.getRemoteSocketAddress() + ", reason: " + reason;
      Log.i(this.tag, message);
      this.clientCountSink.invoke(this.getConnections().size());
   }

   @Override
   public final void onStart() {
      Log.i(this.tag, "WebSocket server started on port 8888");
   }

   @Override
   public final void onOpen(WebSocket conn, ClientHandshake handshake) {
      Log.i(this.tag, "Client connected: " + conn.getRemoteSocketAddress());
      this.clientCountSink.invoke(this.getConnections().size());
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
