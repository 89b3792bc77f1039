package renretix;

import a2.g_2;

import a3.x_2;

import android.util.Log;

import d5.q_2;
import d5.v_2;

import k4.p_2;

import status.WeatherData;
import status.WeatherType;

import org.json.JSONObject;

import u4.t_2;

/**
 * Coroutine body that fetches current weather for one location from Open-Meteo. Every failure path
 * returns the same fallback, WeatherData(cityName, 55).
 */
public final class OnlineWeatherFetch extends e4.j_2 implements p_2 {
   public final double $lat;
   public final double $lon;
   public final String $cityName;

   public OnlineWeatherFetch(double lat, double lon, String cityName, c4.d_2 completion) {
      super(2, completion);
      this.$lat = lat;
      this.$lon = lon;
      this.$cityName = cityName;
   }

   @Override
   public final c4.d_2 j(c4.d_2 completion, Object value) {
      double lat = this.$lat;
      double lon = this.$lon;
      return new OnlineWeatherFetch(lat, lon, this.$cityName, completion);
   }

   @Override
   public final Object e(Object scope, Object completion) {
      t_2 coroutineScope = (t_2)scope;
      return ((OnlineWeatherFetch)this.j((c4.d_2)completion, coroutineScope)).m(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object m(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      String url = System.getProperty("weather.baseUrl", "https://api.open-meteo.com") + "/v1/forecast?latitude=" + this.$lat + "&longitude=" + this.$lon + "&current=temperature_2m,relative_humidity_2m,weather_code,is_day";
      try {
         x_2 builder = new x_2(2);
         builder.p(url);
         g_2 request = builder.c();
         q_2 client = WeatherRepository.httpClient;
         d5.t_2 response = new h5.g_2(client, request).c();
         int status = response.g;
         // Any status outside 200–299, or a missing body, returns the fallback instead of
         // throwing.
         if (200 > status || status >= 300) {
            response.close();
            return new WeatherData(this.$cityName, 55);
         }

         v_2 body = response.j;
         if (body == null) {
            return new WeatherData(this.$cityName, 55);
         }

         JSONObject current = (new JSONObject(body.f())).getJSONObject("current");
         // Missing fields take defaults: 22.0 degrees, 50% humidity, code 0 and daytime.
         double temperature = current.optDouble("temperature_2m", 22.0D);
         int humidity = current.optInt("relative_humidity_2m", 50);
         int code = current.optInt("weather_code", 0);
         boolean isDay = current.optInt("is_day", 1) == 1;
         // Map the reported weather code to a weather type
         WeatherType weatherType;
         // For example, code 63 gives RAINY and 75 gives SNOWY. Code 0 gives SUNNY or NIGHT_CLEAR
         // depending on is_day.
         if (code == 0) {
            weatherType = isDay ? WeatherType.SUNNY : WeatherType.NIGHT_CLEAR;
         } else if (code == 1 || code == 2) {
            weatherType = WeatherType.PARTLY_CLOUDY;
         } else if (code == 3) {
            weatherType = WeatherType.CLOUDY;
         } else if (code == 45 || code == 48) {
            weatherType = WeatherType.FOGGY;
         } else if (code == 51 || code == 53 || code == 55 || code == 56 || code == 57 || code == 61 || code == 63 || code == 65 || code == 66 || code == 67 || code == 80 || code == 81 || code == 82) {
            weatherType = WeatherType.RAINY;
         } else if (code == 71 || code == 73 || code == 75 || code == 77 || code == 85 || code == 86) {
            weatherType = WeatherType.SNOWY;
         } else if (code == 95 || code == 96 || code == 99) {
            weatherType = WeatherType.THUNDER;
         } else {
            // Any code not listed above is treated as clear weather, day or night according to
            // is_day.
            weatherType = isDay ? WeatherType.SUNNY : WeatherType.NIGHT_CLEAR;
         }

         return new WeatherData(temperature, weatherType, humidity, this.$cityName, isDay, System.currentTimeMillis());
      } catch (Exception e) {
         // JSON parse errors end up here as well and fall through to the fallback below.
         Log.w("WeatherRepository", "Failed to fetch online weather: " + e.getMessage());
      }

      return new WeatherData(this.$cityName, 55);
   }
}
