/*
 * Shared static setup for weather fetches: one OkHttp client, used by OnlineWeatherFetch, and a
 * fixed list of nine preset cities with their latitude and longitude.
 */
package renretix;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class WeatherRepository {
   public static final OkHttpClient httpClient;
   public static final List CITIES;

   static {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // Connect and read are each limited to 10 seconds, which bounds how long a blocking fetch
      // can stall before it falls back to the default WeatherData.
      builder.connectTimeout(10L, TimeUnit.SECONDS);
      builder.readTimeout(10L, TimeUnit.SECONDS);
      httpClient = builder.build();
      CITIES = kotlin.collections.CollectionsKt.listOf(new CityLocation[]{new CityLocation("上海", 31.2304D, 121.4737D), new CityLocation("北京", 39.9042D, 116.4074D), new CityLocation("深圳", 22.5431D, 114.0579D), new CityLocation("广州", 23.1291D, 113.2644D), new CityLocation("杭州", 30.2741D, 120.1551D), new CityLocation("成都", 30.6586D, 104.0648D), new CityLocation("武汉", 30.5928D, 114.3055D), new CityLocation("东京", 35.6762D, 139.6503D), new CityLocation("旧金山", 37.7749D, -122.4194D)});
   }
}
