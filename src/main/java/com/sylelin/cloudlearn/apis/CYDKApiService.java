/*
 * Declares the Retrofit endpoints of the idiom check-in module: the main message, the grade list,
 * questions for a grade, answer submission, answers by date, rankings for today and overall, likes
 * and comments, sign-up state, and ordering with Alipay or WeChat payment. Both GETs take no
 * parameters, and most POSTs send plain query parameters with an empty body. The exceptions are
 * the comment save, which is a UTF-8 form post, and the answer save, which is multipart. The
 * order, delete, sign-up and both pay calls each take a single id query parameter.
 */
package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.CYDKAccessoryBean;
import com.sylelin.cloudlearn.beans.JRDKRankBeanListStructure;
import com.sylelin.cloudlearn.beans.structure.CYDKTopicListStructure;
import com.sylelin.cloudlearn.beans.structure.IdiomMainMessage;
import com.sylelin.cloudlearn.beans.structure.IdiomOrderBuyStructure;
import com.sylelin.cloudlearn.beans.structure.IdiomOrderUserStructure;
import com.sylelin.cloudlearn.beans.structure.IdiomUserAnswerSaveStructureBean;
import com.sylelin.cloudlearn.beans.structure.JRDKUserAnswerDateListStructure;
import com.sylelin.cloudlearn.beans.structure.PayAlipayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.PayWXpayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.UserCommentListStructure;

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
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The map-taking calls (both rankings, answers by date and the comment list) turn each entry into
 * one query parameter holding the value's text. Retrofit rejects a null key or value in such a
 * map, so callers must leave out an empty filter rather than put null in it. In
 * idiomUserAnswerSave the three RequestBody parts take their form names from the annotations. The
 * image part is added with whatever headers its MultipartBody.Part was built with, so its field
 * name and file name must be set when that part is created. The explicit Content-Type on the
 * comment save puts a UTF-8 charset on the form body.
 */
public interface CYDKApiService {

    /**
     *
     *        【成语打卡】
     *
     */
    //成语打卡模块,主接口
    @GET("pc/idiom/message")
    Observable<IdiomMainMessage> idiomMainMessage();

    //成语打卡下订单
    @POST("pc/idiom/order/buy")
    Observable<IdiomOrderBuyStructure> idiomOrderBuy(@Query("id") String id);

    //删除成语打卡商品订单
    @POST("pc/idiom/order/delete")
    Observable<BaseBean> idiomOrderDelete(@Query("id") String id);

    //获取用户成语班订单列表
    @POST("pc/idiom/order/user")
    Observable<IdiomOrderUserStructure> idiomOrderUser();

    //获取成语答题问题
    @POST("pc/idiom/question/list")
    Observable<CYDKAccessoryBean> idiomQUestionList(@Query("grade") String grade);

    //成语全部排行
    @POST("pc/idiom/rank/all")
    Observable<JRDKRankBeanListStructure> idiomRankAll(@QueryMap Map<String, Object> map);

    //今日成语排行
    @POST("pc/idiom/rank/today")
    Observable<JRDKRankBeanListStructure> idiomRankToday(@QueryMap Map<String, Object> map);

    //用户成语答题按时间查询
    @POST("pc/idiom/user/answer/user/date")
    Observable<JRDKUserAnswerDateListStructure> idiomUserAnswerDate(@QueryMap Map<String, Object> map);

    //用户成语答题提交
    @Multipart
    @POST("pc/idiom/user/answer/save")
    Observable<IdiomUserAnswerSaveStructureBean> idiomUserAnswerSave(@Part("grade") RequestBody grade, @Part("userAddress") RequestBody userAddress,
                                                                     @Part("userAnswer") RequestBody userAnswer, @Part MultipartBody.Part iamge);

    //今日打卡 点赞列表 全部排行点赞列表
    @POST("pc/idiom/user/comment/list")
    Observable<UserCommentListStructure> idiomUserComment(@QueryMap Map<String, Object> map);

    //评论接口
    //今日打卡 点赞评论
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("pc/idiom/user/comment/save")
    Observable<BaseBean> idiomUserCommentSave(@Field("answerId") String answerId, @Field("content") String content);

    //点赞接口
    //今日打卡点赞
    @POST("pc/idiom/user/good/save")
    Observable<BaseBean> idiomUserGoodSave(@Query("answerId") String answerId);

    //获取当前用户的成语报名状态
    @POST("pc/activity/idiom/user/signup")
    Observable<BaseBean> idiomUserSignUp(@Query("id") String id);

    //支付宝接口
    @POST("pc/idiom/order/ali/pay")
    Observable<PayAlipayDetailStructure> idiomOrderPayZYB(@Query("id") String id);

    //微信接口
    @POST("pc/idiom/order/wx/pay")
    Observable<PayWXpayDetailStructure> idiomOrderPayWX(@Query("id") String id);

    //查询所有年级
    @GET("pc/idiom/get/grade")
    Observable<CYDKTopicListStructure> idiomGetGrade();
}
