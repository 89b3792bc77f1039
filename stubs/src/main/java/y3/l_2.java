// Stands in for kotlin.Unit (R8 name).
package y3;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
