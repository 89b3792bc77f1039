// Stands in for Material3's Typography(bodyLarge = ..., $default mask).
package b0;

public final class Typography {
    public final z1.TextStyle bodyLarge;

    public Typography(z1.TextStyle bodyLarge, int defaults) {
        this.bodyLarge = bodyLarge;
    }
}
