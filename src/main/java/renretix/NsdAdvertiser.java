/*
 * Publishes this device on the local network through Android network service discovery, so clients
 * can find its ports. advertise builds a service record with a random four-digit name suffix, the
 * webhook server port, and text attributes naming the WebSocket and HTTP ports. It then registers
 * the record, with NsdRegistrationListener receiving the callbacks. When registration throws here,
 * or fails later in the listener, a background retry thread starts. While the shared retryQueued
 * flag is set, neither path starts another thread.
 */
package renretix;

import android.app.Application;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;

import webhook.AgentWebhookServer;

public final class NsdAdvertiser {
   public static final NsdAdvertiserCompanion Companion = new NsdAdvertiserCompanion();
   public final Context context;
   public final SecureRandom random;
   public final NsdRegistrationListener registrationListener;
   public boolean retryQueued;

   public NsdAdvertiser(Application app) {
      this.context = app.getApplicationContext();
      this.random = new SecureRandom();
      this.registrationListener = new NsdRegistrationListener(this);
   }

   public final void advertise() {
      // Looked up by the "servicediscovery" name. Anything that is not an NsdManager counts as
      // absent, and then nothing is registered or retried.
      Object service = this.context.getSystemService("servicediscovery");
      boolean isNsdManager = service instanceof NsdManager;
      if (!isNsdManager) {
         service = null;
      }

      NsdManager nsd = (NsdManager)service;
      if (nsd == null) {
         Log.e("NsdAdvertiser", "NsdManager not available");
      } else {
         NsdServiceInfo info = new NsdServiceInfo();
         // Example: nextInt(10000) returning 42 gives "0042", so names run from RenreTix-0000 to
         // RenreTix-9999 and can repeat across calls.
         String suffix = String.format(Locale.ROOT, "%04d", Arrays.copyOf(new Object[]{this.random.nextInt(10000)}, 1));
         info.setServiceName("RenreTix-" + suffix);
         info.setServiceType("_renretix._tcp");
         info.setPort(AgentWebhookServer.PORT);
         info.setAttribute("ws", "8888");
         info.setAttribute("http", "8889");
         info.setAttribute("v", "2");
         info.setAttribute("device", "CPDAY10");

         try {
            // Protocol 1 is NsdManager.PROTOCOL_DNS_SD.
            nsd.registerService(info, 1, this.registrationListener);
         } catch (Exception e) {
            Log.e("NsdAdvertiser", "registerService threw: " + e.getMessage());
            if (!this.retryQueued) {
               this.retryQueued = true;
               Thread retryThread = new Thread(new AdvertiseRetry(7, this));
               // Daemon, so a pending retry does not keep the process alive.
               retryThread.setDaemon(true);
               retryThread.start();
            }
         }
      }

   }
}
