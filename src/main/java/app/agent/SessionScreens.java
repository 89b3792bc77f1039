/*
 * Draws an agent-status panel, a small pairing chip and a settings panel by driving a composer
 * object directly. Each render method opens a keyed group, builds change bits for its arguments,
 * then either emits layout nodes and text or takes the skip path, and finally stores a restart
 * lambda in the scope from composer.t(). renderSessions reads the clock on each tick, then shows
 * one card through renderSession or groups sessions by agent with groupByTitle and passes them,
 * with the time, to AgentGroupList. renderSessionGroups shows one group at a time, renderGroup
 * draws that group, and renderSessionHeader draws one row per session. Remembered values live in
 * composer slots: P() returns the stored value or the f0.m_2.a marker, and j0 stores a new one.
 */
package app.agent;

import app.util.SharedSteps;

import a1.a0_2;
import a1.t_2;

import android.content.Context;
import android.content.ContextWrapper;

import b0.a1_2;
import b0.d1_2;
import b0.n0_2;

import c2.n_2;

import coroutines.c1_2;
import coroutines.k1_2;
import coroutines.l1_2;
import coroutines.s_2;
import coroutines.u_2;
import coroutines.w1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import status.AgentState;
import status.AgentStatus;
import status.WidgetStyle;

import n1.k0_2;

import o.e1_2;
import o.q_2;

import renretix.CityLocation;

import q1.j0_2;

import s.i0_2;
import s.l0_2;
import s.p_2;
import s.r_2;
import s.s0_2;
import s.t0_2;
import s.x0_2;

import t0.m_2;

/**
 * Static-only holder: it is abstract and has no instance members, so it is used only through its
 * static fields and methods.
 */
public abstract class SessionScreens {
    /**
     * These five holders are built once in the static initializer. Each pairs a constant int key
     * with the StateChipLabel built from the matching suffix number, so a key and its number must move
     * together if either is edited.
     */
    public static final n0.d_2 lambda2;
    public static final n0.d_2 lambda3;
    public static final n0.d_2 lambda4;
    public static final n0.d_2 lambda5;
    public static final n0.d_2 lambda6;

    static {
        StateChipLabel content2 = new StateChipLabel(2);
        lambda2 = new n0.d_2(-1153987232, false, content2);
        StateChipLabel content3 = new StateChipLabel(3);
        lambda3 = new n0.d_2(-628538935, false, content3);
        StateChipLabel content4 = new StateChipLabel(4);
        lambda4 = new n0.d_2(-221511448, false, content4);
        StateChipLabel content5 = new StateChipLabel(5);
        lambda5 = new n0.d_2(185516039, false, content5);
        StateChipLabel content6 = new StateChipLabel(6);
        lambda6 = new n0.d_2(592543526, false, content6);
    }

