/*
 * Static initializer that runs once when the class loads and, on SDK 30 or newer, passes four
 * values in turn to s1.a_2.a.
 */
package compat;

import android.os.Build;

public abstract class ApiLevels {
   public static final int NONE = 0;

   static {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 30) {
         s1.a_2.a(30);
      }

      if (sdk >= 30) {
         s1.a_2.a(31);
      }

      if (sdk >= 30) {
         s1.a_2.a(33);
      }

      if (sdk >= 30) {
         s1.a_2.a(1000000);
      }

   }
}
