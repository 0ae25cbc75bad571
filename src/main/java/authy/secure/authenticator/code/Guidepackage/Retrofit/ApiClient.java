package authy.secure.authenticator.code.Guidepackage.Retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the 2FA guide API. The base URL is read from the "guide.api.url" system
 * property; without it the guide server on this machine (port 8089) is used.
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "guide.api.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8089/";

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // Built again only when the setting changed since the last call.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks touch views, so they always run on the main thread.
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
