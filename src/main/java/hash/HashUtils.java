// The data-class hashCode steps that several hashCode methods share.
package hash;

/**
 * Each helper adds a field's hash to the running total and then multiplies, with int overflow
 * wrapping. For example, mixInt(5, 3, 31) = (3 + 5) * 31 = 248.
 */
public final class HashUtils {
    public static int mixInt(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    public static int mixLong(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }
}
