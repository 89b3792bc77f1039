/*
 * Pairing result that tells the caller to wait. retryAfterSec is the lockout time left, rounded up
 * to whole seconds by PairingManager.pair, and equality and hashing use that field alone.
 */
package renretix;

import app.util.SharedSteps;

public final class Locked implements PairResult {
   public final int retryAfterSec;

   public Locked(int retryAfterSec) {
      this.retryAfterSec = retryAfterSec;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Locked)) {
         return false;
      }
      Locked other2 = (Locked)other;
      return this.retryAfterSec == other2.retryAfterSec;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.retryAfterSec);
   }

   @Override
   public final String toString() {
      // Built by SharedSteps.join from a prefix, the seconds and a closing parenthesis.
      return SharedSteps.join("Locked(retryAfterSec=", this.retryAfterSec, ")");
   }
}
