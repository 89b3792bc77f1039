/*
 * Maps an AgentGroup to a k2.f_2 of baseWidth + 10 + ratio times its session count; for example
 * base 100, ratio 20 and 3 sessions give 170.
 */
package app.agent;

import kotlin.jvm.functions.Function1;

public final class SessionWidthCalculator implements Function1<Object, Object> {
    public final float baseWidth;
    public final float ratio;

    public SessionWidthCalculator(float baseWidth, float ratio) {
        this.baseWidth = baseWidth;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object group) {
        AgentGroup agentGroup = (AgentGroup) group;
        agentGroup.getClass();
        float base = this.baseWidth + 10;
        float count = agentGroup.sessions.size();
        return new k2.f_2(this.ratio * count + base);
    }
}
