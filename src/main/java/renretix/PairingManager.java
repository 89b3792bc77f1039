/*
 * Holds the short pairing code a client must present and the tokens given to paired clients. The
 * code is four digits with a five-minute expiry, saved with its expiry in the "pairing_store"
 * preferences, so a restart within that window keeps it. The code and expiry are also passed to
 * codeFlow and expiryFlow. pair checks the code, counts wrong guesses toward a one-minute lockout,
 * and on success creates a random token stored in the "clients" JSON, which isTokenValid reads and
 * unpairAll removes. clientCountFlow is given the number of stored clients.
 */
package renretix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;

import x4.b0_2;
import x4.r_2;

public final class PairingManager {
   private static final PairingManagerCompanion Companion = new PairingManagerCompanion();
   public final SharedPreferences prefs;
   public final b0_2 codeFlow;
   public final SecureRandom random;
   public final x4.n_2 codeState;
   public final b0_2 expiryFlow;
   public final x4.n_2 expiryState;
   public final b0_2 clientCountFlow;
   public final x4.n_2 clientCountState;
   public final b0_2 lockedUntilFlow;
   /**
    * Wrong guesses since the last success or lock. It lives only in memory, so a restart resets it
    * to zero.
    */
   public int failedAttempts;

   public PairingManager(Application app) {
      Context context = app.getApplicationContext();
      SharedPreferences sharedPreferences = context.getSharedPreferences("pairing_store", 0);
      this.prefs = sharedPreferences;
      this.random = new SecureRandom();
      this.codeFlow = r_2.a((Object)"");
      this.codeState = new x4.n_2(this.codeFlow);
      this.expiryFlow = r_2.a((Object)0L);
      this.expiryState = new x4.n_2(this.expiryFlow);
      this.clientCountFlow = r_2.a((Object)0);
      this.clientCountState = new x4.n_2(this.clientCountFlow);
      this.lockedUntilFlow = r_2.a((Object)0L);
      // Seeds the client count from the stored tokens before the code is set up.
      this.clientCountFlow.j((Object)null, this.loadClients().length());
      String savedCode = this.prefs.getString("code", (String)null);
      long expiresAt = this.prefs.getLong("code_expires_at", 0L);
      // Reuse the stored code while it has not expired
      if (savedCode != null && expiresAt > System.currentTimeMillis()) {
         this.codeFlow.j((Object)null, savedCode);
         this.expiryFlow.j((Object)null, expiresAt);
      } else {
         this.generateCode();
      }

   }

   public final void generateCode() {
      // Example: nextInt returning 7 is stored as "0007"; 300000 ms is five minutes.
      String code = String.format(Locale.ROOT, "%04d", Arrays.copyOf(new Object[]{this.random.nextInt(10000)}, 1));
      long expiresAt = System.currentTimeMillis() + 300000L;
      // Preferences are written before the flows get the new values. apply persists in the
      // background.
      this.prefs.edit().putString("code", code).putLong("code_expires_at", expiresAt).apply();
      b0_2 flow = this.codeFlow;
      flow.j((Object)null, code);
      flow = this.expiryFlow;
      flow.j((Object)null, expiresAt);
   }

   /**
    * A missing or unparsable "clients" value gives an empty object, so callers never get an
    * exception from here.
    */
   public final JSONObject loadClients() {
      try {
         String saved = this.prefs.getString("clients", (String)null);
         JSONObject clients = saved == null ? new JSONObject("{}") : new JSONObject(saved);
         return clients;
      } catch (Exception e) {
         return new JSONObject();
      }
   }

   public final void recordFailedAttempt() {
      ++this.failedAttempts;
      // The fifth failure in a row sets a lock 60000 ms ahead and resets the counter, so the next
      // lock needs five new failures.
      if (this.failedAttempts >= 5) {
         long lockedUntil = System.currentTimeMillis() + 60000L;
         b0_2 flow = this.lockedUntilFlow;
         flow.j((Object)null, lockedUntil);
         this.failedAttempts = 0;
         Log.w("PairingManager", "Too many failed pair attempts, locked for 60s");
      }

   }

   /**
    * Checks the code and its expiry. A wrong or expired code counts a failure; while locked, the
    * answer is Locked with the seconds left. A right code gives a new token kept in "clients".
    */
   public final synchronized PairResult pair(String code, String deviceName) {
      long now = System.currentTimeMillis();
      long lockedUntil = ((Number)this.lockedUntilFlow.getValue()).longValue();
      if (now < lockedUntil) {
         // Seconds left are rounded up: 1500 ms left gives (1500+999)/1000 = 2.
         return new Locked((int)((lockedUntil - now + 999L) / 1000L));
      }
      long expiresAt = ((Number)this.expiryFlow.getValue()).longValue();
      // A null, wrong or expired code is a failure. The lock time is read again so that the
      // attempt which triggers a lock already returns Locked with about 60 seconds, rather than
      // NotPaired.
      if (code == null || !code.equals(this.codeFlow.getValue()) || now >= expiresAt) {
         this.recordFailedAttempt();
         lockedUntil = ((Number)this.lockedUntilFlow.getValue()).longValue();
         return now < lockedUntil ? new Locked((int)((lockedUntil - now + 999L) / 1000L)) : NotPaired.INSTANCE;
      }
      this.failedAttempts = 0;
      // 16 random bytes become 32 lowercase hex characters; the 0xFF mask turns byte -1 into 255,
      // giving "ff".
      byte[] bytes = new byte[16];
      this.random.nextBytes(bytes);
      StringBuilder token = new StringBuilder();
      for (byte b : bytes) {
         token.append(String.format(Locale.ROOT, "%02x", b & 0xFF));
      }
      JSONObject clients = this.loadClients();
      try {
         // Each success adds an entry keyed by its new token, holding the device name and pairing
         // time; earlier tokens stay valid.
         clients.put(token.toString(), new JSONObject().put("name", deviceName).put("paired_at", now));
      } catch (org.json.JSONException e) {
         // If the put fails, nothing is saved and the caller gets NotPaired.
         return NotPaired.INSTANCE;
      }
      this.prefs.edit().putString("clients", clients.toString()).apply();
      this.clientCountFlow.j((Object)null, clients.length());
      return new Success(token.toString());
   }

   public final boolean isTokenValid(String token) {
      // A token is valid only while it is a key in the stored clients, read fresh from preferences
      // on each call.
      return token != null && !token.isEmpty() && this.loadClients().has(token);
   }

   public final void unpairAll() {
      // Removes every token at once; the current code, its expiry and any lock stay as they are.
      this.prefs.edit().remove("clients").apply();
      this.clientCountFlow.j((Object)null, 0);
   }
}
