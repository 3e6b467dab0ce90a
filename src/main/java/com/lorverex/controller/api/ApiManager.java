/*
 * Wraps each Api endpoint in a static method that first checks connectivity, then reports
 * in-progress to a ResponseProgressListner, enqueues the Retrofit call, and turns the answer into
 * onResponseCompleted or onResponseFailed with a FailureCodes value. Successful register, OTP,
 * login, profile and profile-update answers are written into UserInfo. getHomeData reads the
 * stored user id back out, so it relies on one of those calls having stored an id first. The
 * methods judge success in two ways: some check the status field inside the parsed body, others
 * check the HTTP status code. Calls that return content hand it to a dedicated listener (home, job
 * detail, search, application list) before signalling completion.
 */
package com.lorverex.controller.api;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.lorverex.model.constants.Constants;
import com.lorverex.model.constants.FailureCodes;
import com.lorverex.model.listner.AppnListListner;
import com.lorverex.model.listner.HomeListner;
import com.lorverex.model.listner.JobDetailListner;
import com.lorverex.model.listner.ResponseProgressListner;
import com.lorverex.model.listner.SearchDataListner;
import com.lorverex.model.pojo.HomeResponseModel;
import com.lorverex.model.pojo.LoginResponseModel;
import com.lorverex.model.pojo.RegistrationResponseModel;
import com.lorverex.model.pojo.SuccessResponse;
import com.lorverex.model.pojo.applicationListing.AppnListModel;
import com.lorverex.model.pojo.jobDetail.JobDetailResponse;
import com.lorverex.model.pojo.searchModel.SearchModel;
import com.lorverex.model.sharedpreference.UserInfo;
import com.lorverex.view.util.InternetConnectionCheck;
import com.lorverex.view.util.MultiPartHelperClass;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no state of its own; every method returns void and reports only through the listeners
 * passed in, from Retrofit's callback after the request finishes.
 */
public class ApiManager {

