/*
 * Kotlin coroutine body that fetches the current weather for one coordinate pair over HTTP and
 * turns the JSON reply into a WeatherData. create copies the captured latitude, longitude and city
 * name into a fresh instance for each run, and invoke runs that copy's invokeSuspend at once. The
 * request blocks, because OkHttp's execute runs on whatever thread the coroutine uses, with the
 * shared client and timeouts from WeatherRepository. A non-2xx status, a missing body or any
 * exception inside the request block gives the fallback WeatherData made from the city name and
 * 55, instead of throwing.
 */
package renretix;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import status.WeatherData;
import status.WeatherType;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

public final class OnlineWeatherFetch extends SuspendLambda implements Function2<Object, Object, Object> {
   public final double $lat;
   public final double $lon;
   public final String $cityName;

   public OnlineWeatherFetch(double lat, double lon, String cityName, Continuation completion) {
      super(2, completion);
      this.$lat = lat;
      this.$lon = lon;
      this.$cityName = cityName;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      double lat = this.$lat;
      double lon = this.$lon;
      return new OnlineWeatherFetch(lat, lon, this.$cityName, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((OnlineWeatherFetch)this.create(coroutineScope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any request is made.
      kotlin.ResultKt.throwOnFailure(result);
      // The base URL can be replaced through the weather.baseUrl system property. Coordinates
      // appear in Double's string form, so lat 31.2304 becomes latitude=31.2304. The query asks
      // for temperature, humidity, weather code and the day flag.
      String url = System.getProperty("weather.baseUrl", "https://api.open-meteo.com") + "/v1/forecast?latitude=" + this.$lat + "&longitude=" + this.$lon + "&current=temperature_2m,relative_humidity_2m,weather_code,is_day";
      try {
         Request.Builder builder = new Request.Builder();
         builder.url(url);
         Request request = builder.build();
         OkHttpClient client = WeatherRepository.httpClient;
         Response response = client.newCall(request).execute();
         int status = response.code();
         // Example: 199 and 404 take this branch; 200 and 299 do not.
         if (200 > status || status >= 300) {
            response.close();
            return new WeatherData(this.$cityName, 55);
         }

         ResponseBody body = response.body();
         if (body == null) {
            return new WeatherData(this.$cityName, 55);
         }

         // A reply without a "current" object throws here and ends in the catch fallback. Missing
         // fields inside it default to 22.0 degrees, humidity 50, code 0 and daytime.
         JSONObject current = (new JSONObject(body.string())).getJSONObject("current");
         double temperature = current.optDouble("temperature_2m", 22.0D);
         int humidity = current.optInt("relative_humidity_2m", 50);
         int code = current.optInt("weather_code", 0);
         // Any is_day value other than 1 counts as night.
         boolean isDay = current.optInt("is_day", 1) == 1;
         // Map the reported weather code to a weather type
         WeatherType weatherType;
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
            weatherType = isDay ? WeatherType.SUNNY : WeatherType.NIGHT_CLEAR;
         }

         // The timestamp records when the reply was parsed, not when the server measured it.
         return new WeatherData(temperature, weatherType, humidity, this.$cityName, isDay, System.currentTimeMillis());
      } catch (Exception e) {
         Log.w("WeatherRepository", "Failed to fetch online weather: " + e.getMessage());
      }

      return new WeatherData(this.$cityName, 55);
   }
}
