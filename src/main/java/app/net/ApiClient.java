/*
 * Builds and holds the Retrofit and OkHttp setup that API calls go through. Static initialization
 * reads the base URL first and then constructs the shared instance. Its constructor builds an
 * OkHttpClient whose first interceptor adds headers and whose second is SessionExpiredInterceptor,
 * then stores a Retrofit over that client in the static retrofit field. setBaseUrl later replaces
 * that Retrofit with one over a freshly built client, and createApi creates its ApiService from
 * whichever Retrofit was assigned last. Both setups deliver callbacks through MAIN_THREAD and
 * parse JSON with a lenient Gson.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.crypto.StringCipher;
import app.support.UserSession;

import java.io.IOException;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    // The setting app.baseUrl points the app at another backend (the stand-in on this machine)
    public static String baseUrl= System.getProperty("app.baseUrl", StringCipher.decrypt(new byte[]{}, ""));
    /**
     * Assigned by initClient during class initialization and replaced by setBaseUrl; callers of
     * createApi get the latest value.
     */
    public static Retrofit retrofit;
    // Callbacks run on the main thread, as Retrofit's Android platform delivers them
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
    /**
     * Must stay below baseUrl and MAIN_THREAD: static fields initialize in textual order and the
     * constructor reads both, so moving this line up would build Retrofit with a null base URL and
     * a null callback executor.
     */
    public static ApiClient instance = new ApiClient();

    /**
     * Set only by initClient; setBaseUrl builds its own local client and does not touch this
     * field, so getOkHttpClient keeps returning the constructor's client.
     */
    public OkHttpClient okHttpClient;

    public ApiClient() {
        initClient();
    }

    // Rebuilds the shared Retrofit instance against the given base URL
    public static void setBaseUrl(String url) {
        // Must be assigned before building, because getBaseUrl below reads this field when the new
        // Retrofit is created.
        baseUrl = url;
        // Unlike the client in initClient, this one has no NO_PROXY setting, so any system proxy
        // applies. Connect, read and write timeouts are 20000 ms (20 seconds) each, and OkHttp
        // does not retry failed connections automatically.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .writeTimeout(20000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Headers are added in a fixed order. The last two carry the device and
                        // user tokens, read from UserSession for each request, so a token change
                        // applies to the next request without rebuilding the client.
                        Request.Builder builder = chain.request().newBuilder();

                        addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                        addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                        addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                        addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                        addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), UserSession.instance.getDeviceToken());
                        addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), UserSession.instance.getUserToken());

                        // proceed hands the request to SessionExpiredInterceptor, which was
                        // registered after this one, so the response seen here is the one that
                        // interceptor rebuilt.
                        Response response = chain.proceed(builder.build());

                        BufferedSource source = response.body().source();
                        if (source == null) {
                            return response;
                        }
                        // Buffer the whole body
                        source.request(Long.MAX_VALUE);
                        // Reading a clone of the buffer leaves the original bytes in place, so the
                        // body returned below can still be read by Retrofit's converter.
                        String responseBody = source.buffer().clone().readString(StandardCharsets.UTF_8);
                        TextUtils.isEmpty(responseBody);
                        return response;
                    }
                })
                .addInterceptor(new SessionExpiredInterceptor())
                .build();

        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings.
        Gson gson = new GsonBuilder().setLenient()
                .create();
        // Replacing the static field does not affect ApiService objects created earlier, which
        // keep the previous Retrofit and URL; only later createApi calls see the new one.
        retrofit = new Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .client(okHttpClient)
                .build();
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Each call makes a new ApiService proxy bound to the Retrofit that is current at that moment.
     */
    public static ApiService createApi() {
        return retrofit.create(ApiService.class);
    }

    private void initClient() {
        // Chooses between two client setups by comparing two decoded strings. The first setup adds
        // the headers to every request and sets NO_PROXY, so its connections bypass any system
        // proxy.
        if(StringCipher.decrypt(new byte[]{}, "").equals(StringCipher.decrypt(new byte[]{}, ""))){
            //构建okhttpclient
            okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                    .readTimeout(20000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(20000L, TimeUnit.MILLISECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            Request.Builder builder = chain.request().newBuilder();
                            addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                            addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                            addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                            addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                            addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), UserSession.instance.getDeviceToken());
                            addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), UserSession.instance.getUserToken());


                            Response response = chain.proceed(builder.build());
                            BufferedSource source = response.body().source();
                            if (source == null) {
                                return response;
                            }
                            // Buffer the whole body
                            source.request(Long.MAX_VALUE);
                            String responseBody = source.buffer().clone().readString(StandardCharsets.UTF_8);
                            TextUtils.isEmpty(responseBody);

                            return response;
                        }
                    })
                    .addInterceptor(new SessionExpiredInterceptor())
                    .build();
        }else{
            //构建okhttpclient
            okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                    .readTimeout(20000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(20000L, TimeUnit.MILLISECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            Request request = chain.request();
                            // The full URL string is matched against three decoded markers below;
                            // both outcomes add the six headers in the same order before
                            // proceeding.
                            String url = request.url().toString();

                            Response response = null;
                            if(!url.contains(StringCipher.decrypt(new byte[]{}, "")) && !url.contains(StringCipher.decrypt(new byte[]{}, ""))
                                    && !url.contains(StringCipher.decrypt(new byte[]{}, ""))){
                                Request.Builder builder = request.newBuilder();
                                addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                                addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                                addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                                addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                                addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), UserSession.instance.getDeviceToken());
                                addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), UserSession.instance.getUserToken());

                                response = chain.proceed(builder.build());
                            }else{
                                Request.Builder builder = request.newBuilder();
                                addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                                addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                                addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                                addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), StringCipher.decrypt(new byte[]{}, ""));
                                addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), UserSession.instance.getDeviceToken());
                                addHeader(builder, StringCipher.decrypt(new byte[]{}, ""), UserSession.instance.getUserToken());
                                response = chain.proceed(builder.build());
                            }

                            // response is non-null here because both branches above assign it from
                            // proceed.
                            BufferedSource source = response.body().source();
                            if (source == null) {
                                return response;
                            }
                            // Buffer the whole body
                            source.request(Long.MAX_VALUE);
                            String responseBody = source.buffer().clone().readString(StandardCharsets.UTF_8);
                            TextUtils.isEmpty(responseBody);


                            return response;
                        }
                    })
                    .addInterceptor(new SessionExpiredInterceptor())
                    .build();
        }
        Gson gson = new GsonBuilder().setLenient()
                .create();
        // Same Retrofit setup as in setBaseUrl, but built over this instance's client.
        retrofit = new Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).callbackExecutor(MAIN_THREAD).client(okHttpClient).build();
    }

    // Header names are hidden: a header whose name is empty is left off the request
    private static void addHeader(Request.Builder builder, String name, String value) {
        // The builder's addHeader appends rather than replaces, so a name added twice produces two
        // header lines. OkHttp rejects a null value, so a null token from UserSession would throw
        // here.
        if (!name.isEmpty()) {
            builder.addHeader(name, value);
        }
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
