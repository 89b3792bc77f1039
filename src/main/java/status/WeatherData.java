/*
 * Holds one immutable weather reading: temperature, condition type, humidity percentage, city
 * name, day flag and update time. The second constructor builds a fixed placeholder reading
 * stamped with the current time, in which only the city can come from the caller.
 */
package status;

import java.util.Objects;

import androidx.annotation.NonNull;

import hash.HashUtils;
import kotlin.jvm.internal.Intrinsics;

// -----------------------------------------------
// 天气状态数据
// -----------------------------------------------
public final class WeatherData {
    public final double temperature;
    @NonNull
    public final WeatherType weatherType;
    public final int humidity;             // %
    @NonNull
    public final String cityName;
    public final boolean isDay;
    public final long lastUpdated;

    public WeatherData(double temperature, @NonNull WeatherType weatherType, int humidity, @NonNull String cityName, boolean isDay, long lastUpdated) {
        // A null cityName throws NullPointerException before any field is set.
        Objects.requireNonNull(cityName);
        this.temperature = temperature;
        this.weatherType = weatherType;
        this.humidity = humidity;
        this.cityName = cityName;
        this.isDay = isDay;
        this.lastUpdated = lastUpdated;
    }

    // defaultsMask 第 4 位置位时城市使用默认值
    public WeatherData(String cityName, int defaultsMask) {
        // Only bit 8 of defaultsMask is read: with it set the city is the fixed default, otherwise
        // cityName is used as given; temperature 22.0, SUNNY, 55% humidity and daytime are always
        // fixed.
        this(22.0, WeatherType.SUNNY, 55, (defaultsMask & 8) != 0 ? "上海" : cityName, true, System.currentTimeMillis());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof WeatherData))
            return false;
        WeatherData that = (WeatherData) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching how
        // Double.hashCode treats them below.
        if (Double.compare(temperature, that.temperature) != 0)
            return false;
        if (weatherType != that.weatherType)
            return false;
        if (humidity != that.humidity)
            return false;
        if (!Intrinsics.areEqual(cityName, that.cityName))
            return false;
        if (isDay != that.isDay)
            return false;
        return lastUpdated == that.lastUpdated;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(temperature) * 31;
        result = (weatherType.hashCode() + result) * 31;
        result = HashUtils.mixInt(humidity, result, 31);
        result = HashUtils.mixBoolean((cityName.hashCode() + result) * 31, 31, isDay);
        return Long.hashCode(lastUpdated) + result;
    }

    @Override
    public final String toString() {
        return "WeatherData(temperature=" + temperature + ", weatherType=" + weatherType + ", humidity=" + humidity + ", cityName=" + cityName + ", isDay=" + isDay + ", lastUpdated=" + lastUpdated + ")";
    }
}
