package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.structure.BindChildrenStructure;
import com.sylelin.cloudlearn.beans.structure.CourseOrderListStructure;
import com.sylelin.cloudlearn.beans.structure.DateDetailStructure;
import com.sylelin.cloudlearn.beans.structure.GiftOrderDetailListStructure;
import com.sylelin.cloudlearn.beans.structure.GiftOrderListStructure;
import com.sylelin.cloudlearn.beans.structure.GoldDetailListStructure;
import com.sylelin.cloudlearn.beans.structure.GoldDetailStructure;
import com.sylelin.cloudlearn.beans.structure.GoldSortListStructure;
import com.sylelin.cloudlearn.beans.structure.IsSignInFlag;
import com.sylelin.cloudlearn.beans.structure.JudgeUserStructure;
import com.sylelin.cloudlearn.beans.structure.MessageBaseBean;
import com.sylelin.cloudlearn.beans.structure.MyBindNumStrucure;
import com.sylelin.cloudlearn.beans.structure.MyGoldsDataStructure;
import com.sylelin.cloudlearn.beans.structure.MyLikeTeacherListStructure;
import com.sylelin.cloudlearn.beans.structure.MyMassagedetailStructure;
import com.sylelin.cloudlearn.beans.structure.MyMessageDataListStructure;
import com.sylelin.cloudlearn.beans.structure.PayAlipayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.PayWXpayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.SignInDetailStructure;
import com.sylelin.cloudlearn.beans.structure.UploadIconStructure;
import com.sylelin.cloudlearn.beans.structure.VerCodeBean;
import com.sylelin.cloudlearn.beans.structure.WxQQShareDetailBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 自我模块API
 *
 */

public interface SelfApiService {

    /**
     * 发送注册短信
     *
     * @return
     */
    @POST("pc/register/send/message")
    Observable<MessageBaseBean> sendMesage(@Query("phone") String str, @Query("verificationCode") String code);


    /**
     * 注册方法信息
     *
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("yunxue/user/register")
    Observable<BaseBean> registerUser(@Field("name") String phone, @Field("userId") String Str
            , @Field("password") String password, @Field("messageCode") String code);

    /**
     * 获取每日登录信息
     *
     * @return
     */

    @POST("pc/user/sign/in/flag")
    Observable<IsSignInFlag> isSignIn();

    /**
     * 登陆签到
     *
     * @return
     */
    @POST("pc/user/sign/in/save")
    Observable<SignInDetailStructure> signIn();

    /**
     * 获取指定年月的签到记录
     *
     * @return
     */
    @POST("pc/user/sign/in/find")
    Observable<DateDetailStructure> findDate(@Query("year") Integer year, @Query("month") Integer month);


    /**
     * 发送修改密码短信
     *
     * @param phone
     * @return
     */
    @POST("pc/fgpassword/send/message")
    Observable<BaseBean> FGsendMesage(@Query("phone") String phone);

    /**
     * 修改用户信息
     *
     * @return
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("pc/user/message/update/message")
    Observable<BaseBean> upDateName(@Field("name") String str);


    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("pc/user/message/update/message")
    Observable<BaseBean> upDate(@Field("addressProvice") String addressProvice,
                                @Field("addressCity") String addressCity, @Field("addressArea") String addressArea);


    /**
     * 修改用户性别信息
     */
    @POST("pc/user/message/update/message")
    Observable<BaseBean> upDateSex(@Query("sex") int str);


    /**
     * 修改学校
     */

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("pc/user/message/update/message")
    Observable<BaseBean> upDateSchool(@Field("school") String str);


    /**
     * 修改邮箱信息
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("pc/user/message/update/message")
    Observable<BaseBean> upDateEmail(@Field("email") String email);

    /**
     * 上传头像
     */
    @Multipart
    @POST("pc/user/message/app/icon/upload")
    Observable<UploadIconStructure> upLoadIcon(@Part MultipartBody.Part file);

    /**
     * 获取图形验证码
     */
    @POST("app/genVerCode")
    Observable<VerCodeBean> getPicCode();

    /**
     * 忘记密码 下一步
     */
    @POST("pc/wj/next")
    Observable<BaseBean> wjNext(@Query("verificationCode") String verificationCode);


    /**
     * 忘记密码 修改密码
     */
    @FormUrlEncoded
    @POST("pc/wj/password")
    Observable<BaseBean> wjPassword(@Query("phone") String phone, @Field("password") String password);

    /**
     * 绑定我的孩子帐号
     *
     * @param str
     * @return
     */
    @POST("pc/user/message/bind")
    Observable<BaseBean> bindChild(@Query("bindNo") String str);

    /**
     * 获取我的绑定用户名称
     *
     * @return
     */
    @POST("pc/user/message/my/bind/num")
    Observable<MyBindNumStrucure> MyBindNum();

    /**
     * 我的孩子列表详情
     *
     * @return
     */
    @POST("pc/user/message/my/children")
    Observable<BindChildrenStructure> getMyBindChildren();

    /**
     * 获取当前用户自己详情信息
     *
     * @return
     */
    @GET("pc/user/message/my/message")
    Observable<MyMassagedetailStructure> getMyMessage();

    /**
     * 解绑孩子帐号
     *
     * @param id
     * @return
     */
    @POST("pc/user/message/unbind")
    Observable<BaseBean> unbindMyChildren(@Query("userId") String id);

