// Stands in for kotlin.jvm.internal.Lambda (R8 name): hands the arity to the real class.
package l4;

import kotlin.jvm.internal.Lambda;

public abstract class k_2 extends Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
