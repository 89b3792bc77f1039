// Stands in for two R8-merged library lambdas (Function0): id 21 is rememberScrollState's
// { ScrollState(0) } (foundation), id 11 is rememberLauncherForActivityResult's
// { UUID.randomUUID().toString() } registry key (activity-compose). No app lambda shares the class.
package b0;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0<Object> {
    public final int id;

    public j_2(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 21:
                return new o.e1_2(0);
            case 11:
                return UUID.randomUUID().toString();
            default:
                throw new IllegalStateException("no lambda with id " + id);
        }
    }
}
