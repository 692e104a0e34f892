/*
 * Builds service objects on demand, with kind choosing what invoke returns: 0 to 2 a new adapter,
 * 3 to 7 a new Paint, 8 and 10 a FormulaApi proxy, and 9, 11 or any other value a newly built
 * Retrofit. createPaint and createRetrofit switch on kind again to pick the variant, so each
 * shared constant always yields the same configuration. Nothing is cached here: every invoke
 * creates a new object, and only createApiService reuses Retrofit instances, the ones taken from
 * ApiClients and AlternateApiClients.
 */
package app.calendar.ui;

import android.graphics.Paint;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import adapter.DataAdapter;
import adapter.ModelAdapter;
import adapter.ViewAdapter;
import app.api.AlternateApiClients;
import app.api.ApiClients;
import app.api.ApiHeaderInterceptor;
import app.api.FormulaApi;
import functions.NullaryFunction;
import runtime.FunctionBase;
import runtime.NullChecks;
import app.config.ApiConstants;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ServiceFactory extends FunctionBase implements NullaryFunction {
  public static final ServiceFactory MODEL_ADAPTER = new ServiceFactory(0);
  public static final ServiceFactory VIEW_ADAPTER = new ServiceFactory(1);
  public static final ServiceFactory DATA_ADAPTER = new ServiceFactory(2);
  public static final ServiceFactory PAINT_PLAIN = new ServiceFactory(3);
  public static final ServiceFactory PAINT_BOLD_CENTERED = new ServiceFactory(4);
  public static final ServiceFactory PAINT_BOLD_ALT = new ServiceFactory(5);
  public static final ServiceFactory PAINT_BOLD_DEFAULT = new ServiceFactory(6);
  public static final ServiceFactory PAINT_BOLD_FALLBACK = new ServiceFactory(7);
  public static final ServiceFactory API_SERVICE_PRIMARY = new ServiceFactory(8);
  public static final ServiceFactory RETROFIT_FACTORY = new ServiceFactory(9);
  public static final ServiceFactory API_SERVICE_SECONDARY = new ServiceFactory(10);
  public static final ServiceFactory RETROFIT_FALLBACK = new ServiceFactory(11);
  /**
   * kind is read by invoke and again inside each create method, so one value must select matching
   * branches in both switches.
   */
  public final int kind;

  public ServiceFactory(int i) {
    super(0);
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    // Values below 0 or above 10 fall to the default and build a Retrofit, and createRetrofit then
    // picks its backend variant because kind is not 9.
    switch (this.kind) {
      case 0: return new ModelAdapter();
      case 1: return new ViewAdapter();
      case 2: return new DataAdapter();
      case 3: return createPaint();
      case 4: return createPaint();
      case 5: return createPaint();
      case 6: return createPaint();
      case 7: return createPaint();
      case 8: return createApiService();
      case 9: return createRetrofit();
      case 10: return createApiService();
      default: return createRetrofit();
    }
  }

  /**
   * Every paint is filled, centered and anti-aliased; kind 3 is the only one without fake bold,
   * and kinds 4 to 7 are configured the same. Each call returns a new Paint, so a caller can set
   * color or size on it without affecting another caller's paint.
   */
  public final Paint createPaint() {
    switch (this.kind) {
      case 3:
        Paint plainPaint = new Paint();
        plainPaint.setStyle(Paint.Style.FILL);
        plainPaint.setTextAlign(Paint.Align.CENTER);
        plainPaint.setAntiAlias(true);
        plainPaint.setFakeBoldText(false);
        return plainPaint;
      case 4:
        Paint centeredBoldPaint = new Paint();
        centeredBoldPaint.setStyle(Paint.Style.FILL);
        centeredBoldPaint.setTextAlign(Paint.Align.CENTER);
        centeredBoldPaint.setAntiAlias(true);
        centeredBoldPaint.setFakeBoldText(true);
        return centeredBoldPaint;
      case 5:
        Paint altBoldPaint = new Paint();
        altBoldPaint.setStyle(Paint.Style.FILL);
        altBoldPaint.setTextAlign(Paint.Align.CENTER);
        altBoldPaint.setAntiAlias(true);
        altBoldPaint.setFakeBoldText(true);
        return altBoldPaint;
      case 6:
        Paint defaultBoldPaint = new Paint();
        defaultBoldPaint.setStyle(Paint.Style.FILL);
        defaultBoldPaint.setTextAlign(Paint.Align.CENTER);
        defaultBoldPaint.setAntiAlias(true);
        defaultBoldPaint.setFakeBoldText(true);
        return defaultBoldPaint;
      default:
        Paint fallbackBoldPaint = new Paint();
        fallbackBoldPaint.setStyle(Paint.Style.FILL);
        fallbackBoldPaint.setTextAlign(Paint.Align.CENTER);
        fallbackBoldPaint.setAntiAlias(true);
        fallbackBoldPaint.setFakeBoldText(true);
        return fallbackBoldPaint;
    }
  }

  public final Retrofit createRetrofit() {
    switch (this.kind) {
      case 9:
        // Kind 9 targets ApiConstants.apiUrl and parses JSON with ApiClients.gson; every other
        // kind uses ApiConstants.backendUrl and AlternateApiClients.gson with an otherwise
        // identical client.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Application interceptors run in list order, so the logger is outermost: it sees each
        // request before the two ApiHeaderInterceptor instances and each response after them, and
        // at BODY level it logs headers and bodies.
        httpClientBuilder.interceptors().add(loggingInterceptor);
        httpClientBuilder.interceptors().add(new ApiHeaderInterceptor(1));
        // Instance 1 is added before instance 0, so it handles each request first.
        httpClientBuilder.interceptors().add(new ApiHeaderInterceptor(0));
        TimeUnit timeUnit = TimeUnit.MINUTES;
        NullChecks.checkParameter(timeUnit, "unit");
        // All three timeouts are one minute.
        httpClientBuilder.connectTimeout(1, timeUnit);
        httpClientBuilder.writeTimeout(1, timeUnit);
        httpClientBuilder.readTimeout(1, timeUnit);
        // A new OkHttpClient, with its own connection pool and dispatcher, is built on every call.
        OkHttpClient httpClient = httpClientBuilder.build();
        return new Retrofit.Builder().baseUrl(ApiConstants.apiUrl)
                .addConverterFactory(GsonConverterFactory.create(ApiClients.gson))
                .client(httpClient).build();
      default:
        HttpLoggingInterceptor alternateLoggingInterceptor = new HttpLoggingInterceptor();
        alternateLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder alternateClientBuilder = new OkHttpClient.Builder();
        alternateClientBuilder.interceptors().add(alternateLoggingInterceptor);
        alternateClientBuilder.interceptors().add(new ApiHeaderInterceptor(1));
        alternateClientBuilder.interceptors().add(new ApiHeaderInterceptor(0));
        TimeUnit alternateTimeUnit = TimeUnit.MINUTES;
        NullChecks.checkParameter(alternateTimeUnit, "unit");
        alternateClientBuilder.connectTimeout(1, alternateTimeUnit);
        alternateClientBuilder.writeTimeout(1, alternateTimeUnit);
        alternateClientBuilder.readTimeout(1, alternateTimeUnit);
        OkHttpClient alternateHttpClient = alternateClientBuilder.build();
        return new Retrofit.Builder().baseUrl(ApiConstants.backendUrl)
                .addConverterFactory(GsonConverterFactory.create(AlternateApiClients.gson))
                .client(alternateHttpClient).build();
    }
  }

  /**
   * Kind 8 uses the Retrofit held by ApiClients.retrofit, and every other kind the one held by
   * AlternateApiClients. Each call creates a new FormulaApi proxy.
   */
  public final FormulaApi createApiService() {
    switch (this.kind) {
      case 8:
        return ((Retrofit) ApiClients.retrofit.getValue()).create(FormulaApi.class);
      default:
        return ((Retrofit) AlternateApiClients.retrofit.getValue()).create(FormulaApi.class);
    }
  }
}
