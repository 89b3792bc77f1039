// Stands in for androidx.collection's MutableIntSet (R8 name).
package j;

import java.util.HashSet;

public final class y_2 extends HashSet<Integer> {
}
