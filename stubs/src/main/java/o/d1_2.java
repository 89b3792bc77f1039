// Stands in for an R8-merged Kotlin Function1 lambda class.
package o;

public abstract class d1_2 implements k4.l_2 {
}
