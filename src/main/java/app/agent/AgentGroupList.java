/*
 * Lays out a list of agent groups, choosing one of three forms from the size the scope reports:
 * two side-by-side columns, one column, or a single SessionScreens.renderSessionGroups call.
 * invoke first estimates a total size from itemWidth, itemSpacing and the counts of groups and
 * extras, and remembers a SessionWidthCalculator for per-group sizes. Two columns are tried only
 * when wrap is on, k2.f_2.a(scope.b(), 420) >= 0 and there are at least two groups. If they don't
 * fit, control falls through to the single-column test.
 */
package app.agent;

import coroutines.m_2;
import coroutines.s_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import s.i0_2;
import s.o_2;
import s.p_2;
import s.r_2;
import s.s0_2;
import s.t0_2;
import s.u_2;
import s.x0_2;

/**
 * invoke takes the scope, the composer and an Integer of change flags, in that order; the casts
 * throw ClassCastException for any other types.
 */
public final class AgentGroupList implements Function3<Object, Object, Object, Object> {
    public final List extras;
    public final boolean wrap;
    public final float itemSpacing;
    public final List sessions;
    public final long contentColor;
    public final float itemWidth;
    public final long labelColor;

    public AgentGroupList(float itemWidth, float itemSpacing, List sessions, List extras, boolean wrap, long contentColor, long labelColor) {
        this.itemWidth = itemWidth;
        this.itemSpacing = itemSpacing;
        this.sessions = sessions;
        this.extras = extras;
        this.wrap = wrap;
        this.contentColor = contentColor;
        this.labelColor = labelColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        o_2 scope = (o_2) scopeArg;
        s_2 composer = (s_2) composerArg;
        int intValue = (Integer) changedArg;
        t0.c_2 alignment = t0.b_2.p;
        scope.getClass();
        // If neither bit of mask 6 is set in the incoming flags, 4 or 2 is added from
        // composer.f(scope) before the skip test reads them.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }
        // When composer.S returns false, composer.V() runs and Unit is returned without emitting
        // anything.
        if (!composer.S(intValue & 1, (intValue & 0x13) != 18)) {
            composer.V();
            return kotlin.Unit.INSTANCE;
        }
        float width = this.itemWidth;
        boolean changed = composer.c(width);
        float spacing = this.itemSpacing;
        boolean changed2 = changed | composer.c(spacing);
        Object rememberedValue = composer.P();
        // The calculator is rebuilt and stored with j0 only when width or spacing changed or the
        // slot still holds m_2.a; otherwise the stored one is reused.
        if (changed2 || rememberedValue == m_2.a) {
            rememberedValue = new SessionWidthCalculator(width, spacing);
            composer.j0(rememberedValue);
        }
        // Maps an AgentGroup to width + 10 + spacing times that group's session count; only the
        // column split uses it.
        Function1<Object, Object> groupSize = (Function1<Object, Object>) rememberedValue;
        List groups = this.sessions;
        // Estimate for the single-column test: width + 10 per group, spacing per extra, and one
        // 6-unit gap between neighbouring groups. Example: width 100, spacing 20, 3 groups, 2
        // extras gives 330, then 370, then 382.
        float groupsSize = (width + 10) * groups.size();
        List extraItems = this.extras;
        float contentSize = spacing * extraItems.size() + groupsSize;
        float gap = 6;
        float totalSize = (groups.size() - 1) * gap + contentSize;
        boolean wrapEnabled = this.wrap;
        long color = this.labelColor;
        if (wrapEnabled && k2.f_2.a(scope.b(), 420) >= 0 && groups.size() > 1) {
            composer.a0(-1451725686);
            // Split the groups into two columns, always filling the shorter one
            ArrayList firstColumn = new ArrayList<>();
            ArrayList secondColumn = new ArrayList<>();
            // Each group added to a column adds its size plus one gap, so each running total ends
            // with one trailing gap.
            float firstSize = 0;
            Iterator iterator = groups.iterator();
            float secondSize = firstSize;
            while (iterator.hasNext()) {
                AgentGroup agentGroup = (AgentGroup) iterator.next();
                // Ties go to the first column because the test is <= 0. Example with sizes 150,
                // 100, 120: first gets 150 (156), second gets 100 (106), then 120 also goes
                // second, ending at 232.
                if (k2.f_2.a(firstSize, secondSize) <= 0) {
                    firstColumn.add(agentGroup);
                    firstSize = ((k2.f_2) groupSize.invoke(agentGroup)).d + gap + firstSize;
                    continue;
                }
                secondColumn.add(agentGroup);
                secondSize = ((k2.f_2) groupSize.invoke(agentGroup)).d + gap + secondSize;
            }
            k2.f_2 firstTotal = new k2.f_2(firstSize);
            k2.f_2 secondTotal = new k2.f_2(secondSize);
            // The larger total minus its trailing gap is tested against scope.a(); in the example
            // that is 232 - 6 = 226. On failure, the single-column test below runs.
            if (k2.f_2.a((firstTotal.compareTo(secondTotal) < 0 ? secondTotal : firstTotal).d - gap, scope.a()) <= 0) {
                composer.a0(-1451176304);
                u_2 fillModifier = x0_2.c;
                t0_2 rowPolicy = s0_2.a(s.f_2.h(gap), t0.b_2.m, composer, 6);
                int compositeKey = Long.hashCode(composer.T);
                n0.h_2 locals = composer.l();
                t0.m_2 modifier = a.a_2.F(composer, fillModifier);
                p1.g_2.b.getClass();
                p1.e_2 factory = p1.f_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                f0.u_2.z(composer, rowPolicy, p1.f_2.f);
                f0.u_2.z(composer, locals, p1.f_2.e);
                f0.u_2.r(composer, compositeKey, p1.f_2.g);
                f0.u_2.v(composer, p1.f_2.h);
                f0.u_2.z(composer, modifier, p1.f_2.d);
                composer.a0(2087907729);
                Iterator columns = kotlin.collections.CollectionsKt.listOf(new List[]{firstColumn, secondColumn}).iterator();
                while (columns.hasNext()) {
                    Iterable column = (List) columns.next();
                    // The weight is the constant 1.0F, so this check passes and the a_2.a call is
                    // not reached.
                    if (!(1.0F > 0.0)) {
                        t.a_2.a("invalid weight; must be greater than zero");
                    }
                    i0_2 weight = new i0_2(1.0F, true);
                    r_2 columnPolicy = p_2.a(s.f_2.h(gap), alignment, composer, 6);
                    int columnKey = Long.hashCode(composer.T);
                    n0.h_2 columnLocals = composer.l();
                    t0.m_2 columnModifier = a.a_2.F(composer, weight);
                    p1.g_2.b.getClass();
                    p1.e_2 columnFactory = p1.f_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(columnFactory);
                    } else {
                        composer.m0();
                    }
                    f0.u_2.z(composer, columnPolicy, p1.f_2.f);
                    f0.u_2.z(composer, columnLocals, p1.f_2.e);
                    f0.u_2.r(composer, columnKey, p1.f_2.g);
                    f0.u_2.v(composer, p1.f_2.h);
                    f0.u_2.z(composer, columnModifier, p1.f_2.d);
                    composer.a0(599824828);
                    for (AgentGroup group : (Iterable<AgentGroup>) column) {
                        SessionScreens.renderGroup(group, extraItems, color, x0_2.a, composer, 3072);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                // These p calls match, in reverse order, the row and the a0 groups opened in this
                // branch; returning here skips the single-column code.
                composer.p(false);
                composer.p(true);
                composer.p(false);
                composer.p(false);
                return kotlin.Unit.INSTANCE;
            }
            composer.a0(-1450269120);
            composer.p(false);
            composer.p(false);
        } else {
            composer.a0(-1450259200);
            composer.p(false);
        }
        // Single column in list order when totalSize passes the test against scope.a().
        if (k2.f_2.a(totalSize, scope.a()) <= 0) {
            composer.a0(-1450210034);
            u_2 fillModifier = x0_2.c;
            r_2 columnPolicy = p_2.a(s.f_2.h(gap), alignment, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            n0.h_2 locals = composer.l();
            t0.m_2 modifier = a.a_2.F(composer, fillModifier);
            p1.g_2.b.getClass();
            p1.e_2 factory = p1.f_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            f0.u_2.z(composer, columnPolicy, p1.f_2.f);
            f0.u_2.z(composer, locals, p1.f_2.e);
            f0.u_2.r(composer, compositeKey, p1.f_2.g);
            f0.u_2.v(composer, p1.f_2.h);
            f0.u_2.z(composer, modifier, p1.f_2.d);
            composer.a0(-143651245);
            Iterator iterator = groups.iterator();
            while (iterator.hasNext()) {
                SessionScreens.renderGroup((AgentGroup) iterator.next(), extraItems, color, x0_2.a, composer, 3072);
            }
            composer.p(false);
            composer.p(true);
            composer.p(false);
        } else {
            // Otherwise the whole list goes to renderSessionGroups, the only path that uses
            // contentColor.
            composer.a0(-1449748444);
            u_2 fillModifier = x0_2.c;
            SessionScreens.renderSessionGroups(groups, extraItems, this.contentColor, color, fillModifier, composer, 24576);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