    /**
     * Takes the sign-up values from the bundle by key; a missing key yields null, and that field
     * is then left out of the form body.
     */
    public static void registerApi(Context context, Bundle bundle, ResponseProgressListner respL) {

        // When the connectivity check fails, no request is built and the listener gets NO_INTERNET
        // with no preceding in-progress call.
        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Call<RegistrationResponseModel> data = RestManager.getInstance().register(bundle.getString("full_name"),
                    bundle.getString("gender"),
                    bundle.getString("email"),
                    bundle.getString("password"),
                    bundle.getString("phone"),
                    bundle.getString("city"),
                    bundle.getString("state"),
                    bundle.getString("refer_code"));


            // Signalled before enqueue, so the listener always sees in-progress before the
            // completion or failure that the asynchronous callback delivers later.
            respL.onResponseInProgress();
            data.enqueue(new Callback<RegistrationResponseModel>() {
                @Override
                public void onResponse(Call<RegistrationResponseModel> call, Response<RegistrationResponseModel> response) {
                    // Retrofit gives a null body for non-2xx HTTP answers and for empty ones, so
                    // an HTTP error ends in the RESPONSE_NULL branch at the bottom.
                    RegistrationResponseModel responseData = response.body();
                    if (responseData != null) {
                        // Checks the status field in the JSON body, not the HTTP code: an HTTP 200
                        // whose body says 401 takes the else branch and shows the server's msg.
                        if (responseData.getStatus() == 200) {
                            // Only the id is stored here; the remaining UserInfo fields are
                            // written by getOtp, loginApi, getProfile or updateProfile.
                            UserInfo.setUserId(context, responseData.getUser().getId());
                            respL.onResponseCompleted(1);
                        } else {
                            // A rejected request and a missing body report the same RESPONSE_NULL
                            // code; only the toast of the server's msg distinguishes them for the
                            // user.
                            respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                            Toast.makeText(context, responseData.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<RegistrationResponseModel> call, Throwable t) {
                    // Reached for transport errors and for bodies the converter could not parse,
                    // neither of which produced a usable Response.
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Posts the user id and entered code; on status 200 it overwrites eight UserInfo fields with
     * the returned user before completing with 1.
     */
    public static void getOtp(Context context, String user_id, String otp, ResponseProgressListner respL) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Call<LoginResponseModel> data = RestManager.getInstance().otp(user_id, otp);

            respL.onResponseInProgress();
            data.enqueue(new Callback<LoginResponseModel>() {
                @Override
                public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                    LoginResponseModel responseData = response.body();
                    if (responseData != null) {
                        if (responseData.getStatus() == 200) {
                            // The profile is stored before onResponseCompleted so the listener can
                            // read UserInfo as soon as it is told the call succeeded.
                            UserInfo.setUserId(context, responseData.getUser().getId());
                            UserInfo.setFullName(context, responseData.getUser().getFull_name());
                            UserInfo.setCity(context, responseData.getUser().getCity());
                            UserInfo.setEmail(context, responseData.getUser().getEmail());
                            UserInfo.setGender(context, responseData.getUser().getGender());
                            UserInfo.setPhoneNumber(context, responseData.getUser().getPhone());
                            UserInfo.setState(context, responseData.getUser().getState());
                            UserInfo.setUserImage(context, responseData.getUser().getUser_image());

                            respL.onResponseCompleted(1);
                        } else {
                            respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                            Toast.makeText(context, responseData.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Follows the same steps as getOtp: on status 200 it stores the same eight user fields and
     * completes with 1.
     */
    public static void loginApi(Context context, String email, String password, ResponseProgressListner respL) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Call<LoginResponseModel> data = RestManager.getInstance().login(email, password);

            respL.onResponseInProgress();
            data.enqueue(new Callback<LoginResponseModel>() {
                @Override
                public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                    LoginResponseModel responseData = response.body();
                    if (responseData != null) {
                        if (responseData.getStatus() == 200) {
                            UserInfo.setUserId(context, responseData.getUser().getId());
                            UserInfo.setFullName(context, responseData.getUser().getFull_name());
                            UserInfo.setCity(context, responseData.getUser().getCity());
                            UserInfo.setEmail(context, responseData.getUser().getEmail());
                            UserInfo.setGender(context, responseData.getUser().getGender());
                            UserInfo.setPhoneNumber(context, responseData.getUser().getPhone());
                            UserInfo.setState(context, responseData.getUser().getState());
                            UserInfo.setUserImage(context, responseData.getUser().getUser_image());

                            respL.onResponseCompleted(1);
                        } else {
                            respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                            Toast.makeText(context, responseData.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Completes with 3, unlike the 1 of most other methods, so a listener shared across calls can
     * tell a password-reset result apart.
     */
    public static void forgetPassApi(Context context, String email, ResponseProgressListner respL) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Call<SuccessResponse> data = RestManager.getInstance().forgetPass(email);

            respL.onResponseInProgress();
            data.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                    SuccessResponse responseData = response.body();
                    if (responseData != null) {
                        if (responseData.getStatus() == 200) {
                            respL.onResponseCompleted(3);
                        } else {
                            respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        }
                        // Runs for any parsed body, so the server's msg is shown both when the
                        // reset succeeds and when it is refused.
                        Toast.makeText(context, responseData.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Completes with 2 rather than 1, and is the only method here that also stores the refer code.
     */
    public static void getProfile(Context context, String user_id, ResponseProgressListner respL) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Call<LoginResponseModel> data = RestManager.getInstance().getProfile(user_id);

            respL.onResponseInProgress();
            data.enqueue(new Callback<LoginResponseModel>() {
                @Override
                public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                    LoginResponseModel responseData = response.body();
                    if (responseData != null) {
                        if (responseData.getStatus() == 200) {
                            UserInfo.setUserId(context, responseData.getUser().getId());
                            UserInfo.setFullName(context, responseData.getUser().getFull_name());
                            UserInfo.setCity(context, responseData.getUser().getCity());
                            UserInfo.setEmail(context, responseData.getUser().getEmail());
                            UserInfo.setGender(context, responseData.getUser().getGender());
                            UserInfo.setPhoneNumber(context, responseData.getUser().getPhone());
                            UserInfo.setState(context, responseData.getUser().getState());
                            UserInfo.setUserImage(context, responseData.getUser().getUser_image());
                            UserInfo.setReferCode(context, responseData.getUser().getRefer_code());

                            respL.onResponseCompleted(2);
                        } else {
                            respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                            Toast.makeText(context, responseData.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Builds the home request from the stored user id and the coordinates held in Constants, and
     * feeds the parsed sections to homeListner.
     */
    public static void getHomeData(Context context, String jobs_type, ResponseProgressListner respL, HomeListner homeListner) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            // The user id and coordinates are read when the request is built, so later changes to
            // Constants.latitude or longitude do not affect a request already enqueued.
            Call<HomeResponseModel> data = RestManager.getInstance().home(String.valueOf(UserInfo.getUserId(context)),
                    jobs_type, String.valueOf(Constants.latitude), String.valueOf(Constants.longitude));

            respL.onResponseInProgress();
            data.enqueue(new Callback<HomeResponseModel>() {
                @Override
                public void onResponse(Call<HomeResponseModel> call, Response<HomeResponseModel> response) {
                    // Success here means HTTP 200; any status field inside the body is not
                    // consulted.
                    if (response.code() == 200) {
                        HomeResponseModel responseData = response.body();

                        // A 200 with no parsed body skips homeListner entirely but still reaches
                        // onResponseCompleted(1) below.
                        if (responseData != null) {

                            // Delivered in a fixed order, expiry flag then banners then jobs, and
                            // all three arrive before completion is signalled.
                            homeListner.getAccountExpired(String.valueOf(responseData.getAccount_expired()));
                            homeListner.getBanners(responseData.getBanners());
                            homeListner.getJobList(responseData.getJobs());
                        }

                        respL.onResponseCompleted(1);
                    } else if (response.code() == 500) {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<HomeResponseModel> call, Throwable t) {
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Bundle lookups default to "" so a missing key sends an empty text part instead of null;
     * imgUrl is a file path wrapped as the "user_image" part.
     */
    public static void updateProfile(Context context, Bundle bundle, String imgUrl, ResponseProgressListner respL) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Call<RegistrationResponseModel> data = RestManager.getInstance().editUserProfile(MultiPartHelperClass.getRequestBody(bundle.getString("user_id", "")),
                    MultiPartHelperClass.getRequestBody(bundle.getString("full_name", "")),
                    MultiPartHelperClass.getRequestBody(bundle.getString("gender", "")),
                    MultiPartHelperClass.getMultipartData(new File(imgUrl), "user_image"));

            respL.onResponseInProgress();
            data.enqueue(new Callback<RegistrationResponseModel>() {
                @Override
                public void onResponse(Call<RegistrationResponseModel> call, Response<RegistrationResponseModel> response) {

                    // Maps a missing body to status 0, which matches neither 200 nor 500: a null
                    // body therefore falls to the final else branch without a toast.
                    if ((response.body() != null ? response.body().getStatus() : 0) == 200) {
                        Toast.makeText(context, "Profile Updated !", Toast.LENGTH_SHORT).show();

                        // Reading the body again is non-null here because the check above only
                        // passes when body() returned an object.
                        RegistrationResponseModel responseData = response.body();

                        UserInfo.setUserId(context, responseData.getUser().getId());
                        UserInfo.setFullName(context, responseData.getUser().getFull_name());
                        UserInfo.setCity(context, responseData.getUser().getCity());
                        UserInfo.setEmail(context, responseData.getUser().getEmail());
                        UserInfo.setGender(context, responseData.getUser().getGender());
                        UserInfo.setPhoneNumber(context, responseData.getUser().getPhone());
                        UserInfo.setState(context, responseData.getUser().getState());
                        UserInfo.setUserImage(context, responseData.getUser().getUser_image());

                        respL.onResponseCompleted(1);
                    } else if ((response.body() != null ? response.body().getStatus() : 0) == 500) {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<RegistrationResponseModel> call, Throwable t) {
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Sends nine text parts from the bundle, each defaulting to "", plus the files at the paths
     * adhaar and marksheet as the "aadhaar_card" and "mark_sheet" parts.
     */
    public static void jobSeeker(Context context, Bundle bundle, String adhaar, String marksheet, ResponseProgressListner respL) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Call<SuccessResponse> data = RestManager.getInstance().jobSeek(MultiPartHelperClass.getRequestBody(bundle.getString("user_id", "")),
                    MultiPartHelperClass.getRequestBody(bundle.getString("listing_type", "")),
                    MultiPartHelperClass.getRequestBody(bundle.getString("full_name", "")),
                    MultiPartHelperClass.getRequestBody(bundle.getString("phone", "")),
                    MultiPartHelperClass.getRequestBody(bundle.getString("email", "")),
                    MultiPartHelperClass.getRequestBody(bundle.getString("job_specification", "")),
                    MultiPartHelperClass.getRequestBody(bundle.getString("permanent_address", "")),
                    MultiPartHelperClass.getRequestBody(bundle.getString("corresponding_address", "")),
                    MultiPartHelperClass.getRequestBody(bundle.getString("amount", "")),
                    MultiPartHelperClass.getMultipartData(new File(adhaar), "aadhaar_card"),
                    MultiPartHelperClass.getMultipartData(new File(marksheet), "mark_sheet"));

            respL.onResponseInProgress();
            data.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {

                    // Judged by the body's status field with the same null-to-0 mapping as
                    // updateProfile; nothing from the body is stored or passed on.
                    if ((response.body() != null ? response.body().getStatus() : 0) == 200) {
                        respL.onResponseCompleted(1);
                    } else if ((response.body() != null ? response.body().getStatus() : 0) == 500) {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Uses getString without defaults, so a missing key becomes null and that field is dropped
     * from the form body rather than sent empty.
     */
    public static void jobProviderApi(Context context, Bundle bundle, ResponseProgressListner respL) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Call<SuccessResponse> data = RestManager.getInstance().jobProvide(bundle.getString("user_id"),
                    bundle.getString("posted_by"),
                    bundle.getString("author_name"),
                    bundle.getString("phone"),
                    bundle.getString("email"),
                    bundle.getString("company"),
                    bundle.getString("company_address"),
                    bundle.getString("job_title"),
                    bundle.getString("ctc"),
                    bundle.getString("experience"),
                    bundle.getString("city"),
                    bundle.getString("job_description"));

            respL.onResponseInProgress();
            data.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {

                    // Only status 200 in the body counts as success; a null body maps to 0 and
                    // ends in the plain RESPONSE_NULL branch.
                    if ((response.body() != null ? response.body().getStatus() : 0) == 200) {
                        respL.onResponseCompleted(1);
                    } else if ((response.body() != null ? response.body().getStatus() : 0) == 500) {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                    // Unlike the login-family methods, a transport failure here also shows a fixed
                    // toast alongside the API_ERROR code.
                    Toast.makeText(context, "Server Not Responding !", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Builds a full URL from BASE_URL, "job/" and the id: for id "42" the request goes to BASE_URL
     * followed by job/42.
     */
    public static void jobDetailApi(Context context, String id, ResponseProgressListner respL, JobDetailListner jobDetailListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Call<JobDetailResponse> data = RestManager.getInstance().getJobDetail(Constants.BASE_URL + "job/" + id);
            respL.onResponseInProgress();
            data.enqueue(new Callback<JobDetailResponse>() {
                @Override
                public void onResponse(Call<JobDetailResponse> call, Response<JobDetailResponse> response) {

                    if ((response.body() != null ? response.body().getStatus() : 0) == 200) {
                        // Hands the job's five fields to jobDetailListner one call at a time, then
                        // signals completion once all five are delivered.
                        jobDetailListner.getJobTitle(response.body().getJob().getTitle());
                        jobDetailListner.getCTC(response.body().getJob().getCtc());
                        jobDetailListner.getExperience(response.body().getJob().getExperience());
                        jobDetailListner.getCity(response.body().getJob().getCity());
                        jobDetailListner.getDesc(response.body().getJob().getDescription());

                        respL.onResponseCompleted(1);
                    } else if ((response.body() != null ? response.body().getStatus() : 0) == 500) {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<JobDetailResponse> call, Throwable t) {
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                    Toast.makeText(context, "Server Not Responding !", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * The "class" bundle key feeds the Api parameter named classs; missing keys give null and are
     * omitted from the form.
     */
    public static void pvtTuitionApi(Context context, Bundle bundle, ResponseProgressListner respL) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Call<SuccessResponse> data = RestManager.getInstance().pvtTuitionApply(bundle.getString("user_id"),
                    bundle.getString("posted_by"),
                    bundle.getString("full_name"),
                    bundle.getString("phone"),
                    bundle.getString("class"),
                    bundle.getString("subject"));

            respL.onResponseInProgress();
            data.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {

                    // Success is read from the body's status field, with a null body treated as 0.
                    if ((response.body() != null ? response.body().getStatus() : 0) == 200) {
                        respL.onResponseCompleted(1);
                    } else if ((response.body() != null ? response.body().getStatus() : 0) == 500) {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                    Toast.makeText(context, "Server Not Responding !", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Judged by HTTP code only; on 200 the job list from the parsed body goes to dataListner
     * before completion.
     */
    public static void getSearchData(Context context, ResponseProgressListner respL,SearchDataListner dataListner) {
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            Call<SearchModel> data = RestManager.getInstance().searchData();

            respL.onResponseInProgress();
            data.enqueue(new Callback<SearchModel>() {
                @Override
                public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {
                    if (response.code() == 200) {
                        SearchModel searchModel = response.body();
                        // Called for every HTTP 200, whether or not the converter produced a body.
                        dataListner.getSearchJobList(searchModel.getJobs());
                        respL.onResponseCompleted(1);
                    } else if (response.code() == 500) {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }

                }

                @Override
                public void onFailure(Call<SearchModel> call, Throwable t) {
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

    /**
     * Requests BASE_URL plus "application/" plus the id, and on HTTP 200 delivers two lists to
     * appnListListner.
     */
    public static void getAppnList(Context context, String id, ResponseProgressListner respL,AppnListListner appnListListner) {

        if (InternetConnectionCheck.haveNetworkConnection(context)) {

            Call<AppnListModel> data = RestManager.getInstance().applicationListing(Constants.BASE_URL + "application/" + id);

            respL.onResponseInProgress();
            data.enqueue(new Callback<AppnListModel>() {
                @Override
                public void onResponse(Call<AppnListModel> call, Response<AppnListModel> response) {
                    if (response.code() == 200) {
                        AppnListModel listModel = response.body();
                        // The job-seek list is delivered before the tuition list, and both arrive
                        // before onResponseCompleted(1).
                        appnListListner.getJobSeekList(listModel.getJobSeekApplications());
                        appnListListner.getTuitionList(listModel.getTuitionApplications());
                        respL.onResponseCompleted(1);
                    } else if (response.code() == 500) {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    } else {
                        respL.onResponseFailed(FailureCodes.RESPONSE_NULL);
                    }
                }

                @Override
                public void onFailure(Call<AppnListModel> call, Throwable t) {
                    respL.onResponseFailed(FailureCodes.API_ERROR);
                }
            });
        } else {
            respL.onResponseFailed(FailureCodes.NO_INTERNET);
        }
    }

}
