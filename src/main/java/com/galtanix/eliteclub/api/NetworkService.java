/*
 * Gives the app a Retrofit client for the API interface, with request bodies and replies converted
 * by Gson. getInstance is synchronized and rereads the stored base URL on each call, building a
 * new NetworkService only when that URL differs from the cached one's. Callers then use getAPI to
 * create Call objects, and each endpoint that declares the token header sends the member token in
 * it.
 */
package com.galtanix.eliteclub.api;

import com.galtanix.eliteclub.models.profile.update.UpdateResponse;
import com.galtanix.eliteclub.models.programs.ProgramsResponse;
import com.galtanix.eliteclub.models.tours.ToursResponse;
import com.galtanix.eliteclub.ui.inApp.fragments.BillingInfoDialogFragment;
import com.galtanix.eliteclub.ui.inApp.fragments.ProfileFragment;
import com.galtanix.eliteclub.utilities.AppRecord;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app's server calls. The server's base URL is the setting AppRecord "api.url"; a change of
 * it takes effect at the next getInstance.
 */
public class NetworkService {

    /**
     * Swapped for a new object and never changed in place, so an API reference obtained earlier
     * keeps using its old base URL.
     */
    private static NetworkService instance;

    private final String baseUrl;
    private final API api;

    private NetworkService(String baseUrl) {
        this.baseUrl = baseUrl;
        // Retrofit rejects a base URL with a path that does not end in a slash, and the relative
        // paths below, such as tours, resolve against it.
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(API.class);
    }

    public static synchronized NetworkService getInstance() {
        // AppRecord.get needs AppRecord.init to have run first.
        String baseUrl = AppRecord.get("api.url", "http://localhost:8080/");
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new NetworkService(baseUrl);
        }
        return instance;
    }

    public API getAPI() {
        return api;
    }

    public interface API {

        @GET("tours")
        Call<ToursResponse> tours(@Query("language") String language);

        @Multipart
        @POST("profile/photo")
        Call<UpdateResponse> uploadImage(@Header("token") String token, @Part MultipartBody.Part photo);

        /**
         * Both updateProfile overloads share one name, so the argument's type alone picks the
         * profile or the profile/billing endpoint.
         */
        @POST("profile")
        Call<UpdateResponse> updateProfile(@Header("token") String token, @Body ProfileFragment.JsonRequest data);

        @POST("profile/billing")
        Call<UpdateResponse> updateProfile(@Header("token") String token, @Body BillingInfoDialogFragment.JsonRequest data);

        /**
         * Sent as form fields named language and currency, not as a JSON body.
         */
        @FormUrlEncoded
        @POST("settings")
        Call<ProgramsResponse> settingsUpdate(@Header("token") String token, @Field("language") String language,
                                              @Field("currency") String currency);
    }
}
