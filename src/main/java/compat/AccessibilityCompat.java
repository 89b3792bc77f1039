/*
 * Static wrappers that call platform accessors on Bundle and AccessibilityNodeInfo and return
 * their results as they are; getParcelable asks for e.b_2.class.
 */
package compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityCompat {
   public static Object getParcelable(Bundle bundle, String key) {
      return bundle.getParcelable(key, e.b_2.class);
   }

   public static String getUniqueId(AccessibilityNodeInfo info) {
      return info.getUniqueId();
   }

   public static boolean isTextSelectable(AccessibilityNodeInfo info) {
      return info.isTextSelectable();
   }
}
