// Stands in for R8-merged statics: I and H = Compose's .sp (a packed TextUnit), v = Kotlin's
// coerceIn; a is the app's agent-name composable, kept in app.agent.AgentName.
package e6;

public final class g_2 {
    /** TextUnit packing: the unit type (sp = 1) in the high word, the float bits in the low word. */
    private static final long UNIT_SP = 1L << 32;

    private g_2() {
    }

    public static long I(int value) {
        return sp(value);
    }

    public static long H(double value) {
        return sp((float) value);
    }

    private static long sp(float value) {
        return UNIT_SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static int v(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        }
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    public static void a(String name, t0.m_2 modifier, coroutines.s_2 composer, int changed) {
        app.agent.AgentName.render(name, modifier, composer, changed);
    }
}
