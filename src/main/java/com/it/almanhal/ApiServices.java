/*
 * Declares the Retrofit HTTP calls the app uses. Most methods take the full target URL through
 * @Url, so each caller chooses the endpoint at call time. The Observable methods hand back the raw
 * Response<ResponseBody>, leaving status checks and body parsing to the subscriber. The Call
 * methods return typed bodies and are run by whoever executes or enqueues the Call.
 */
package com.it.almanhal;

import com.it.almanhal.model.PurchaseRequest;
import com.it.almanhal.model.TokenResponse;
import com.it.almanhal.model.VerifyResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiServices {


    @GET("%2FwwFHSI0FPlMSfyruP1QVgz2TnHngR4HUWdm8ZzR93qowGG1wdRsfhtCO5jO9ctenk2mu8Ics6smhI5ht9zl-TV8&scope=email+profile+https%3A%2F%2Fwww.googleapis.com%2Fauth%2Fuserinfo.email+https%3A%2F%2Fwww.googleapis.com%2Fauth%2Fu")
    Call<ResponseBody> CALL();


    /**
     * The Accept header is attached only to this overload, not to the JSONObject and postRequest1
     * variants below.
     */
    @Headers("Accept: application/json")
    @POST
    Observable<Response<ResponseBody>> postRequest(@Url String url, @Body Object jsonObject);


    /**
     * Java picks this overload whenever the argument's static type is JSONObject, so such callers
     * get no Accept header even though the method name is the same.
     */
    @POST
    Observable<Response<ResponseBody>> postRequest(@Url String url, @Body JSONObject jsonObject);


    @POST
    Observable<Response<ResponseBody>> postRequest1(@Url String url, @Body Object jsonObject);

    @GET
    Observable<Response<ResponseBody>> getRequest(@Url String url);

    @GET
    Observable<Response<ResponseBody>> downLoadFile(@Url String url);



    /**
     * The request is sent as multipart with exactly one part, which the caller builds with its own
     * name and media type.
     */
    @Multipart
    @POST
    Observable<Response<ResponseBody>> uploadRequest(@Url String url, @Part MultipartBody.Part file);


    /**
     * An absolute URL in the annotation replaces the Retrofit base URL for this call only.
     */
    @POST("https://accounts.google.com/o/oauth2/token")
    Call<TokenResponse> token(@Body PurchaseRequest request);

    @GET
    Call<VerifyResponse> verifyRecipt(@Url String url);

}
