/*
 * Calls SessionScreens.renderSessions with a stored list, modifier, time, card width, card
 * spacing, expanded flag and extraFlags whenever it is invoked with a composer and an Integer.
 * Both switch branches make the same call with the same arguments, so lambdaId does not change the
 * result.
 */
package app.agent;

import coroutines.s_2;
import coroutines.u_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

import t0.m_2;

public final class StatusPanelContent implements Function2<Object, Object, Object> {
    public final int lambdaId;
    public final float cardSpacing;
    public final float cardWidth;
    /**
     * Sent with bit 1 set through u_2.B, while extraFlags is passed on untouched as the last
     * argument.
     */
    public final int changedFlags;
    public final boolean expanded;
    public final int extraFlags;
    public final m_2 modifier;
    public final List sessions;
    public final long timeMillis;

    public StatusPanelContent(List list, m_2 modifier, long timeMillis, float cardWidth, float cardSpacing, boolean expanded, int changedFlags, int extraFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.sessions = list;
        this.modifier = modifier;
        this.timeMillis = timeMillis;
        this.cardWidth = cardWidth;
        this.cardSpacing = cardSpacing;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.lambdaId;
        List list = this.sessions;
        int extra = this.extraFlags;
        m_2 modifier = this.modifier;
        int changed = this.changedFlags;
        switch (id) {
            case 0:
                s_2 composer = (s_2) composerArg;
                ((Integer) changedArg).intValue();
                // The Integer given to invoke is unboxed but not used; only stored values reach
                // renderSessions.
                int updateChangedFlags = u_2.B(changed | 1);
                SessionScreens.renderSessions(list, modifier, this.timeMillis, this.cardWidth, this.cardSpacing, this.expanded, composer, updateChangedFlags, extra);
                return kotlin.Unit.INSTANCE;
            default:
                s_2 composer2 = (s_2) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = u_2.B(changed | 1);
                SessionScreens.renderSessions(list, modifier, this.timeMillis, this.cardWidth, this.cardSpacing, this.expanded, composer2, updateChangedFlags2, extra);
                return kotlin.Unit.INSTANCE;
        }
    }
}