    /**
     * 获得我的消息列表
     *
     * @return
     */
    @POST("pc/activity/advice")
    Observable<MyMessageDataListStructure> getMyMessageList();

    /**
     * 忘记密码
     *
     * @param str1
     * @param str2
     * @return
     */
    @FormUrlEncoded
    @POST("set/password")
    Observable<BaseBean> forGetPassword(@Query("fgType") String str1, @Field("password") String str2, @Query("fgCode") String str3);

    /**
     * (帐号绑定后)设置密码
     *
     * @param str2
     * @return
     */
    @FormUrlEncoded
    @POST("set/password")
    Observable<BaseBean> setPassword(@Query("fgType") String str1, @Field("password") String str2);


    /**
     * 获取我的喜欢老师
     */
    @POST("pc/user/corn/myteacher")
    Observable<MyLikeTeacherListStructure> findMyLikeTeacher();

    /**
     * 删除我喜欢老师
     */
    @POST("pc/user/corn/delete")
    Observable<BaseBean> deleteMyLikeTeacher(@Query("id") String str);

    /**
     * 提交帐号和密码
     */
    @POST("pc/index/up")
    @FormUrlEncoded
    Observable<BaseBean> indexUp(@Field("id") String str, @Field("userId") String str2, @Field("password") String str3);

    /**
     * !!!!获取金币订单详情
     */
    @POST("pc/gold/trade/app/ali/pay")
    Observable<PayAlipayDetailStructure> rechargeGold(@Query("count") String id, @Query("payType") String ses);

    /**
     * !!!!获取金币详情列表
     */
    @POST("pc/user/gold/record/list")
    Observable<GoldDetailListStructure> getGoldDetail(@QueryMap Map<String, Object> params);

    /**
     * !!!!金币兑换率
     */
    @GET("pc/gold/trade/reckon")
    Observable<GoldDetailStructure> getGold(@Query("count") Integer price);

    /**
     * !!!!金币排行
     */
    @GET("pc/index/gold/sort")
    Observable<GoldSortListStructure> getGoldSort(@Query("start") Integer start, @Query("limit") Integer limit);

    /**
     * !!!!我的金币
     */
    @POST("pc/gift/my/golds")
    Observable<MyGoldsDataStructure> getGolds();

    /**
     * !!!!获取礼物订单列表
     */
    @POST("pc/gift/order/list")
    Observable<GiftOrderListStructure> getGiftOrder(@Query("state") int state);

    /**
     * 获取全部订单
     *
     * @return
     */
    @POST("pc/gift/order/list")
    Observable<GiftOrderListStructure> getGiftOrderAll();

    /**
     * 获取礼物订单详情
     */
    @POST("pc/gift/order/get/{orderId}")
    Observable<GiftOrderDetailListStructure> getGiftOrderDetail(@Path("orderId") String orderId);

    /**
     * !!!!确认收货
     */
    @POST("pc/gift/order/confirm/receipt")
    Observable<GiftOrderListStructure> receipt(@Query("orderId") String id);

    /**
     * 获取金币充值微信支付订单详情
     *
     * @param str1
     * @param str2
     * @return
     */
    @POST("pc/gold/trade/app/wx/pay")
    Observable<PayWXpayDetailStructure> payWXpay(@Query("count") String str1, @Query("payType") String str2);

    /**
     * 删除礼物订单
     */
    @POST("pc/gift/order/cancel/order")
    Observable<GiftOrderListStructure> deleteOrder(@Query("orderId") String str2);

    /**
     * 订单支付
     */
    @POST("pc/gift/order/trade")
    Observable<BaseBean> GiftOrderTradePay(@Query("id") String str);

    /**
     * 获取我的课程订单
     */
    @POST("pc/sku/goods/order/orders/user")
    Observable<CourseOrderListStructure> getCourseOrder(@Query("status") String str);

    /**
     * 获取全部课程订单
     *
     * @param
     * @return
     */
    @POST("pc/sku/goods/order/orders/user")
    Observable<CourseOrderListStructure> getCourseOrderAll();

    /**
     * 删除课程订单
     *
     * @return
     */
    @POST("pc/sku/goods/order/cancel/order")
    Observable<CourseOrderListStructure> deleteLessonOrder(@Query("id") String str);

    /**
     * 发送图片和文字评论
     */
    @POST("pc/gift/comment/save")
    @Multipart
    Observable<BaseBean> uploadFiles(
            @Part("giftId") RequestBody id,
            @Part("content") RequestBody content,
            @Part("orderId") RequestBody orderId,
            @Part List<MultipartBody.Part> files
    );

    /**
     * 评价判断用户
     */
    @GET("pc/test/judge/user")
    Observable<JudgeUserStructure> judgeUserTest();

    /**
     * 提交用户意见
     */
    @POST("pc/user/suggestion/report/data")
    Observable<BaseBean> submitOpinion(@Query("suggestion") String suggestion);

    /**
     * 班级圈 课程分享
     */
    @POST("pc/class/user/voice/share")
    @Multipart
    Observable<BaseBean> classShare(@Query("productId") String productId, @Query("yxClassId") String yxClassId, @Part MultipartBody.Part file);

    /**
     * 微信分享成功
     */
    @POST("pc/user/pro/record/wx/qq/share")
    @Multipart
    Observable<WxQQShareDetailBean> wxQqShare(@Part MultipartBody.Part file);
}
