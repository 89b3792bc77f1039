/*
 * Holds the arguments for one SessionScreens.renderPairingStatus call and repeats it, with the
 * same state, colour, callback and modifier, each time it is invoked with a composer and an
 * Integer.
 */
package app.agent;

import coroutines.s_2;
import coroutines.u_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import t0.m_2;

public final class ContentLambda implements Function2<Object, Object, Object> {
    public final int state;
    public final Function0<Object> callback;
    public final int changedFlags;
    public final long colorValue;
    public final m_2 modifier;

    public ContentLambda(int state, long colorValue, Function0<Object> callback, m_2 modifier, int changedFlags) {
        this.state = state;
        this.colorValue = colorValue;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming Integer is ignored; the flags sent are the stored changedFlags with bit 1
        // set, passed through u_2.B.
        int updateChangedFlags = u_2.B(this.changedFlags | 1);
        SessionScreens.renderPairingStatus(this.state, this.colorValue, this.callback, this.modifier, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
