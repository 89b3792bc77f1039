package app.agent;

import coroutines.s_2;
import coroutines.u_2;
import coroutines.w1_2;

import kotlin.jvm.functions.Function2;

import t0.m_2;

/**
 * The agent-name tag shown in group headers and session cards: the name in small monospace type
 * on a rounded tint picked from the name, so each agent keeps one colour. The class is also its
 * own restart lambda, capturing the name, modifier and changed.
 */
public final class AgentName implements Function2<Object, Object, Object> {
    /** Tag tints, dark enough for light text. */
    public static final long[] TINTS = {4281951360L, 4281352518L, 4285088860L, 4283576630L, 4280709190L, 4284232017L};

    public final String name;
    public final m_2 modifier;
    public final int changedFlags;

    public AgentName(String name, m_2 modifier, int changedFlags) {
        this.name = name;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /** A name's tint; the same name always gets the same one. */
    public static long tint(String name) {
        return a1.a0_2.c(TINTS[Math.floorMod(name.hashCode(), TINTS.length)]);
    }

    public static final void render(String name, m_2 modifier, s_2 composer, int changed) {
        composer.b0(-826408563);
        String shown = name == null ? "" : name;
        m_2 tagModifier = s.l0_2.m(o.q_2.c(modifier == null ? t0.j_2.a : modifier, tint(shown), w.e_2.a(4)), 5, 1);
        layout.LayoutKt.Layout((Function2<Object, Object, Object>) (tagComposer, tagChanged) -> {
            b0.d1_2.b(shown, null, a1.a0_2.c(4293060848L), e6.g_2.I(10), null, c2.q_2.c, 0L, 0L, 0, false, 1, 0, null, (s_2) tagComposer, 0, 0, 262122);
            return kotlin.Unit.INSTANCE;
        }, tagModifier, s.j_2.d(t0.b_2.d, false), composer, 0);
        w1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new AgentName(name, modifier, changed);
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        render(this.name, this.modifier, composer, u_2.B(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
