/*
 * Enumerates the eight weather conditions a WeatherData reading can carry, with a shared companion
 * instance.
 */
package status;

// -----------------------------------------------
// 天气类型
// -----------------------------------------------
public enum WeatherType {
    SUNNY,
    NIGHT_CLEAR,
    PARTLY_CLOUDY,
    CLOUDY,
    RAINY,
    THUNDER,
    SNOWY,
    FOGGY;

    public static final WeatherTypeCompanion Companion = new WeatherTypeCompanion();
}
