// Stands in for Material3's ColorScheme: the colour of each role (packed Compose colours), in the
// order darkColorScheme/lightColorScheme take them (error roles left out, as the code passes none).
package b0;

public final class ColorScheme {
    public final long[] roles;
    public final boolean dark;

    public ColorScheme(long[] roles, boolean dark) {
        this.roles = roles;
        this.dark = dark;
    }

    public long primary() {
        return roles[0];
    }

    public long background() {
        return roles[13];
    }
}
