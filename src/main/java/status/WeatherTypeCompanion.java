package status;

/**
 * WeatherType's companion; it holds nothing.
 */
public final class WeatherTypeCompanion {
}
