// Stands in for kotlin.Unit under a second name.
package y3;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
