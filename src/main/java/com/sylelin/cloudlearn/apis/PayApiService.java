/*
 * Declares two form-post Retrofit calls, one for WeChat and one for Alipay payment, each sending a
 * type and a user id as form fields.
 */
package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.structure.WeiXinDetailStructure;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PayApiService {

    //微信接口
    @FormUrlEncoded
    @POST("")
    Observable<WeiXinDetailStructure> payWeiXin(@Field("type") String type, @Field("userId") String id);

    //支付宝接口
    @FormUrlEncoded
    @POST("")
    Observable<BaseBean> payZhiFuBao(@Field("type") String type, @Field("userId") String id);
}
