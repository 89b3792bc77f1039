/*
 * Bundles what the clock face shows at one moment: preformatted time, seconds and date text,
 * battery level and charging flag, weather, the agent list, the connected-client count and the
 * last push time. The object is immutable, so a change means a new instance. equals compares all
 * nine fields, so two snapshots are equal only when every one matches, and hashCode folds the same
 * fields.
 */
package status;

import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;

import hash.HashUtils;
import kotlin.jvm.internal.Intrinsics;

// -----------------------------------------------
// 时钟主页面完整状态
// -----------------------------------------------
public final class ClockFaceState {
    @NonNull
    public final String timeString;
    @NonNull
    public final String secondsString;
    @NonNull
    public final String dateString;
    public final int batteryLevel;
    public final boolean isCharging;
    @NonNull
    public final WeatherData weather;
    /**
     * Raw List: the element type is not enforced here, and equality uses the list's own equals,
     * which for standard lists depends on element order.
     */
    @NonNull
    public final List agents;
    public final int connectedClients;
    public final long lastPushAt;

    public ClockFaceState(
            @NonNull String timeString,
            @NonNull String secondsString,
            @NonNull String dateString,
            int batteryLevel,
            boolean isCharging,
            @NonNull WeatherData weather,
            @NonNull List agents,
            int connectedClients,
            long lastPushAt
    ) {
        // Each reference field is checked here, so a null argument throws NullPointerException at
        // construction.
        this.timeString = Objects.requireNonNull(timeString);
        this.secondsString = Objects.requireNonNull(secondsString);
        this.dateString = Objects.requireNonNull(dateString);
        this.batteryLevel = batteryLevel;
        this.isCharging = isCharging;
        this.weather = Objects.requireNonNull(weather);
        this.agents = Objects.requireNonNull(agents);
        this.connectedClients = connectedClients;
        this.lastPushAt = lastPushAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ClockFaceState))
            return false;
        ClockFaceState that = (ClockFaceState) o;
        if (!Intrinsics.areEqual(timeString, that.timeString))
            return false;
        if (!Intrinsics.areEqual(secondsString, that.secondsString))
            return false;
        if (!Intrinsics.areEqual(dateString, that.dateString))
            return false;
        if (batteryLevel != that.batteryLevel)
            return false;
        if (isCharging != that.isCharging)
            return false;
        if (!Intrinsics.areEqual(weather, that.weather))
            return false;
        if (!Intrinsics.areEqual(agents, that.agents))
            return false;
        if (connectedClients != that.connectedClients)
            return false;
        // lastPushAt is part of equality, so two states with identical display content but
        // different push times are not equal.
        return lastPushAt == that.lastPushAt;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier chain as the other state classes; lastPushAt is added last without a
        // further multiply.
        int result = timeString.hashCode() * 31;
        result = (secondsString.hashCode() + result) * 31;
        result = (dateString.hashCode() + result) * 31;
        result = HashUtils.mixBoolean(HashUtils.mixInt(batteryLevel, result, 31), 31, isCharging);
        result = (weather.hashCode() + result) * 31;
        result = (agents.hashCode() + result) * 31;
        result = HashUtils.mixInt(connectedClients, result, 31);
        return Long.hashCode(lastPushAt) + result;
    }

    @Override
    public final String toString() {
        return "ClockFaceState(timeString=" + timeString + ", secondsString=" + secondsString + ", dateString=" + dateString + ", batteryLevel=" + batteryLevel + ", isCharging=" + isCharging + ", weather=" + weather + ", agents=" + agents + ", connectedClients=" + connectedClients + ", lastPushAt=" + lastPushAt + ")";
    }
}
