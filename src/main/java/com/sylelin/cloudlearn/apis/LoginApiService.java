/*
 * Declares the Retrofit calls for error reporting, version lookup, login, the login flag and
 * logout, and holds a constant download location for the app package.
 */
package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.NullBean;
import com.sylelin.cloudlearn.beans.structure.FlagLoginBean;
import com.sylelin.cloudlearn.beans.structure.LoadingDetailBean;
import com.sylelin.cloudlearn.beans.structure.VersionDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * updatePath is implicitly public, static and final, and Retrofit builds requests only from the
 * methods, so this constant never becomes a call.
 */
public interface LoginApiService {


    //APP APK地址
    String updatePath = "https://www.app-host.example/app/download?id=1";

    //上传错误日志
    @FormUrlEncoded
    @POST("pc/index/apperror")
    Observable<NullBean> sendError(@Field("content") String content);

    //获取版本信息
    @GET("pc/app/get/version")
    Observable<VersionDetailBean> getVersion(@Query("id") String id);

    //登录
    @FormUrlEncoded
    @POST("pc/dologin")
    Observable<LoadingDetailBean> login(@Field("userId") String id, @Field("password") String password, @Field("loginType") String loginType);

    /**
     * Sends a POST with no parameters, so the request carries nothing about the user beyond what
     * the shared client adds to every request.
     */
    @POST("pc/user/message/flag/login")
    Observable<FlagLoginBean> loginFlag();

    /**
     * A GET with no parameters whose reply is read into NullBean, the same type that sendError
     * uses.
     */
    @GET("pc/dologout")
    Observable<NullBean> logout();
}
