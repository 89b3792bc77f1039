/*
 * Pairing result carrying the new client token; equality and hashing use the token alone, and
 * toString prints it in full.
 */
package renretix;

public final class Success implements PairResult {
   public final String token;

   public Success(String token) {
      this.token = token;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Success) {
            Success other2 = (Success)other;
            if (this.token.equals(other2.token)) {
               return true;
            }
         }
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.token.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(token=" + this.token + ")";
   }
}
