// Stands in for kotlin.Unit under the dot-matrix files' name.
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