    /**
     * Draws one group as a rounded card. A header row shows the agent, an optional count and the
     * first session's state label, followed by one renderSessionHeader row per session in group
     * order. Change bits use 3-bit slots from bit 1 upward: group, allSessions, currentTime,
     * modifier.
     */
    public static final void renderGroup(final AgentGroup group, final List<AgentStatus> allSessions, final long currentTime, final m_2 modifier, s_2 composer, final int changed) {
        List sessions = group.sessions;
        composer.b0(1254002777);
        int dirty;
        // A slot already filled in changed is kept. Otherwise the composer check chooses 4
        // (changed) or 2 (same) for group, and each later slot uses the same pair shifted 3 bits
        // further: 32/16, 256/128, 2048/1024.
        if ((changed & 6) == 0) {
            dirty = (composer.h(group) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(allSessions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(currentTime) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the low bit of each slot. It equals 1170 = 2 + 16 + 128 +
        // 1024 only when all four slots read as same and bit 0 is clear; the second argument is
        // then false and the else branch calls composer.V() instead of drawing.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // Kotlin's first throws NoSuchElementException on an empty list, so group.sessions
            // must hold at least one entry. groupByTitle never builds an empty group.
            AgentStatus first = (AgentStatus) kotlin.collections.CollectionsKt.first(sessions);
            long background = a0_2.c(4279638045L);
            float cornerRadius = 10;
            m_2 backgroundModifier = q_2.c(modifier, background, w.e_2.a(cornerRadius));
            float gap = 6;
            m_2 paddedModifier = l0_2.m(backgroundModifier, cornerRadius, gap);
            r_2 columnPolicy = p_2.a(s.f_2.h(4), t0.b_2.p, composer, 6);
            // The hash is read from composer.T before the node opens and is written into the node
            // later through setHash.
            int hashCode = Long.hashCode(composer.T);
            n0.h_2 locals = composer.l();
            m_2 columnModifier = a.a_2.F(composer, paddedModifier);
            p1.e_2 constructor = p1.f_2.b;
            // Node emission: c0 opens a node. When the composer's S field is set, a new node is
            // created from constructor through k; otherwise m0 is called. The measure policy,
            // locals, hash (set, then applied) and modifier are then written in that fixed order.
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            p1.d_2 setMeasurePolicy = p1.f_2.f;
            u_2.z(composer, columnPolicy, setMeasurePolicy);
            p1.d_2 setLocals = p1.f_2.e;
            u_2.z(composer, locals, setLocals);
            Integer hashKey = hashCode;
            p1.d_2 setHash = p1.f_2.g;
            u_2.r(composer, hashKey, setHash);
            p1.c_2 applyHash = p1.f_2.h;
            u_2.v(composer, applyHash);
            p1.d_2 setModifier = p1.f_2.d;
            u_2.z(composer, columnModifier, setModifier);
            t0.d_2 centerVertically = t0.b_2.n;
            // Inner header row, vertically centered. It reuses the constructor and setters fetched
            // for the column.
            t0_2 rowPolicy = s0_2.a(s.f_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            n0.h_2 rowLocals = composer.l();
            t0.j_2 companion = t0.j_2.a;
            m_2 rowModifier = a.a_2.F(composer, companion);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, rowPolicy, setMeasurePolicy);
            u_2.z(composer, rowLocals, setLocals);
            // SharedSteps.keyAndReconcile receives the row hash with setHash and applyHash, where
            // the outer column used u_2.r and u_2.v directly.
            SharedSteps.keyAndReconcile(rowHash, composer, setHash, composer, applyHash);
            u_2.z(composer, rowModifier, setModifier);
            e6.g_2.a(group.agent, null, composer, 0);
            // The count text is used only for two or more sessions. A single session gets an empty
            // string, so the same text call runs in both cases.
            String countText = sessions.size() > 1 ? SharedSteps.join("\u00d7", sessions.size()) : "";
            long mutedColor = a0_2.c(4285231744L);
            long countSize = e6.g_2.I(10);
            d1_2.b(countText, l0_2.p(companion, gap, 0.0F, 0.0F, 14), mutedColor, countSize, null, c2.q_2.c, 0L, 0L, 0, false, 0, 0, null, composer, 25008,
                    0, 261992);
            // Only the first session's state sets the header label and its color, even when later
            // sessions are in other states. Each row below shows its own state color in its dot.
            AgentState state = first.state;
            String label = state.label;
            long labelColor = a0_2.c(state.color);
            long labelSize = e6.g_2.I(11);
            c2.l_2 labelWeight = c2.l_2.i;
            d1_2.b(label, l0_2.p(companion, gap, 0.0F, 0.0F, 14), labelColor, labelSize, labelWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597488, 0,
                    262056);
            // Closes the header row node; the column stays open for the session rows.
            composer.p(true);
            // a0 opens a keyed group around the row loop, and p(false) closes it after the loop.
            composer.a0(1228603182);
            Iterator iterator = sessions.iterator();
            while (iterator.hasNext()) {
                // dirty & 0x3f0 keeps bits 4–9, the allSessions and currentTime slots, which sit
                // at the same positions in renderSessionHeader. The agentStatus slot is left 0, so
                // each row checks its own status. Example: a currentTime marked 256 here arrives
                // as 256 in every row.
                renderSessionHeader((AgentStatus) iterator.next(), allSessions, currentTime, composer, dirty & 0x3f0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            // Skip path, taken when the test above is false.
            composer.V();
        }
        // When composer.t() returns a scope, its d field receives a lambda holding every argument
        // and the original changed, so this method can be called again with them.
        // AgentSessionLambda ends with 1 here and with 0 in renderSession.
        w1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new AgentSessionLambda(group, allSessions, currentTime, modifier, changed, 1);
        }
    }

    /**
     * Draws a single session card. A row holds the title, the relative time and the agent,
     * followed by an optional project line, a progress indicator chosen from progress and state,
     * and the last message. Slots are agentStatus, allSessions, currentTime, modifier. The body
     * never reads allSessions, so it gets no dirty bits and is only carried into the restart
     * lambda.
     */
    public static final void renderSession(final AgentStatus agentStatus, final List<AgentStatus> allSessions, final long currentTime, final m_2 modifier, s_2 composer, final int changed) {
        String project = agentStatus.project;
        AgentState state = agentStatus.state;
        composer.b0(-1455555904);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(agentStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(currentTime) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // Mask 0x483 checks bit 0 plus the low bits of the agentStatus, currentTime and modifier
        // slots. 1154 = 2 + 128 + 1024 is the all-same value.
        if (composer.S(dirty & 1, (dirty & 0x483) != 1154)) {
            m_2 cardModifier = l0_2.m(q_2.c(modifier, a0_2.c(4279638045L), w.e_2.a(12)), 14, 10);
            r_2 columnPolicy = p_2.a(s.f_2.c, t0.b_2.p, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            n0.h_2 locals = composer.l();
            m_2 columnModifier = a.a_2.F(composer, cardModifier);
            p1.e_2 constructor = p1.f_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            p1.d_2 setMeasurePolicy = p1.f_2.f;
            u_2.z(composer, columnPolicy, setMeasurePolicy);
            p1.d_2 setLocals = p1.f_2.e;
            u_2.z(composer, locals, setLocals);
            Integer hashKey = hashCode;
            p1.d_2 setHash = p1.f_2.g;
            u_2.r(composer, hashKey, setHash);
            p1.c_2 applyHash = p1.f_2.h;
            u_2.v(composer, applyHash);
            p1.d_2 setModifier = p1.f_2.d;
            u_2.z(composer, columnModifier, setModifier);
            t0.d_2 centerVertically = t0.b_2.n;
            t0_2 rowPolicy = s0_2.a(s.f_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            n0.h_2 rowLocals = composer.l();
            t0.j_2 companion = t0.j_2.a;
            m_2 rowModifier = a.a_2.F(composer, companion);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, rowPolicy, setMeasurePolicy);
            u_2.z(composer, rowLocals, setLocals);
            SharedSteps.keyAndReconcile(rowHash, composer, setHash, composer, applyHash);
            u_2.z(composer, rowModifier, setModifier);
            String title = agentStatus.title;
            long titleColor = t_2.c;
            long titleSize = e6.g_2.I(15);
            c2.l_2 titleWeight = c2.l_2.i;
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            d1_2.b(title, new i0_2(1.0F, true), titleColor, titleSize, titleWeight, null, 0L, 0L, 2, false, 1, 0, null, composer, 1597824, 24960, 241576);
            // The relative time uses the currentTime passed in, not the system clock, so it
            // changes only when the caller supplies a new time.
            String timeAgo = formatTimeAgo(agentStatus.timestamp, currentTime);
            long mutedColor = a0_2.c(4285231744L);
            long smallSize = e6.g_2.I(10);
            m_2 timePadding = l0_2.p(companion, 0.0F, 0.0F, 8, 11);
            n_2 fontFamily = c2.q_2.c;
            d1_2.b(timeAgo, timePadding, mutedColor, smallSize, null, fontFamily, 0L, 0L, 0, false, 0, 0, null, composer, 25008, 0, 261992);
            e6.g_2.a(agentStatus.agent, null, composer, 0);
            composer.p(true);
            // The project line is emitted only when project is non-empty. project.length() is
            // called directly, so project must not be null.
            if (project.length() > 0) {
                // Each branch opens its own keyed group with a0 and closes it with p(false), even
                // the empty else, so the two cases stay distinct groups.
                composer.a0(-2106645761);
                String projectText = "@ ".concat(project);
                long projectColor = a0_2.c(4285231744L);
                long projectSize = e6.g_2.I(10);
                d1_2.b(projectText, l0_2.p(companion, 0.0F, 2, 0.0F, 13), projectColor, projectSize, null, fontFamily, 0L, 0L, 0, false, 0, 0, null, composer, 25008, 0,
                        261992);
                composer.p(false);
            } else {
                composer.a0(-2106396552);
                composer.p(false);
            }
            int progress = agentStatus.progress;
            // progress counts as a value only from 0 to 100 inclusive (progress < 101). Anything
            // else, such as -1, falls to the state check below.
            if (progress >= 0 && progress < 101) {
                composer.a0(-2106347479);
                // (dirty & 0xe) == 4 means the agentStatus slot is marked changed. The SessionProgress
                // provider is then rebuilt, so it never keeps an older agentStatus.
                boolean statusChanged = (dirty & 0xe) == 4;
                // Remembered provider slot: P() returns the stored provider or the f0.m_2.a
                // marker.
                Object progressProvider = composer.P();
                if (statusChanged || progressProvider == f0.m_2.a) {
                    progressProvider = new SessionProgress(10, agentStatus);
                    composer.j0(progressProvider);
                }
                // b0.l0_2.a receives the provider as a Function0, the state color and a second,
                // fixed color.
                b0.l0_2.a((Function0<Object>) progressProvider, x0_2.c(l0_2.p(x0_2.a, 0.0F, 6, 0.0F, 13), 4), a0_2.c(state.color), a0_2.c(4280954421L),
                        0, 0.0F, null, composer, 3120);
                composer.p(false);
            } else if (state == AgentState.RUNNING) {
                composer.a0(-2106002976);
                b0.l0_2.b(x0_2.c(l0_2.p(x0_2.a, 0.0F, 6, 0.0F, 13), 4), a0_2.c(state.color), a0_2.c(4280954421L), 0, 0.0F, composer,
                        390);
                composer.p(false);
            } else {
                // Other states get no indicator; the empty keyed group still opens and closes.
                composer.a0(-2105764648);
                composer.p(false);
            }
            // The message gets a "> " prefix. A null message becomes the text "null" through
            // string concatenation.
            String messageText = "> " + agentStatus.message;
            long messageColor = a0_2.c(4288324784L);
            long messageSize = e6.g_2.I(12);
            d1_2.b(messageText, l0_2.p(companion, 0.0F, 6, 0.0F, 13), messageColor, messageSize, null, fontFamily, 0L, 0L, 2, false, 1, 0, null, composer, 25008, 24960,
                    241512);
            composer.p(true);
        } else {
            composer.V();
        }
        w1_2 scope = composer.t();
        if (scope != null) {
            // Restart lambda with the same arguments and original changed, marked with a trailing
            // 0.
            scope.d = new AgentSessionLambda(agentStatus, allSessions, currentTime, modifier, changed, 0);
        }
    }

    /**
     * Shows one group at a time with a row of page dots beneath it. The method finds the most
     * recently updated session, remembers a page index in a k1_2 state, and passes
     * GroupPagerEffect (built from latest, interval, agentGroups and page) to u_2.e. The effect is
     * rebuilt when interval, the newest session or agentGroups is reported changed.
     */
    public static final void renderSessionGroups(final List<AgentGroup> agentGroups, final List<AgentStatus> allSessions, final long interval, final long currentTime, final m_2 modifier, s_2 composer, final int changed) {
        composer.b0(-1457700071);
        // Unlike the other methods, every slot here is queried without looking at changed first:
        // agentGroups 4/2, allSessions 32/16, interval 256/128, currentTime 2048/1024. The
        // modifier slot (bits 13–15) is never queried and carries only what changed holds.
        int dirty = changed | (composer.h(agentGroups) ? 4 : 2) | (composer.h(allSessions) ? 32 : 16) | (composer.e(interval) ? 256 : 128) | (composer.e(currentTime) ? 2048 : 1024);
        // Mask 0x2493 adds the modifier slot's low bit, 8192, to the check, so the all-same value
        // is 9362 = 2 + 16 + 128 + 1024 + 8192.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // most recently updated session
            Iterator iterator = allSessions.iterator();
            Object newest;
            if (!iterator.hasNext()) {
                newest = null;
            } else {
                newest = iterator.next();
                if (iterator.hasNext()) {
                    long newestTime = ((AgentStatus) newest).timestamp;
                    do {
                        Object candidate = iterator.next();
                        long candidateTime = ((AgentStatus) candidate).timestamp;
                        // Strict < keeps the earlier entry on equal timestamps, so among ties the
                        // first in list order wins.
                        if (newestTime < candidateTime) {
                            newest = candidate;
                            newestTime = candidateTime;
                        }
                    } while (iterator.hasNext());
                }
            }
            AgentStatus latest = (AgentStatus) newest;
            // The page index state is created once with 0 and reused on later passes.
            Object pageState = composer.P();
            f0.h_2 empty = f0.m_2.a;
            if (pageState == empty) {
                pageState = new k1_2(0);
                composer.j0(pageState);
            }
            k1_2 page = (k1_2) pageState;
            Integer groupCount = agentGroups.size();
            // With no sessions, latest is null and the timestamp key is null too.
            Long latestTime = latest != null ? Long.valueOf(latest.timestamp) : null;
            // (dirty & 0x380) == 256 is the interval slot marked changed. That, or a changed
            // latest or agentGroups, forces a new GroupPagerEffect, which captures latest, interval,
            // agentGroups and page.
            boolean invalid = (dirty & 0x380) == 256 | (composer.f(latest) | composer.h(agentGroups));
            Object effect = composer.P();
            if (invalid || effect == empty) {
                effect = new GroupPagerEffect(latest, interval, agentGroups, page, null);
                composer.j0(effect);
            }
            // u_2.e receives groupCount and latestTime as keys plus the effect, so a new newest
            // timestamp or a different group count gives new key values.
            u_2.e(groupCount, latestTime, (Function2<Object, Object, Object>) effect, composer);
            // The shown group index comes from page.g() passed through e6.g_2.v with 0 and size −
            // 1.
            AgentGroup agentGroup = agentGroups.get(e6.g_2.v(page.g(), 0, agentGroups.size() - 1));
            r_2 columnPolicy = p_2.a(s.f_2.h(6), t0.b_2.p, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            n0.h_2 locals = composer.l();
            m_2 columnModifier = a.a_2.F(composer, modifier);
            p1.e_2 constructor = p1.f_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            p1.d_2 setMeasurePolicy = p1.f_2.f;
            u_2.z(composer, columnPolicy, setMeasurePolicy);
            p1.d_2 setLocals = p1.f_2.e;
            u_2.z(composer, locals, setLocals);
            Integer hashKey = hashCode;
            p1.d_2 setHash = p1.f_2.g;
            u_2.r(composer, hashKey, setHash);
            p1.c_2 applyHash = p1.f_2.h;
            u_2.v(composer, applyHash);
            p1.d_2 setModifier = p1.f_2.d;
            u_2.z(composer, columnModifier, setModifier);
            m_2 fillMaxWidth = x0_2.a;
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // dirty & 0x70 passes the allSessions slot at the same position. dirty >> 3 & 0x380
            // moves the currentTime slot from bits 10–12 to renderGroup's bits 7–9; for example,
            // 2048 becomes 256. The group and modifier slots are 0, so renderGroup checks them
            // itself.
            renderGroup(agentGroup, allSessions, currentTime, fillMaxWidth.c(new i0_2(1.0F, true)), composer, dirty & 0x70 | dirty >> 3 & 0x380);
            // Dots row below the group card, with one dot per entry in agentGroups.
            t0_2 dotsPolicy = s0_2.a(s.f_2.c, t0.b_2.m, composer, 6);
            int dotsHash = Long.hashCode(composer.T);
            n0.h_2 dotsLocals = composer.l();
            m_2 dotsModifier = a.a_2.F(composer, fillMaxWidth);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, dotsPolicy, setMeasurePolicy);
            u_2.z(composer, dotsLocals, setLocals);
            SharedSteps.keyAndReconcile(dotsHash, composer, setHash, composer, applyHash);
            u_2.z(composer, dotsModifier, setModifier);
            composer.a0(197880561);
            Iterator groupIterator = agentGroups.iterator();
            // index counts groups for comparison with page.g(); the group values themselves are
            // not read.
            int index = 0;
            while (groupIterator.hasNext()) {
                groupIterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow past Integer.MAX_VALUE groups. That
                // branch calls CollectionsKt.throwIndexOverflow and throws.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // the dot of the shown group is larger and highlighted
                s.j_2.a(q_2.c(x0_2.f(l0_2.n(t0.j_2.a, 3, 0.0F, 2), index == page.g() ? 7 : 5),
                        index == page.g() ? t_2.c : a0_2.c(4283060055L), w.e_2.a), composer, 0);
                index = nextIndex;
            }
            // p(false) closes the dot-loop group. The two p(true) calls then close the dots row
            // and the column nodes.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        w1_2 scope = composer.t();
        if (scope != null) {
            // Restart lambda with every argument, including the original changed.
            scope.d = new AgentListLambda(agentGroups, allSessions, interval, currentTime, modifier, changed);
        }
    }

    /**
     * Entry point for the status list. It keeps a ticking state, reads System.currentTimeMillis
     * again when the tick changes, and then draws either one renderSession card or, for two or
     * more sessions, a layout filled by AgentGroupList with the list grouped by agent. An empty
     * list shows one placeholder status through the single-card path. AgentGroupList and the
     * restart lambdas of a full pass receive a fixed 4000L, and both paddings are set to 30
     * whatever the caller passed.
     */
    public static final void renderSessions(List<AgentStatus> list, m_2 modifier, long interval, float horizontalPadding, float verticalPadding, boolean enabled, s_2 composer, int changed, int defaults) {
        composer.b0(-1591530996);
        List sessions = list;
        // base queries only list (4/2) and modifier (32/16). The slots are list, modifier,
        // interval, horizontalPadding, verticalPadding and enabled.
        int base = changed | (composer.h(list) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        // 0x6d80 writes 3 into each of the interval, horizontalPadding and verticalPadding slots
        // (384, 3072, 24576). A 3 has the slot's low bit set, so these three slots never make the
        // skip test fail.
        int dirty = base | 0x6d80;
        // Bit 0x20 of defaults marks enabled as defaulted: its slot then also gets 3 (0x30000),
        // and the body sets enabled to false. Otherwise enabled is queried unless changed already
        // fills its slot.
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty = 0x36d80 | base;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        // Mask 0x12493 tests bit 0 and the low bit of all six slots. 74898 = 2 + 16 + 128 + 1024 +
        // 8192 + 65536 is the all-same value.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            // These assignments overwrite the arguments, so every restart lambda stored after this
            // point receives 30 for both paddings.
            horizontalPadding = 30;
            verticalPadding = 30;
            if (enabledDefault != 0) {
                enabled = false;
            }
            // show a placeholder session when there is nothing to display
            if (list.isEmpty()) {
                // The placeholder makes sessions a one-element list, so the single-card branch
                // below handles the empty case. list itself stays empty, and that empty list is
                // what the restart lambdas receive.
                sessions = kotlin.collections.CollectionsKt.listOf(new AgentStatus(null, null, null, null, 0, 0, 0, 0L, 2047));
            }
            // tick is an int state created once with 0. Its value is read below as the key for the
            // current time.
            Object tickState = composer.P();
            f0.h_2 empty = f0.m_2.a;
            if (tickState == empty) {
                tickState = new k1_2(0);
                composer.j0(tickState);
            }
            k1_2 tick = (k1_2) tickState;
            // TimeLabelTicker is remembered once with tick and passed to u_2.d under the key
            // kotlin.Unit. renderPairingStatus builds the same class with an l1_2 clock and 7.
            Object ticker = composer.P();
            if (ticker == empty) {
                ticker = new TimeLabelTicker(tick, null, 6);
                composer.j0(ticker);
            }
            Function2<Object, Object, Object> tickerBlock = (Function2<Object, Object, Object>) ticker;
            u_2.d(composer, kotlin.Unit.INSTANCE, tickerBlock);
            // now is computed again only when composer.d reports a new tick value, so every card
            // and row in one pass shares a single timestamp.
            boolean tickChanged = composer.d(tick.g());
            Object now = composer.P();
            if (tickChanged || now == empty) {
                now = System.currentTimeMillis();
                composer.j0(now);
            }
            long currentTime = ((Number) now).longValue();
            // One session, whether real or the placeholder, skips grouping entirely.
            if (sessions.size() == 1) {
                composer.a0(-1155086398);
                // dirty << 6 & 0x1c00 moves the modifier slot from bits 4–6 to renderSession's
                // bits 10–12; for example, 32 becomes 2048. The other slots are left 0 for
                // renderSession to check.
                renderSession((AgentStatus) sessions.get(0), sessions, currentTime, modifier, composer, dirty << 6 & 0x1c00);
                composer.p(false);
                // This branch stores its own restart lambda, with 4000L and a final 0, and
                // returns, so the store at the end of the method, which uses a final 1, is not
                // reached.
                w1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new StatusPanelContent(list, modifier, 4000L, horizontalPadding, verticalPadding, enabled, changed, defaults, 0);
                    return;
                }
                return;
            }
            // The multi-session path opens and closes an empty keyed group in the position where
            // the single path opens its group around renderSession.
            composer.a0(-1154974922);
            composer.p(false);
            // Grouping is remembered and computed again only when sessions is reported changed.
            boolean sessionsChanged = composer.f(sessions);
            Object grouped = composer.P();
            if (sessionsChanged || grouped == empty) {
                grouped = groupByTitle(sessions);
                composer.j0(grouped);
            }
            List groups = (List) grouped;
            // AgentGroupList is wrapped by n0.i_2.c under a fixed key and handed to l0_2.a with
            // the modifier. dirty >> 3 & 0xe moves the modifier slot into the first slot, and
            // 0xc00 is or-ed in.
            l0_2.a(modifier, null, n0.i_2.c(-678368414, new AgentGroupList(verticalPadding, horizontalPadding, groups, sessions, enabled, 4000L, currentTime), composer), composer,
                    dirty >> 3 & 0xe | 0xc00);
            // The restart lambda at the end then receives 4000L instead of the passed interval. On
            // the skip path the passed interval is kept.
            interval = 4000L;
        } else {
            composer.V();
        }
        w1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new StatusPanelContent(list, modifier, interval, horizontalPadding, verticalPadding, enabled, changed, defaults, 1);
        }
    }

    /**
     * Draws a small chip, wired to onClick, with a colored dot and a short text. The text is the
     * connection count when any connections are open, the minutes since lastSeen when that falls
     * within ten minutes, and "--" otherwise. A clock state is created once from
     * System.currentTimeMillis and passed with TimeLabelTicker to u_2.d, and the recency check
     * reads it.
     */
    public static final void renderPairingStatus(final int connectionCount, final long lastSeen, final Function0<Object> onClick, m_2 modifier, s_2 composer, final int changed) {
        composer.b0(1204920879);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(connectionCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(lastSeen) ? 32 : 16;
        }
        // The onClick slot is queried unless changed fills it, and 0xc00 writes 3 into the
        // modifier slot. The 0x493/1170 skip test therefore depends on connectionCount, lastSeen
        // and onClick.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.h(onClick) ? 256 : 128) : dirty) | 0xc00;
        m_2 usedModifier;
        if (composer.S(flags & 1, (flags & 0x493) != 1170)) {
            Object clockState = composer.P();
            f0.h_2 empty = f0.m_2.a;
            if (clockState == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                clockState = new l1_2(currentTimeMillis);
                composer.j0(clockState);
            }
            l1_2 clock = (l1_2) clockState;
            Object ticker = composer.P();
            if (ticker == empty) {
                ticker = new TimeLabelTicker(clock, null, 7);
                composer.j0(ticker);
            }
            Function2<Object, Object, Object> tickerBlock = (Function2<Object, Object, Object>) ticker;
            u_2.d(composer, kotlin.Unit.INSTANCE, tickerBlock);
            boolean connected = connectionCount > 0;
            // seen within the last ten minutes
            boolean recent = lastSeen > 0L && clock.g() - lastSeen <= 600000L;
            // Both colors follow the same order: connected first, then recent, then neither. Dot
            // and text share the first two colors and differ only in the third.
            long dotColor = connected ? a0_2.c(4278255462L) : recent ? a0_2.c(4294947584L) : a0_2.c(4283060312L);
            long textColor = connected ? a0_2.c(4278255462L) : recent ? a0_2.c(4294947584L) : a0_2.c(4287271321L);
            // Example: with no connections and lastSeen 150000 ms before the clock, 150000 / 60000
            // = 2, shown as "2m"; integer division drops the remainder. A lastSeen of 0 or less
            // never counts as recent.
            String statusText = connected ? String.valueOf(connectionCount) : recent ? (int) ((clock.g() - lastSeen) / 60000) + "m" : "--";
            t0.d_2 centerVertically = t0.b_2.n;
            long background = a0_2.c(4279638560L);
            float dotSize = 6;
            w.d_2 shape = w.e_2.a(dotSize);
            t0.j_2 companion = t0.j_2.a;
            m_2 backgroundModifier = q_2.c(companion, background, shape);
            // The q.i_2 instance is created once and passed to q_2.e with onClick, so every pass
            // reuses the same instance.
            Object interactionSource = composer.P();
            if (interactionSource == empty) {
                interactionSource = new q.i_2();
                composer.j0(interactionSource);
            }
            // The chip's modifier chain starts from t0.j_2.a, not from the modifier argument, and
            // l0_2.m adds 7 and 4 after q_2.e.
            m_2 chipModifier = l0_2.m(q_2.e(backgroundModifier, (q.i_2) interactionSource, null, false, onClick, 28), 7, 4);
            t0_2 rowPolicy = s0_2.a(s.f_2.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            n0.h_2 locals = composer.l();
            m_2 rowModifier = a.a_2.F(composer, chipModifier);
            p1.e_2 constructor = p1.f_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, rowPolicy, p1.f_2.f);
            u_2.z(composer, locals, p1.f_2.e);
            u_2.r(composer, hashCode, p1.f_2.g);
            u_2.v(composer, p1.f_2.h);
            u_2.z(composer, rowModifier, p1.f_2.d);
            // The dot's size is dotSize, the same 6 that sets the chip's corner shape.
            s.j_2.a(q_2.c(x0_2.f(companion, dotSize), dotColor, w.e_2.a), composer, 0);
            // The text starts with a space to separate it from the dot.
            d1_2.b(" " + statusText, null, textColor, e6.g_2.I(10), null, c2.q_2.c, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            composer.p(true);
            // After a full pass the restart lambda receives t0.j_2.a as modifier; on the skip path
            // it keeps the argument.
            usedModifier = companion;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        w1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda(connectionCount, lastSeen, onClick, usedModifier, changed);
        }
    }

    /**
     * Draws one row inside a group card: a state-colored dot, a display name, title and message
     * joined by a separator, and the relative time. The name is the project, with a short session
     * id appended when allSessions holds other sessions of the same agent and project. When
     * project is empty, the name is a short id or a fixed fallback text.
     */
    public static final void renderSessionHeader(final AgentStatus agentStatus, final List<AgentStatus> allSessions, final long currentTime, s_2 composer, final int changed) {
        composer.b0(613046241);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(agentStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(allSessions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(currentTime) ? 256 : 128;
        }
        // Mask 0x93 checks bit 0 and the low bits of the three slots. 146 = 2 + 16 + 128 is the
        // all-same value.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            t0.d_2 centerVertically = t0.b_2.n;
            t0_2 rowPolicy = s0_2.a(s.f_2.h(6), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            n0.h_2 locals = composer.l();
            t0.j_2 companion = t0.j_2.a;
            m_2 rowModifier = a.a_2.F(composer, companion);
            p1.e_2 constructor = p1.f_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, rowPolicy, p1.f_2.f);
            u_2.z(composer, locals, p1.f_2.e);
            u_2.r(composer, hashCode, p1.f_2.g);
            u_2.v(composer, p1.f_2.h);
            u_2.z(composer, rowModifier, p1.f_2.d);
            // The dot color comes from this session's own state.color, unlike the group header,
            // which uses the first session.
            s.j_2.a(q_2.c(x0_2.f(companion, 8), a0_2.c(agentStatus.state.color), w.e_2.a), composer, 0);
            String sessionId = agentStatus.sessionId;
            String name = agentStatus.project;
            if (name.length() == 0) {
                // no project: fall back to a short session id
                name = t4.c_2.s0(sessionId, 6);
                // If the shortened sessionId is empty as well, the fixed fallback literal is used,
                // so name is never empty on this branch.
                if (name.length() == 0) {
                    name = "\u9ed8\u8ba4\u4f1a\u8bdd";
                }
            } else {
                // sameCount counts allSessions entries whose agent and project both match this one
                // under Intrinsics.areEqual. If this session is in allSessions, it counts itself, hence the
                // threshold of more than one below. Example: two sessions of one agent on project
                // "api" both get a short-id suffix.
                int sameCount;
                if (allSessions.isEmpty()) {
                    sameCount = 0;
                } else {
                    Iterator iterator = allSessions.iterator();
                    sameCount = 0;
                    while (iterator.hasNext()) {
                        AgentStatus other = (AgentStatus) iterator.next();
                        // Because of the && order, ++sameCount runs only for matching sessions.
                        // Going past Integer.MAX_VALUE makes the count negative and throws
                        // ArithmeticException.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(other.agent, agentStatus.agent) && kotlin.jvm.internal.Intrinsics.areEqual(other.project, name) && ++sameCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                // several sessions of one agent on the same project: add a short id
                if (sameCount > 1) {
                    name = name + " (" + t4.c_2.s0(sessionId, 4) + ")";
                }
            }
            long nameColor = a0_2.c(4293060848L);
            long nameSize = e6.g_2.I(11);
            c2.l_2 nameWeight = c2.l_2.h;
            n_2 fontFamily = c2.q_2.c;
            d1_2.b(name, null, nameColor, nameSize, nameWeight, fontFamily, 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
            // title and message are joined as they are; a null in either becomes "null".
            String detail = agentStatus.title + " \u00b7 " + agentStatus.message;
            long detailColor = a0_2.c(4288324784L);
            long detailSize = e6.g_2.I(11);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            d1_2.b(detail, new i0_2(1.0F, true), detailColor, detailSize, null, fontFamily, 0L, 0L, 2, false, 1, 0, null, composer, 24960, 24960, 241512);
            // The time label uses currentTime from the caller, as in renderSession.
            d1_2.b(formatTimeAgo(agentStatus.timestamp, currentTime), null, a0_2.c(4285231744L), e6.g_2.I(10), null, fontFamily, 0L, 0L, 0, false, 0, 0, null, composer,
                    24960, 0, 261994);
            composer.p(true);
        } else {
            composer.V();
        }
        w1_2 scope = composer.t();
        if (scope != null) {
            // Restart lambda with this row's arguments and the original changed.
            scope.d = new SessionCardLambda(agentStatus, allSessions, currentTime, changed);
        }
    }

    /**
     * Builds the settings panel in a column that takes a remembered e1_2 scroll state. The panel
     * holds a header with a close button; a pairing card with the code, its remaining time, a
     * refresh button, device counts, an unpair button when devices are paired, and the manual
     * connection addresses; style chips; two switches; the weather city with refresh and location
     * buttons; and state-simulation chips. Button clicks go through SettingsButtonClick objects
     * built from the callbacks. A permission-request launcher is registered through an activity
     * result registry and handed to WeatherButtonsLambda.
     */
    public static final void renderSettings(String hostAddress, int connectionCount, String pairingCode, int remainingSeconds, int pairedCount, Function0<Object> onRefreshCode, Function0<Object> onUnpair, WidgetStyle style, Function1<Object, Object> onStyleChange,
            boolean use24Hour, Function1<Object, Object> onUse24HourChange, boolean keepScreenOn, Function1<Object, Object> onKeepScreenOnChange, CityLocation city, Function1<Object, Object> onCityChange, Function0<Object> onRefreshWeather, Function1<Object, Object> onSimulateState, Function0<Object> onClose,
            Function0<Object> onUseLocation, m_2 modifier, s_2 composer, int changed) {
        composer.b0(-269522621);
        // First word of change bits: ten slots, hostAddress through use24Hour, each always queried
        // and or-ed into changed. For example, use24Hour sits in bits 28–30 as 536870912 (changed)
        // or 268435456 (same).
        int dirty1 = changed | (composer.f(hostAddress) ? 4 : 2) | (composer.d(connectionCount) ? 32 : 16);
        int dirty2 = dirty1 | (composer.f(pairingCode) ? 256 : 128);
        int dirty3 = dirty2 | (composer.d(remainingSeconds) ? 2048 : 1024);
        int dirty4 = dirty3 | (composer.d(pairedCount) ? 16384 : 8192);
        int dirty5 = dirty4 | (composer.h(onRefreshCode) ? 131072 : 65536);
        int dirty6 = dirty5 | (composer.h(onUnpair) ? 1048576 : 524288);
        int dirty7 = dirty6 | (composer.d(style.ordinal()) ? 8388608 : 4194304);
        int flags = dirty7 | (composer.h(onStyleChange) ? 67108864 : 33554432) | (composer.g(use24Hour) ? 536870912 : 268435456);
        // Second word: nine slots from onUse24HourChange to onUseLocation, with 0x30000000 writing
        // 3 into the modifier slot. This word does not start from changed.
        int flags2 = (composer.h(onUse24HourChange) ? 4 : 2) | (!composer.g(keepScreenOn) ? 16 : 32) | (composer.h(onKeepScreenOnChange) ? 256 : 128) | (composer.f(city) ? 2048 : 1024)
                | (composer.h(onCityChange) ? 16384 : 8192) | (composer.h(onRefreshWeather) ? 131072 : 65536) | (composer.h(onSimulateState) ? 1048576 : 524288)
                | (composer.h(onClose) ? 8388608 : 4194304) | (composer.h(onUseLocation) ? 67108864 : 33554432) | 0x30000000;
        m_2 usedModifier;
        // Skipping needs both words to equal 306783378 (0x12492492) under mask 0x12492493, that
        // is, every slot same and bit 0 of flags clear.
        if (composer.S(flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 0x12492493) != 306783378)) {
            // The scroll state comes from q0.g_2.b with no inputs, e1_2.j and a factory remembered
            // under key 0.
            Object[] scrollInputs = new Object[0];
            boolean scrollKeyChanged = composer.d(0);
            Object scrollFactory = composer.P();
            f0.h_2 empty = f0.m_2.a;
            if (scrollKeyChanged || scrollFactory == empty) {
                scrollFactory = new b0.j_2(21);
                composer.j0(scrollFactory);
            }
            Function0<Object> scrollInit = (Function0<Object>) scrollFactory;
            e1_2 scrollState = (e1_2) q0.g_2.b(Arrays.copyOf(scrollInputs, 0), e1_2.j, scrollInit, composer, 384);
            // Context from the j0_2.b local, given later to WeatherButtonsLambda together with the
            // two location permission names.
            Context context = (Context) composer.j(j0_2.b);
            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            a3.c_2 contract = new a3.c_2(19);
            // (flags2 & 0xe000000) == 67108864 reads the onUseLocation slot as changed, so the
            // result callback is rebuilt around the new function.
            boolean useLocationChanged = (flags2 & 0xe000000) == 67108864;
            Object resultCallback = composer.P();
            if (useLocationChanged || resultCallback == empty) {
                resultCallback = new LocationPermissionResult(onUseLocation, 1);
                composer.j0(resultCallback);
            }
            Function1<Object, Object> onResult = (Function1<Object, Object>) resultCallback;
            // u_2.w is called for the contract and then for onResult; only the second result is
            // kept, as currentOnResult for the registration.
            u_2.w(contract, composer);
            c1_2 currentOnResult = u_2.w(onResult, composer);
            Object[] keyInputs = new Object[0];
            Object keyFactory = composer.P();
            if (keyFactory == empty) {
                keyFactory = new b0.j_2(11);
                composer.j0(keyFactory);
            }
            Function0<Object> keyInit = (Function0<Object>) keyFactory;
            // registryKey comes from q0.g_2.b with a factory remembered once, and it keys the
            // registration below.
            String registryKey = (String) q0.g_2.b(Arrays.copyOf(keyInputs, 0), q0.g_2.a, keyInit, composer, 3456);
            // The owner is first read from the c.e_2.a local. Only if that is null is the context
            // chain searched.
            e.e_2 registryOwner = (e.e_2) composer.j(c.e_2.a);
            if (registryOwner == null) {
                composer.a0(1213380307);
                // unwrap the context until the registry owner is found
                Context current = (Context) composer.j(j0_2.b);
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof e.e_2)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                    } else {
                        // A context that is not a ContextWrapper ends the search with null.
                        current = null;
                    }
                    registryOwner = (e.e_2) current;
                    break;
                }
            } else {
                composer.a0(1213379439);
            }
            // p(false) closes whichever of the two keyed groups was opened above.
            composer.p(false);
            c.f_2 launcher;
            // The holder and the launcher are each remembered once, and the launcher wraps the
            // holder.
            if (registryOwner != null) {
                b.j_2 registry = ((b.k_2) registryOwner).k;
                Object holderState = composer.P();
                if (holderState == empty) {
                    holderState = new c.a_2();
                    composer.j0(holderState);
                }
                c.a_2 launcherHolder = (c.a_2) holderState;
                Object launcherState = composer.P();
                if (launcherState == empty) {
                    launcherState = new c.f_2(launcherHolder);
                    composer.j0(launcherState);
                }
                launcher = (c.f_2) launcherState;
                // The registration function is rebuilt when the holder, registry, key, contract or
                // currentOnResult is reported changed.
                boolean registerChanged = composer.h(launcherHolder) | composer.h(registry) | composer.f(registryKey) | composer.h(contract) | composer.f(currentOnResult);
                Object register = composer.P();
                if (registerChanged || register == empty) {
                    register = new c.b_2(launcherHolder, registry, registryKey, contract, currentOnResult, 0);
                    composer.j0(register);
                }
                Function1<Object, Object> registerEffect = (Function1<Object, Object>) register;
                // The f0.j0_2 wrapper around that function is rebuilt only when the registry, key
                // or contract changes.
                boolean registryChanged = composer.f(registry);
                boolean keyChanged = composer.f(registryKey) | registryChanged;
                boolean contractChanged = composer.f(contract) | keyChanged;
                Object disposable = composer.P();
                if (contractChanged || disposable == empty) {
                    disposable = new f0.j0_2(registerEffect);
                    composer.j0(disposable);
                }
            } else {
                // With no owner, androidx.lifecycle.m_2.r is called with the message and launcher
                // stays null, which is what WeatherButtonsLambda then receives.
                androidx.lifecycle.m_2.r("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                launcher = null;
            }
            s.u_2 fillMaxSize = x0_2.a;
            long panelColor = a0_2.c(4279506718L);
            float panelRadius = 16;
            m_2 panelBackground = q_2.c(fillMaxSize, panelColor, w.e_2.b(panelRadius, panelRadius));
            m_2 panelModifier = q_2.i(l0_2.l(q_2.d((float) 1.5, a0_2.c(4281086528L), w.e_2.b(panelRadius, panelRadius), panelBackground), panelRadius), scrollState);
            s.c_2 sectionSpacing = s.f_2.h(14);
            t0.c_2 start = t0.b_2.p;
            // Main column, with 14 between sections. From here on, node setup reads the hash
            // through u_2.p, the locals through z() and the insert flag through D(), instead of
            // the fields the other methods read.
            r_2 panelPolicy = p_2.a(sectionSpacing, start, composer, 6);
            int panelHash = Long.hashCode(u_2.p(composer));
            n0.h_2 panelLocals = composer.z();
            m_2 panelMaterialized = a.a_2.F(composer, panelModifier);
            p1.e_2 panelConstructor = p1.f_2.b();
            composer.c0();
            if (composer.D()) {
                composer.k(panelConstructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, panelPolicy, p1.f_2.d());
            u_2.z(composer, panelLocals, p1.f_2.f());
            u_2.r(composer, panelHash, p1.f_2.c());
            u_2.v(composer, p1.f_2.a());
            u_2.z(composer, panelMaterialized, p1.f_2.e());
            t0.j_2 companion = t0.j_2.a;
            // The header row uses the s.f_2.a() arrangement across the full width for the title
            // and close button.
            m_2 headerModifier = x0_2.b(companion);
            s.a_2 spaceBetween = s.f_2.a();
            t0.d_2 centerVertically = t0.b_2.n;
            t0_2 headerPolicy = s0_2.a(spaceBetween, centerVertically, composer, 54);
            int headerHash = Long.hashCode(u_2.p(composer));
            n0.h_2 headerLocals = composer.z();
            m_2 headerMaterialized = a.a_2.F(composer, headerModifier);
            p1.e_2 headerConstructor = p1.f_2.b();
            composer.c0();
            if (composer.D()) {
                composer.k(headerConstructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, headerPolicy, p1.f_2.d());
            u_2.z(composer, headerLocals, p1.f_2.f());
            u_2.r(composer, headerHash, p1.f_2.c());
            u_2.v(composer, p1.f_2.a());
            u_2.z(composer, headerMaterialized, p1.f_2.e());
            long titleColor = a0_2.k();
            long titleSize = e6.g_2.I(16);
            c2.l_2 boldWeight = c2.l_2.i;
            d1_2.b("\u2699\ufe0f \u63a7\u5236\u4e2d\u5fc3\u4e0e\u901a\u4fe1\u8bbe\u7f6e", null, titleColor, titleSize, boldWeight, null, 0L,
                    0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            // (flags2 & 0x1c00000) == 8388608 reads the onClose slot as changed.
            boolean closeChanged = (flags2 & 0x1c00000) == 8388608;
            Object closeClick = composer.P();
            if (closeChanged || closeClick == empty) {
                closeClick = new SettingsButtonClick(onClose, 1);
                composer.j0(closeClick);
            }
            m_2 closeClickable = q_2.f((Function0<Object>) closeClick);
            long closeColor = a0_2.c(4280691768L);
            float smallGap = 6;
            m_2 closeBackground = q_2.c(closeClickable, closeColor, w.e_2.a(smallGap));
            float cardRadius = 10;
            float tightPadding = 4;
            m_2 closeModifier = l0_2.m(closeBackground, cardRadius, tightPadding);
            t0.e_2 center = t0.b_2.d;
            k0_2 closePolicy = s.j_2.d(center, false);
            int closeHash = Long.hashCode(u_2.p(composer));
            n0.h_2 closeLocals = composer.z();
            m_2 closeMaterialized = a.a_2.F(composer, closeModifier);
            p1.e_2 closeConstructor = p1.f_2.b();
            composer.c0();
            if (composer.D()) {
                composer.k(closeConstructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, closePolicy, p1.f_2.d());
            u_2.z(composer, closeLocals, p1.f_2.f());
            u_2.r(composer, closeHash, p1.f_2.c());
            u_2.v(composer, p1.f_2.a());
            u_2.z(composer, closeMaterialized, p1.f_2.e());
            d1_2.b("\u5173\u95ed \u2715", null, a0_2.k(), e6.g_2.I(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262122);
            // The two r() calls close the close-button box and then the header row.
            composer.r();
            composer.r();
            n0_2.b(null, 0.0F, a0_2.c(4280691768L), composer, 384, 3);
            // Pairing card: full width, rounded background with an outlined edge, inner padding
            // 12, and children 6 apart.
            m_2 pairingBackground = q_2.c(x0_2.b(companion), a0_2.c(4278980116L), w.e_2.a(cardRadius));
            m_2 pairingModifier = l0_2.l(q_2.d(1, a0_2.c(4280428598L), w.e_2.a(cardRadius), pairingBackground), 12);
            r_2 pairingPolicy = p_2.a(s.f_2.h(smallGap), start, composer, 6);
            int pairingHash = Long.hashCode(u_2.p(composer));
            n0.h_2 pairingLocals = composer.z();
            m_2 pairingMaterialized = a.a_2.F(composer, pairingModifier);
            p1.e_2 pairingConstructor = p1.f_2.b();
            composer.c0();
            if (composer.D()) {
                composer.k(pairingConstructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, pairingPolicy, p1.f_2.d());
            u_2.z(composer, pairingLocals, p1.f_2.f());
            u_2.r(composer, pairingHash, p1.f_2.c());
            u_2.v(composer, p1.f_2.a());
            u_2.z(composer, pairingMaterialized, p1.f_2.e());
            d1_2.b("\ud83d\udd17 \u5c40\u57df\u7f51\u914d\u5bf9", null, a0_2.c(4278255564L), e6.g_2.I(13), boldWeight, null,
                    0L, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            m_2 codeModifier = l0_2.n(x0_2.b(companion), 0.0F, tightPadding, 1);
            k0_2 codePolicy = s.j_2.d(t0.b_2.h, false);
            int codeHash = Long.hashCode(u_2.p(composer));
            n0.h_2 codeLocals = composer.z();
            m_2 codeMaterialized = a.a_2.F(composer, codeModifier);
            p1.e_2 codeConstructor = p1.f_2.b();
            composer.c0();
            if (composer.D()) {
                composer.k(codeConstructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, codePolicy, p1.f_2.d());
            u_2.z(composer, codeLocals, p1.f_2.f());
            u_2.r(composer, codeHash, p1.f_2.c());
            u_2.v(composer, p1.f_2.a());
            u_2.z(composer, codeMaterialized, p1.f_2.e());
            long codeColor = a0_2.c(4278255564L);
            long codeGlow = a0_2.b(285278156);
            // flags >> 6 & 0xe moves the pairingCode slot from bits 7–9 into the first slot of
            // n4.a_2.d. codeGlow is passed wrapped in t_2.
            n4.a_2.d(pairingCode, null, 5, 0.0F, 0.0F, codeColor, new t_2(codeGlow), true, composer, flags >> 6 & 0xe | 0xdb0180, 26);
            composer.r();
            m_2 expiryRowModifier = x0_2.b(companion);
            t0_2 expiryPolicy = s0_2.a(s.f_2.a(), centerVertically, composer, 54);
            int expiryHash = Long.hashCode(u_2.p(composer));
            n0.h_2 expiryLocals = composer.z();
            m_2 expiryMaterialized = a.a_2.F(composer, expiryRowModifier);
            p1.e_2 expiryConstructor = p1.f_2.b();
            composer.c0();
            if (composer.D()) {
                composer.k(expiryConstructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, expiryPolicy, p1.f_2.d());
            u_2.z(composer, expiryLocals, p1.f_2.f());
            u_2.r(composer, expiryHash, p1.f_2.c());
            u_2.v(composer, p1.f_2.a());
            u_2.z(composer, expiryMaterialized, p1.f_2.e());
            // remainingSeconds is split into whole minutes and zero-padded seconds; for example,
            // 125 gives 2:05.
            String expiryText = String.format("\u6709\u6548\u671f %d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(remainingSeconds / 60), Integer.valueOf(remainingSeconds % 60)}, 2));
            long expiryColor = a0_2.c(4289773253L);
            long expirySize = e6.g_2.I(11);
            n_2 fontFamily = c2.q_2.c;
            d1_2.b(expiryText, null, expiryColor, expirySize, null, fontFamily, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);
            // (flags & 0x70000) == 131072 reads the onRefreshCode slot as changed.
            boolean refreshChanged = (flags & 0x70000) == 131072;
            Object refreshClick = composer.P();
            if (refreshChanged || refreshClick == empty) {
                refreshClick = new SettingsButtonClick(onRefreshCode, 2);
                composer.j0(refreshClick);
            }
            m_2 refreshBackground = q_2.c(q_2.f((Function0<Object>) refreshClick), a0_2.c(4280955973L), w.e_2.a(smallGap));
            float buttonPadding = 8;
            m_2 refreshModifier = l0_2.m(refreshBackground, buttonPadding, tightPadding);
            k0_2 refreshPolicy = s.j_2.d(center, false);
            int refreshHash = Long.hashCode(u_2.p(composer));
            n0.h_2 refreshLocals = composer.z();
            m_2 refreshMaterialized = a.a_2.F(composer, refreshModifier);
            p1.e_2 refreshConstructor = p1.f_2.b();
            composer.c0();
            if (composer.D()) {
                composer.k(refreshConstructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, refreshPolicy, p1.f_2.d());
            u_2.z(composer, refreshLocals, p1.f_2.f());
            u_2.r(composer, refreshHash, p1.f_2.c());
            u_2.v(composer, p1.f_2.a());
            u_2.z(composer, refreshMaterialized, p1.f_2.e());
            d1_2.b("\u5237\u65b0 \ud83d\udd04", null, a0_2.c(4286698746L), e6.g_2.I(11), null, null, 0L, 0L, 0, false,
                    0, 0, null, composer, 24966, 0, 262122);
            composer.r();
            composer.r();
            m_2 devicesRowModifier = x0_2.b(companion);
            t0_2 devicesPolicy = s0_2.a(s.f_2.a(), centerVertically, composer, 54);
            int devicesHash = Long.hashCode(u_2.p(composer));
            n0.h_2 devicesLocals = composer.z();
            m_2 devicesMaterialized = a.a_2.F(composer, devicesRowModifier);
            p1.e_2 devicesConstructor = p1.f_2.b();
            composer.c0();
            if (composer.D()) {
                composer.k(devicesConstructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, devicesPolicy, p1.f_2.d());
            u_2.z(composer, devicesLocals, p1.f_2.f());
            u_2.r(composer, devicesHash, p1.f_2.c());
            u_2.v(composer, p1.f_2.a());
            u_2.z(composer, devicesMaterialized, p1.f_2.e());
            // SharedSteps.join receives both counts and two fixed labels. The text color depends
            // only on connectionCount > 0.
            d1_2.b(SharedSteps.join(pairedCount, connectionCount, "\u5df2\u914d\u5bf9\u8bbe\u5907: ", " \u00b7 \u5f53\u524d\u8fde\u63a5: "), null,
                    connectionCount > 0 ? a0_2.c(4278255462L) : a0_2.c(4286091420L), e6.g_2.I(11), null, fontFamily, 0L, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 261994);
            // The unpair button appears only when pairedCount > 0. Both branches open a keyed
            // group and close it with s().
            if (pairedCount > 0) {
                composer.a0(319790156);
                // (flags & 0x380000) == 1048576 reads the onUnpair slot as changed.
                boolean unpairChanged = (flags & 0x380000) == 1048576;
                Object unpairClick = composer.P();
                if (unpairChanged || unpairClick == empty) {
                    unpairClick = new SettingsButtonClick(onUnpair, 3);
                    composer.j0(unpairClick);
                }
                m_2 unpairModifier = l0_2.m(q_2.c(q_2.f((Function0<Object>) unpairClick), a0_2.c(4283047711L), w.e_2.a(smallGap)), buttonPadding, tightPadding);
                k0_2 unpairPolicy = s.j_2.d(center, false);
                int unpairHash = Long.hashCode(u_2.p(composer));
                n0.h_2 unpairLocals = composer.z();
                m_2 unpairMaterialized = a.a_2.F(composer, unpairModifier);
                p1.e_2 unpairConstructor = p1.f_2.b();
                composer.c0();
                if (composer.D()) {
                    composer.k(unpairConstructor);
                } else {
                    composer.m0();
                }
                u_2.z(composer, unpairPolicy, p1.f_2.d());
                u_2.z(composer, unpairLocals, p1.f_2.f());
                u_2.r(composer, unpairHash, p1.f_2.c());
                u_2.v(composer, p1.f_2.a());
                u_2.z(composer, unpairMaterialized, p1.f_2.e());
                d1_2.b("\u89e3\u9664\u914d\u5bf9", null, a0_2.c(4293892762L), e6.g_2.I(11), null, null, 0L, 0L, 0,
                        false, 0, 0, null, composer, 24966, 0, 262122);
                composer.r();
                composer.s();
            } else {
                composer.a0(320214918);
                composer.s();
            }
            // Closes the devices row; the r() after the address text closes the pairing card.
            composer.r();
            // Both manual addresses are built from hostAddress with fixed ports, 8888 for ws and
            // 8889 for the http path.
            d1_2.b("\u624b\u52a8\u8fde\u63a5: ws://" + hostAddress + ":8888 \u00b7 http://" + hostAddress + ":8889/api/agent", null,
                    a0_2.c(4286091420L), e6.g_2.I(10), null, fontFamily, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);
            composer.r();
            long sectionColor = a0_2.k();
            long sectionSize = e6.g_2.I(14);
            c2.l_2 sectionWeight = c2.l_2.h;
            d1_2.b("\ud83c\udfa8 \u8868\u76d8\u98ce\u683c\u5207\u6362", null, sectionColor, sectionSize, sectionWeight, null, 0L, 0L, 0, false, 0, 0,
                    null, composer, 1597830, 0, 262058);
            // The style chips go through l0_2.c with 8 spacing in both directions, and
            // StyleChipRow receives the current style and onStyleChange.
            l0_2.c(null, s.f_2.h(buttonPadding), s.f_2.h(buttonPadding), null, 0, 0, n0.i_2.c(403035784, new StyleChipRow(style, onStyleChange, 1), composer), composer,
                    1573296);
            m_2 keepOnRowModifier = x0_2.b(companion);
            t0_2 keepOnPolicy = s0_2.a(s.f_2.a(), centerVertically, composer, 54);
            int keepOnHash = Long.hashCode(u_2.p(composer));
            n0.h_2 keepOnLocals = composer.z();
            m_2 keepOnMaterialized = a.a_2.F(composer, keepOnRowModifier);
            p1.e_2 keepOnConstructor = p1.f_2.b();
            composer.c0();
            if (composer.D()) {
                composer.k(keepOnConstructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, keepOnPolicy, p1.f_2.d());
            u_2.z(composer, keepOnLocals, p1.f_2.f());
            u_2.r(composer, keepOnHash, p1.f_2.c());
            u_2.v(composer, p1.f_2.a());
            u_2.z(composer, keepOnMaterialized, p1.f_2.e());
            d1_2.b("\u4fdd\u6301\u5c4f\u5e55\u5e38\u4eae (Keep Screen On)", null, a0_2.k(), e6.g_2.I(13), null, null,
                    0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // flags2 >> 3 & 0x7e moves keepScreenOn (bits 4–6) and onKeepScreenOnChange (bits 7–9)
            // down to the switch's first two slots.
            a1_2.a(keepScreenOn, onKeepScreenOnChange, null, false, n0_2.c(a0_2.c(4278255564L), a0_2.c(4278213707L), composer), composer, flags2 >> 3 & 0x7e);
            composer.r();
            m_2 clockRowModifier = x0_2.b(companion);
            t0_2 clockPolicy = s0_2.a(s.f_2.a(), centerVertically, composer, 54);
            int clockHash = Long.hashCode(u_2.p(composer));
            n0.h_2 clockLocals = composer.z();
            m_2 clockMaterialized = a.a_2.F(composer, clockRowModifier);
            p1.e_2 clockConstructor = p1.f_2.b();
            composer.c0();
            if (composer.D()) {
                composer.k(clockConstructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, clockPolicy, p1.f_2.d());
            u_2.z(composer, clockLocals, p1.f_2.f());
            u_2.r(composer, clockHash, p1.f_2.c());
            u_2.v(composer, p1.f_2.a());
            u_2.z(composer, clockMaterialized, p1.f_2.e());
            d1_2.b("\u4f7f\u7528 24 \u5c0f\u65f6\u5236", null, a0_2.k(), e6.g_2.I(13), null, null, 0L, 0L, 0, false, 0,
                    0, null, composer, 24966, 0, 262122);
            // flags >> 27 & 0xe moves use24Hour from bits 28–30 to bits 1–3; for example,
            // 536870912 >> 27 = 4. flags2 << 3 & 0x70 moves onUse24HourChange from bits 1–3 to
            // bits 4–6.
            a1_2.a(use24Hour, onUse24HourChange, null, false, n0_2.c(a0_2.c(4278255564L), a0_2.c(4278213707L), composer), composer,
                    flags >> 27 & 0xe | flags2 << 3 & 0x70);
            composer.r();
            m_2 cityRowModifier = x0_2.b(companion);
            t0_2 cityPolicy = s0_2.a(s.f_2.a(), centerVertically, composer, 54);
            int cityHash = Long.hashCode(u_2.p(composer));
            n0.h_2 cityLocals = composer.z();
            m_2 cityMaterialized = a.a_2.F(composer, cityRowModifier);
            p1.e_2 cityConstructor = p1.f_2.b();
            composer.c0();
            if (composer.D()) {
                composer.k(cityConstructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, cityPolicy, p1.f_2.d());
            u_2.z(composer, cityLocals, p1.f_2.f());
            u_2.r(composer, cityHash, p1.f_2.c());
            u_2.v(composer, p1.f_2.a());
            u_2.z(composer, cityMaterialized, p1.f_2.e());
            // city.name is read directly, so city must not be null.
            d1_2.b("\u5929\u6c14\u57ce\u5e02: ".concat(city.name), null, a0_2.k(), e6.g_2.I(13), null, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 24960, 0, 262122);
            // (flags2 & 0x70000) == 131072 reads the onRefreshWeather slot as changed.
            boolean weatherChanged = (flags2 & 0x70000) == 131072;
            Object weatherClick = composer.P();
            if (weatherChanged || weatherClick == empty) {
                weatherClick = new SettingsButtonClick(onRefreshWeather, 4);
                composer.j0(weatherClick);
            }
            m_2 weatherModifier = l0_2.m(q_2.c(q_2.f((Function0<Object>) weatherClick), a0_2.c(4280955973L), w.e_2.a(smallGap)), buttonPadding, tightPadding);
            k0_2 weatherPolicy = s.j_2.d(center, false);
            int weatherHash = Long.hashCode(u_2.p(composer));
            n0.h_2 weatherLocals = composer.z();
            m_2 weatherMaterialized = a.a_2.F(composer, weatherModifier);
            p1.e_2 weatherConstructor = p1.f_2.b();
            composer.c0();
            if (composer.D()) {
                composer.k(weatherConstructor);
            } else {
                composer.m0();
            }
            u_2.z(composer, weatherPolicy, p1.f_2.d());
            u_2.z(composer, weatherLocals, p1.f_2.f());
            u_2.r(composer, weatherHash, p1.f_2.c());
            u_2.v(composer, p1.f_2.a());
            u_2.z(composer, weatherMaterialized, p1.f_2.e());
            d1_2.b("\u5237\u65b0\u5929\u6c14 \ud83d\udd04", null, a0_2.c(4286698746L), e6.g_2.I(11), null, null, 0L, 0L,
                    0, false, 0, 0, null, composer, 24966, 0, 262122);
            composer.r();
            composer.r();
            // WeatherButtonsLambda receives the permission names, the context, onUseLocation, the
            // launcher (null when no registry owner was found), city and onCityChange.
            l0_2.c(null, s.f_2.h(smallGap), s.f_2.h(smallGap), null, 0, 0,
                    n0.i_2.c(-2113049807, new WeatherButtonsLambda(permissions, context, onUseLocation, launcher, city, onCityChange), composer), composer, 1573296);
            d1_2.b("\ud83e\uddea \u5feb\u901f\u72b6\u6001\u6a21\u62df\u6d4b\u8bd5 (\u70b9\u51fb\u9884\u89c8\u7ea2\u7eff\u706f\u52a8\u6548)",
                    null, a0_2.k(), e6.g_2.I(14), sectionWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            // StateChipRow is built with 2 and onSimulateState inside a 6-spaced l0_2.c flow.
            l0_2.c(null, s.f_2.h(smallGap), s.f_2.h(smallGap), null, 0, 0, n0.i_2.c(310055760, new StateChipRow(2, onSimulateState), composer), composer, 1573296);
            // l0_2.d adds x0_2.c(companion, 10) at the end of the column before r() closes it.
            l0_2.d(composer, x0_2.c(companion, cardRadius));
            composer.r();
            // After a full pass the restart lambda receives t0.j_2.a; on the skip path it keeps
            // the passed modifier.
            usedModifier = companion;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        // Restart lambda with all nineteen values, the modifier used and the original changed.
        w1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsLambda(hostAddress, connectionCount, pairingCode, remainingSeconds, pairedCount, onRefreshCode, onUnpair, style, onStyleChange, use24Hour,
                    onUse24HourChange, keepScreenOn, onKeepScreenOnChange, city, onCityChange, onRefreshWeather, onSimulateState, onClose, onUseLocation, usedModifier, changed);
        }
    }

    /**
     * Splits statuses by their agent field, not title, keeping first-seen agent order and input
     * order within each group. Example: [a1, b1, a2] with agents A, B, A gives [A: a1, a2] and [B:
     * b1]. An empty list gives an empty result, and no group is ever empty. A null agent forms its
     * own group, since LinkedHashMap accepts a null key.
     */
    public static final ArrayList groupByTitle(List<AgentStatus> list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (AgentStatus agentStatus : list) {
            String agent = agentStatus.agent;
            // A stored list is never null, so a null from get always means the agent has not been
            // seen yet.
            Object arrayList = linkedHashMap.get(agent);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(agent, arrayList);
            }
            ((List) arrayList).add(agentStatus);
        }
        // The result is sized to the number of distinct agents.
        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            arrayList2.add(new AgentGroup((String) entry.getKey(), (List) entry.getValue()));
        }
        return arrayList2;
    }

    /**
     * Builds a relative age label from two millisecond times: the first literal for under one
     * minute, whole minutes plus a suffix for under an hour, and whole hours plus another suffix
     * otherwise. Example: now − timestamp = 3700000 gives 61 minutes, which becomes 1 with the
     * hour suffix. A timestamp later than now gives a negative count and therefore the first
     * literal.
     */
    public static final String formatTimeAgo(long timestamp, long now) {
        // Integer division truncates toward zero, so a difference of 59999 ms gives 0 minutes.
        long minutes = (now - timestamp) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        // Hours truncate too: 119 minutes gives 1.
        return (minutes / 60) + "小时前";
    }
}
