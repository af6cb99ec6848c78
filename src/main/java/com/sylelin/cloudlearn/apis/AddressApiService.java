/*
 * Declares the Retrofit endpoints for the user's delivery addresses: listing, saving, editing,
 * deleting, choosing a default, and one GET whose whole URL the caller supplies. Each method
 * returns an rx Observable of a bean that the caller subscribes to for the parsed reply. Save and
 * edit send the same form fields, and edit adds the id of the record it targets. Delete and
 * set-default carry that id only as a query parameter, so their POST bodies are empty.
 */
package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.GetAddressBean;
import com.sylelin.cloudlearn.beans.structure.AddressListStructure;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface AddressApiService {

    //获取收货地址列表
    @POST("pc/user/address/list")
    Observable<AddressListStructure> getList();

    //地址接口
    @GET
    Observable<GetAddressBean> address(@Url String url);

    //保存地址
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("pc/user/address/save")
    Observable<BaseBean> saveAddress(@Field("name") String name, @Field("phone") String phone, @Field("provice") String province, @Field("city") String city,
                                     @Field("area") String area, @Field("defaultValue") int defaultValue, @Field("address") String address);

    //编辑地址
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("pc/user/address/edit/save")
    Observable<BaseBean> editAddress(@Field("id") String id, @Field("name") String name, @Field("phone") String phone, @Field("provice") String province, @Field("city") String city,
                                     @Field("area") String area, @Field("defaultValue") int defaultValue, @Field("address") String address);

    //删除地址
    @POST("pc/user/address/delete")
    Observable<BaseBean> deleteAddress(@Query("id") String id);

    //设置默认地址
    @POST("pc/user/address/default/address")
    Observable<BaseBean> setDefaultAddress(@Query("id") String id);
}
