// Stands in for Compose's runtime helpers (R8 name; the same statics as coroutines.u_2).
package f0;

public final class u_2 extends coroutines.u_2 {
}
