// Stands in for an androidx.collection mutable container (R8 name; its users do not tell which
// one), kept as a plain growable list.
package j;

import java.util.ArrayList;

public final class x_2 extends ArrayList<Object> {
}
