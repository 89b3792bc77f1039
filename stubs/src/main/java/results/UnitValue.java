// Stands in for kotlin.Unit under the name the Kotlin file uses.
package results;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
