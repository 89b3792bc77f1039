/*
 * Callback for the service registration made by NsdAdvertiser. Success, unregistration and a
 * failed unregistration are only logged. A failed registration also starts a retry on the owning
 * advertiser, using the same retryQueued flag that advertise checks. So a failure reported here
 * and an exception thrown in advertise do not start a second thread while the flag stays set.
 */
package renretix;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;


public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
   public final NsdAdvertiser advertiser;

   public NsdRegistrationListener(NsdAdvertiser advertiser) {
      this.advertiser = advertiser;
   }

   @Override
   public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
      Log.e("NsdAdvertiser", "NSD unregistration failed: errorCode=" + errorCode);
   }

   @Override
   public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
      Log.i("NsdAdvertiser", "NSD unregistered: " + serviceInfo.getServiceName());
   }

   @Override
   public final void onServiceRegistered(NsdServiceInfo serviceInfo) {
      Log.i("NsdAdvertiser", "NSD registered: " + serviceInfo.getServiceName() + " (" + serviceInfo.getServiceType() + ":" + serviceInfo.getPort() + ")");
   }

   @Override
   public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
      Log.e("NsdAdvertiser", "NSD registration failed: errorCode=" + errorCode);
      if (!this.advertiser.retryQueued) {
         this.advertiser.retryQueued = true;
         Thread retryThread = new Thread(new AdvertiseRetry(7, this.advertiser));
         // Daemon, so the retry thread does not keep the process alive.
         retryThread.setDaemon(true);
         retryThread.start();
      }
   }
}
