/*
 * Declares the Retrofit endpoints of the gift shop: gift lists, hot gifts and gift details, the
 * shopping cart (add, change count, delete, settle), building orders, order details, review
 * eligibility, shared reviews, and WeChat or Alipay payment. makeGiftshoppingCaritem sends
 * parallel ids and nums arrays together with an int deduction and an address, and returns a
 * GiftMoreOrderIdStructure. The two pay calls each take a single id. Every call here is a POST
 * with its parameters in the query string or the path, so no call has a request body.
 */
package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.structure.GiftDetailStructure;
import com.sylelin.cloudlearn.beans.structure.GiftGoCommentStructure;
import com.sylelin.cloudlearn.beans.structure.GiftMoreOrderIdStructure;
import com.sylelin.cloudlearn.beans.structure.GiftOrderMessageStructure;
import com.sylelin.cloudlearn.beans.structure.GiftShaiDanDataStructure;
import com.sylelin.cloudlearn.beans.structure.GiftShoppingListStructure;
import com.sylelin.cloudlearn.beans.structure.GiftShoppingPayNowDataStructure;
import com.sylelin.cloudlearn.beans.structure.GiftXiangQingDataStructure;
import com.sylelin.cloudlearn.beans.structure.PayAlipayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.PayWXpayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.ShoppingCarListStructure;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface GiftShoppingApiService {

    //订单直接完成支付
    @POST("pc/gift/buy/now")
    Observable<GiftShoppingPayNowDataStructure> payNow(@Query("giftId") String giftId,@Query("giftCount") String giftCount,@Query("addressId") String addressId);

    //购物车
    @POST("pc/gift/house/list")
    Observable<ShoppingCarListStructure> getShoppingCarList();

    //结算购物车
    @POST("pc/gift/house/balance")
    Observable<BaseBean> balanceGiftshoppingCaritem(@Query("addressId") String addressId);

    //购物车选中结算
    @Deprecated
    @POST("pc/gift/house/balance/part")
    Observable<GiftMoreOrderIdStructure> balancePartGiftshoppingCaritem(@Query("ids") String[] ids, @Query("addressId") String addressId);

    //购物车修改奖品数量
    @POST("pc/gift/house/update/count")
    Observable<BaseBean> updateGiftCount(@Query("id") String id,@Query("count") int count);

    //购物车删除奖品
    @POST("pc/gift/house/delete/{id}")
    Observable<BaseBean> deleteGiftshoppingCaritem(@Path("id") String id);

    //购物车制作结算订单
    @POST("pc/gift/order/make/order")
    Observable<GiftMoreOrderIdStructure> makeGiftshoppingCaritem(@Query("ids") String[] ids,@Query("nums") String[] nums,@Query("deduction") int deduction,@Query("address") String address);

    //购物车详情
    @Deprecated
    @POST("pc/gift/house/list/part")
    Observable<GiftDetailStructure> getGiftDetail(@Query("ids") String[] ids);

    //添加购物车
    @POST("pc/gift/house/save")
    Observable<BaseBean> addShoppingCar(@Query("giftId") String giftId, @Query("giftCount") String giftCount);

    //奖品列表
    @POST("pc/gift/get/gift")
    Observable<GiftShoppingListStructure> getList(@QueryMap Map<String, Object> map);

    //奖品详细信息
    @POST("pc/gift/get/desc")
    Observable<GiftXiangQingDataStructure> getGiftXiangQing(@Query("giftId") String giftId);

    //直接购买商品结算
    @POST("pc/gift/buy")
    Observable<GiftDetailStructure> getGiftListDetail(@Query("ids") String[] ids,@Query("nums") String[] nums);

    /**
     * Takes no parameters, and its reply has the same type as getList's, so code that reads one
     * list structure reads the other.
     */
    @POST("pc/gift/index/hot")
    Observable<GiftShoppingListStructure> getHotGiftList();

    //订单
    @POST("pc/gift/order/message/{orderId}")
    Observable<GiftOrderMessageStructure> GiftOrderMessage(@Path("orderId") String orderId);

    //获取拥有评价资格的订单
    @POST("pc/gift/comment/go/comment")
    Observable<GiftGoCommentStructure> giftGoComment(@Query("orderId") String orderId);

    //奖品晒单
    @POST("pc/gift/comment/get/comment")
    Observable<GiftShaiDanDataStructure> getShaiDan(@QueryMap Map<String, Object> map);

    //app微信支付
    @POST("pc/gift/order/app/wx/pay")
    Observable<PayWXpayDetailStructure> payWXpay(@Query("id")String giftId);

    //app支付宝支付
    @POST("pc/gift/order/app/ali/pay")
    Observable<PayAlipayDetailStructure> payAlipay(@Query("id")String giftId);
}
