// Stands in for Material3's darkColorScheme (a) and lightColorScheme (d): 44 role colours and the
// $default masks (a set bit takes the role's default).
package b0;

public final class ColorSchemeKt {
    /** Plain defaults: a role named "on..." gets the text colour, every other role the surface colour. */
    private static final java.util.Set<Integer> ON_ROLES = java.util.Set.of(1, 3, 6, 8, 10, 12, 14, 16, 18, 21, 34, 35, 38, 39, 42, 43);

    public static ColorScheme a(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
            long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18,
            long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28,
            long c29, long c30, long c31, long c32, long c33, long c34, long c35, long c36, long c37, long c38,
            long c39, long c40, long c41, long c42, long c43, int mask0, int mask1) {
        return scheme(true, new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16,
                c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36,
                c37, c38, c39, c40, c41, c42, c43}, mask0, mask1);
    }

    public static ColorScheme d(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
            long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18,
            long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28,
            long c29, long c30, long c31, long c32, long c33, long c34, long c35, long c36, long c37, long c38,
            long c39, long c40, long c41, long c42, long c43, int mask0, int mask1) {
        return scheme(false, new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16,
                c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36,
                c37, c38, c39, c40, c41, c42, c43}, mask0, mask1);
    }

    private static ColorScheme scheme(boolean dark, long[] roles, int mask0, int mask1) {
        // The masks also count the four error roles after the 22nd colour, which this list leaves out.
        for (int role = 0; role < roles.length; role++) {
            int bit = role < 22 ? role : role + 4;
            int mask = bit < 32 ? mask0 : mask1;
            if ((mask & (1 << (bit % 32))) != 0) {
                long text = dark ? 0xFFE6E1E5L : 0xFF1C1B1FL;
                long surface = dark ? 0xFF1C1B1FL : 0xFFFFFBFEL;
                roles[role] = a1.ColorKt.Color(ON_ROLES.contains(role) ? text : surface);
            }
        }
        return new ColorScheme(roles, dark);
    }
}
