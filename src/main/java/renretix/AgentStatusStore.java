/*
 * Process-wide store of the latest status for each agent session, mirrored to SharedPreferences as
 * one JSON object under "statuses". saveStatus builds a new map with the status added, passes it
 * to statusesFlow, passes the current time to lastUpdatedFlow, and then rewrites the whole JSON.
 * restoreStatuses reads the same JSON back through AgentStatusParser. prefs must be assigned
 * before either method touches storage. While prefs is null, restore does nothing and save still
 * updates the flows but writes nothing.
 */
package renretix;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import status.AgentStatus;
import status.AgentStatusParser;

import x4.b0_2;
import x4.r_2;

import kotlin.collections.MapsKt;

public final class AgentStatusStore {
   public static final AgentStatusStore INSTANCE = new AgentStatusStore();
   public static final b0_2 statusesFlow;
   public static final x4.n_2 statusesState;
   public static final b0_2 statusCount;
   public static final x4.n_2 statusCountState;
   public static final b0_2 lastUpdatedFlow;
   public static final x4.n_2 lastUpdatedState;
   public static SharedPreferences prefs;
   public static PairingManager pairing;
   public static boolean restored;

   /**
    * Throws Kotlin's uninitialized-property exception when pairing was never assigned; that call
    * always throws, so the throw null after it is never reached.
    */
   public static PairingManager getPairing() {
      PairingManager current = pairing;
      if (current != null) {
         return current;
      } else {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pairing");
         throw null;
      }
   }

   /**
    * Rebuilds the map in the order the JSON iterator yields keys. Malformed JSON, or one entry
    * that fails to parse, abandons the whole restore with only a warning, so no partial map is
    * published. An empty saved object leaves the current map untouched.
    */
   public static void restoreStatuses() {
      try {
         SharedPreferences preferences = prefs;
         if (preferences != null) {
            String saved = preferences.getString("statuses", (String)null);
            if (saved != null) {
               JSONObject json = new JSONObject(saved);
               Map statuses = (Map)(new LinkedHashMap());
               Iterator keys = json.keys();

               while(keys.hasNext()) {
                  String key = (String)keys.next();
                  JSONObject statusJson = json.getJSONObject(key);
                  statuses.put(key, AgentStatusParser.parse(statusJson));
               }

               if (!statuses.isEmpty()) {
                  statusesFlow.j((Object)null, statuses);
                  String tag = "AgentServerManager";
                  StringBuilder builder = new StringBuilder();
                  StringBuilder message = builder;
                  String text = "Restored agent statuses: ";
                  message.append(text);
                  message.append(z3.k_2.Z((Iterable)statuses.keySet(), null, null, null, null, 63));
                  text = builder.toString();
                  Log.i(tag, text);
               }
            }
         }
      } catch (Exception e) {
         Log.w("AgentServerManager", "Failed to restore agent statuses: " + e.getMessage());
      }

   }

   public static void saveStatus(AgentStatus status) {
      b0_2 flow = statusesFlow;
      Map current = (Map)flow.getValue();
      String project = status.project;
      String key = status.agent;
      String sessionId = status.sessionId;
      String format;
      // Entries are keyed by agent plus session id, or agent plus project when there is no session
      if (sessionId.length() > 0) {
         format = "%s:%s";
         key = String.format(format, Arrays.copyOf(new Object[]{key, sessionId}, 2));
      } else if (project.length() > 0) {
         format = "%s@%s";
         key = String.format(format, Arrays.copyOf(new Object[]{key, project}, 2));
      }

      Map updated;
      // A new map is built instead of editing the one read from the flow. The single-entry case
      // uses Collections.singletonMap, which cannot be modified later.
      if (current.isEmpty()) {
         updated = Collections.singletonMap(key, status);
      } else {
         updated = (Map)(new LinkedHashMap(current));
         updated.put(key, status);
      }
      flow.j((Object)null, updated);
      long now = System.currentTimeMillis();
      b0_2 updatedFlow = lastUpdatedFlow;
      updatedFlow.j((Object)null, now);

      try {
         JSONObject json = new JSONObject();
         // The full map is serialized again on every save, not just the new entry, under the same
         // key restoreStatuses reads.
         Iterator entries = ((Map)flow.getValue()).entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            json.put((String)entry.getKey(), ((AgentStatus)entry.getValue()).toJson());
         }

         SharedPreferences preferences = prefs;
         if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
               SharedPreferences.Editor edited = editor.putString("statuses", json.toString());
               if (edited != null) {
                  // apply updates the preferences in memory and writes to disk in the background
                  // without reporting a write failure.
                  edited.apply();
               }
            }
         }
      } catch (Exception e) {
         Log.w("AgentServerManager", "Failed to persist agent statuses: " + e.getMessage());
      }

   }

   static {
      // Starting values are an empty map, a count of 0 and a timestamp of 0L, each also wrapped in
      // an x4.n_2.
      statusesFlow = r_2.a(MapsKt.emptyMap());
      statusesState = new x4.n_2(statusesFlow);
      statusCount = r_2.a(0);
      statusCountState = new x4.n_2(statusCount);
      lastUpdatedFlow = r_2.a(0L);
      lastUpdatedState = new x4.n_2(lastUpdatedFlow);
   }
}
