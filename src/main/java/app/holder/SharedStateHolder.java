/*
 * Holds one j.x_2, created with the holder and never replaced.
 */
package app.holder;

import j.x_2;

public final class SharedStateHolder {
    public final x_2 state = new x_2();
}
