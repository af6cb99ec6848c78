package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.structure.ExcellentClassBeanStructure;
import com.sylelin.cloudlearn.beans.structure.GetLiveDetailStructure;
import com.sylelin.cloudlearn.beans.structure.GetLiveListStructure;
import com.sylelin.cloudlearn.beans.structure.GetMyLiveCourseStructure;
import com.sylelin.cloudlearn.beans.structure.GetMyLiveListStructure;
import com.sylelin.cloudlearn.beans.structure.GongKaiKeStructure;
import com.sylelin.cloudlearn.beans.structure.MyLiveContentStructure;
import com.sylelin.cloudlearn.beans.structure.PayAlipayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.PayWXpayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.PublishCoursePlayStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaLaoShiStructure;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 公开课API
 *
 */

public interface PublishCourseApiService {

    /**
     * 公开课分类获取
     */
    @POST("pc/type/search/search/grade")
    Observable<GongKaiKeStructure> getGKKFenLei();

    /**
     * 获取优秀课程列表
     *
     * @return
     */
    @POST("pc/live/index/hot")
    Observable<ExcellentClassBeanStructure> getHotPublishCourse(@Query("limit") int limit);

    /**
     * 老师风采
     *
     * @param id
     * @return
     */
    @GET("pc/live/teacher/view")
    Observable<XueXiJiHuaLaoShiStructure> getLaoShi(@Query("id") String id);

    /**
     * 获取直播列表
     *
     * @return
     */
    @POST("pc/live/get/live")
    Observable<GetLiveListStructure> getLiveList(@QueryMap Map<String, Object> option);

    /**
     * 获取直播课程详情
     */
    @POST("pc/live/live/content")
    Observable<GetLiveDetailStructure> getLiveDetail(@Query("id") String id);

    /**
     * 我的购买直播列表
     */
    @POST("pc/live/student/mylive")
    Observable<GetMyLiveListStructure> getMyLiveList();

    /**
     * 获取我的购买直播列表详情
     */
    @POST("pc/live/order/get/{orderId}")
    Observable<MyLiveContentStructure> getMyLiveContent(
            @Path("orderId") String orderId);

    /**
     * 直播是否购买
     */
    @POST("pc/live/order/live/buy")
    Observable<GetMyLiveCourseStructure> getMyLiveCourse(
            @Query("id") String id
    );

    /**
     * 老师风采点赞
     */
    @POST("pc/live/corn/teacher")
    Observable<BaseBean> likeLaoShi(@Query("id") String id);

    /**
     * 老师风采取消点赞
     */
    @POST("pc/live/cancel/corn/teacher")
    Observable<BaseBean> unlikeLaoShi(@Query("id") String id);

    /**
     * 获取 app 微信支付订单详情
     */
    @POST("pc/live/order/app/wxpay")
    Observable<PayWXpayDetailStructure> payWXpay(@Query("id") String id);

    /**
     * 金币购买直播课程
     *
     * @param id
     * @return
     */
    @POST("pc/live/order/gold/trade")
    Observable<BaseBean> payMyLiveCourse(@Query("id") String id);

    /**
     * 获取 app 支付宝 订单详情
     */
    @POST("pc/live/order/app/alipay")
    Observable<PayAlipayDetailStructure> payAlipay(@Query("id") String id);

    /**
     * 发送弹幕
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("pc/live/barrage/save")
    Observable<BaseBean> danMaKuSend(@Field("liveId") String liveId, @Field("content") String content);

    /**
     * 直播举报
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("pc/live/report/save")
    Observable<BaseBean> jubaoLaoShi(@Field("liveId") String liveId, @Field("content") String content);

    /**
     * 我的直播课程是否可以播放
     */
    @POST("pc/live/judge/play")
    Observable<PublishCoursePlayStructure> myLiveCoursePlay(@Query("liveId") String liveId);


}
