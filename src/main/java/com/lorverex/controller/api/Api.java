/*
 * Declares the Retrofit HTTP endpoints the app calls; each method only describes a request, and
 * ApiManager builds and enqueues it. Paths are relative to the base URL of the Retrofit instance
 * the interface is bound to, except the two @Url methods, which take a full URL. Requests use
 * three encodings: form fields (@FormUrlEncoded with @Field), URL query parameters (@Query), and
 * multipart bodies (@Multipart with @Part) for the calls that upload files.
 */
package com.lorverex.controller.api;

import com.lorverex.model.pojo.HomeResponseModel;
import com.lorverex.model.pojo.LoginResponseModel;
import com.lorverex.model.pojo.RegistrationResponseModel;
import com.lorverex.model.pojo.SuccessResponse;
import com.lorverex.model.pojo.applicationListing.AppnListModel;
import com.lorverex.model.pojo.jobDetail.JobDetailResponse;
import com.lorverex.model.pojo.searchModel.SearchModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {

    /**
     * Sends the eight sign-up values as form fields in the POST body; Retrofit leaves out any
     * field whose value is null.
     */
    @FormUrlEncoded
    @POST("register?")
    Call<RegistrationResponseModel> register(@Field("full_name") String full_name,
                                        @Field("gender") String gender,
                                        @Field("email") String email,
                                        @Field("password") String password,
                                        @Field("phone") String phone,
                                        @Field("city") String city,
                                        @Field("state") String state,
                                        @Field("refer_code") String refer_code);

    @POST("otp-verify?")
    Call<LoginResponseModel> otp(@Query("user_id") String user_id,
                                 @Query("otp") String otp);

    @FormUrlEncoded
    @POST("login?")
    Call<LoginResponseModel> login(@Field("email") String email,
                                   @Field("password") String password);

    /**
     * Looks up one user by id passed as a query parameter; the answer has the same shape as
     * login's.
     */
    @GET("profile?")
    Call<LoginResponseModel> getProfile(@Query("user_id") String user_id);

    /**
     * All four values travel as query text, so the caller turns the user id and coordinates into
     * strings first.
     */
    @GET("home")
    Call<HomeResponseModel> home(@Query("user_id") String user_id,
                                 @Query("jobs_type") String jobs_type,
                                 @Query("latitude") String latitude,
                                 @Query("longitude") String longitude);

    @Multipart
    @POST("profile")
    Call<RegistrationResponseModel> editUserProfile(@Part("user_id") RequestBody user_id,
                                                    @Part("full_name") RequestBody full_name,
                                                    @Part("gender") RequestBody gender,
                                                    @Part MultipartBody.Part user_image);

    /**
     * Nine text parts followed by two file parts; the file parts are named by the
     * MultipartBody.Part objects the caller builds.
     */
    @Multipart
    @POST("job-seek")
    Call<SuccessResponse> jobSeek(@Part("user_id") RequestBody user_id,
                                  @Part("listing_type") RequestBody listing_type,
                                  @Part("full_name") RequestBody full_name,
                                  @Part("phone") RequestBody phone,
                                  @Part("email") RequestBody email,
                                  @Part("job_specification") RequestBody job_specification,
                                  @Part("permanent_address") RequestBody permanent_address,
                                  @Part("corresponding_address") RequestBody corresponding_address,
                                  @Part("amount") RequestBody amount,
                                  @Part MultipartBody.Part aadhaar_card,
                                  @Part MultipartBody.Part mark_sheet);

    /**
     * Plain form POST with twelve fields and no file upload.
     */
    @FormUrlEncoded
    @POST("job")
    Call<SuccessResponse> jobProvide(@Field("user_id") String user_id,
                                     @Field("posted_by") String posted_by,
                                     @Field("author_name") String author_name,
                                     @Field("phone") String phone,
                                     @Field("email") String email,
                                     @Field("company") String company,
                                     @Field("company_address") String company_address,
                                     @Field("job_title") String job_title,
                                     @Field("ctc") String ctc,
                                     @Field("experience") String experience,
                                     @Field("city") String city,
                                     @Field("job_description") String job_description);

    @GET
    Call<JobDetailResponse> getJobDetail(@Url String string);

    /**
     * Same full-URL pattern as getJobDetail, with "application/" plus the id.
     */
    @GET
    Call<AppnListModel> applicationListing(@Url String url);

    /**
     * The form key is "class", but class is a Java keyword, so the parameter carrying it is named
     * classs.
     */
    @FormUrlEncoded
    @POST("tuition")
    Call<SuccessResponse> pvtTuitionApply(@Field("user_id") String user_id,
                                          @Field("posted_by") String posted_by,
                                          @Field("full_name") String full_name,
                                          @Field("phone") String phone,
                                          @Field("class") String classs,
                                          @Field("subject") String subject);

    /**
     * Takes no arguments; the same search data comes back for every caller.
     */
    @GET("get-search-data")
    Call<SearchModel> searchData();

    /**
     * Sends only the email, as a single form field.
     */
    @FormUrlEncoded
    @POST("forgot-password")
    Call<SuccessResponse> forgetPass(@Field("email") String email);
}
