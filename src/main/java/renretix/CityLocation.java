/*
 * Value class for a named place and its latitude and longitude, with equality, hashing and a
 * readable toString over all three fields.
 */
package renretix;

public final class CityLocation {
   public final String name;
   public final double lat;
   public final double lon;

   public CityLocation(String name, double lat, double lon) {
      this.name = name;
      this.lat = lat;
      this.lon = lon;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CityLocation) {
            CityLocation other2 = (CityLocation)other;
            // Double.compare rather than == makes NaN equal to NaN and tells 0.0 apart from -0.0,
            // which matches Double.hashCode, so equal objects hash alike.
            if (this.name.equals(other2.name) && Double.compare(this.lat, other2.lat) == 0 && Double.compare(this.lon, other2.lon) == 0) {
               return true;
            }
         }
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int nameHash = this.name.hashCode();
      int latHash = Double.hashCode(this.lat);
      int lonHash = Double.hashCode(this.lon);
      // Example: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      return (nameHash * 31 + latHash) * 31 + lonHash;
   }

   @Override
   public final String toString() {
      return "CityLocation(name=" + this.name + ", lat=" + this.lat + ", lon=" + this.lon + ")";
   }
}
