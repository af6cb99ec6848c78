package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCiXingStructure;
import com.sylelin.cloudlearn.beans.NullBean;
import com.sylelin.cloudlearn.beans.structure.BannerListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseBiBeiShiCiStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseBiBeiShiCiTuoZhanDataStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseBiBeiShiCiTuoZhanStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseBiBeiShiCiZhuShiStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseBiBeiShiGeStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMBiaoDianFuHaoListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMBiaoDianFuHaoQuestionStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMBiaoDianFuHaoYongFaStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMBingJuContentStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMBingJuListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMChengFenFenLeiListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMChengFenFenLeiStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMPinYinListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMPinYinStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMTiShengXunLianStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMWenXueBookChapterStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMWenXueDateStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCMWenXueListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCiXingListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseCiYuLianXiStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseGradeSelectListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseGuJiListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseGuJiStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseGuoXueXunLianStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiLiShiListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiLiShiStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiTiShengXunLianStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiTianTianLianListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiTianTianLianStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiYiHunListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiYingXiongListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiZiYuanListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseHanZiZiYuanStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseJiChuIdiomListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseJiChuIdiomStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseJiChuIdiomTestStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseMainSelectListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseShiCiListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseTiShengXunLianListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseTiShengXunLianStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseTuoZhanShiCiStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseWenHuaChildListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseWenHuaListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseWenHuaTextStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseWenXueMZBookListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseWenXueMZBookStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseWenYanWenListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseWenYanWenStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseWenYanWenzhuShiStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseXieZuoDianPingListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseXieZuoJiQiaoDetaStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseXieZuoJiQiaoListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseXieZuoXunLianListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseXieZuoYouXiuListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseXieZuoYouXiuStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseYiCuoIdiomListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseYiCuoIdiomStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseYouMeiWenDuanListStructure;
import com.sylelin.cloudlearn.beans.structure.ChineseYouMeiWenDuanStructure;
import com.sylelin.cloudlearn.beans.structure.ChinsesStudyModelCourseListStructure;
import com.sylelin.cloudlearn.beans.structure.CourseOrderMessageDetailStructure;
import com.sylelin.cloudlearn.beans.structure.DtListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishGrammarAnswerListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishGrammarDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishGrammarListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishGrammarQuDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishGrammarTestStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishHearingListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishHearingTestAnswerDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishHearingTestListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishLessonListStruture;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingNewsDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingTestListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingTrainAnswerListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingTrainListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingVideoListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishReadingVideoStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishSpokenListDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishSpokenSitDiaDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishSpokenSitDiaListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishStudyChildsListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishStudyGetGrade;
import com.sylelin.cloudlearn.beans.structure.EnglishStudyModelChildrenListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishStudyModelCourseListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishStudyModelSpecialCiHuiListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishSynchronousLessonDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishSynchronousListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWordBeforeDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWordMemoryDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWordMemoryDicDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWordMemorySaveListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWordMemoryTestAnswerSubListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWordMemoryTestDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWordReviewListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWordStudyMainDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWordUnitTestAnswerSubListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWordUnitTestDetailStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWritingListStructure;
import com.sylelin.cloudlearn.beans.structure.EnglishWritingVideoStructure;
import com.sylelin.cloudlearn.beans.structure.HotLearnPlantBeanStructure;
import com.sylelin.cloudlearn.beans.structure.LastStudyLessonDeitailSturcture;
import com.sylelin.cloudlearn.beans.structure.LessonCarListStructure;
import com.sylelin.cloudlearn.beans.structure.LessonChildListStructure;
import com.sylelin.cloudlearn.beans.structure.LessonChildsListStructure;
import com.sylelin.cloudlearn.beans.structure.LessonDetailStructure;
import com.sylelin.cloudlearn.beans.structure.LessonMainStructure;
import com.sylelin.cloudlearn.beans.structure.LessonOrderDetailStructure;
import com.sylelin.cloudlearn.beans.structure.LessonOrderStructure;
import com.sylelin.cloudlearn.beans.structure.LessonSelectChildListStructure;
import com.sylelin.cloudlearn.beans.structure.MyLearnPlantBeanStructure;
import com.sylelin.cloudlearn.beans.structure.MyLearnPlantStructure;
import com.sylelin.cloudlearn.beans.structure.PartialClearingLessonStructure;
import com.sylelin.cloudlearn.beans.structure.PayAlipayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.PayWXpayDetailStructure;
import com.sylelin.cloudlearn.beans.structure.PinPaiJiaoFuKeMuStructure;
import com.sylelin.cloudlearn.beans.structure.PinPaiJiaoFuListStructure;
import com.sylelin.cloudlearn.beans.structure.PinPaiJiaoFuModelStructure;
import com.sylelin.cloudlearn.beans.structure.PurchasedLessonListStructure;
import com.sylelin.cloudlearn.beans.structure.ReportListStructure;
import com.sylelin.cloudlearn.beans.structure.TBJCGradeStructure;
import com.sylelin.cloudlearn.beans.structure.TongBuJiaoCaiKeMuStructure;
import com.sylelin.cloudlearn.beans.structure.TongBuJiaoCaiListStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiGuijiListStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaLaoShiStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaMuLuStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaPingLunStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaXingQingStructure;

import java.util.Map;
import java.util.Objects;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 课程列表服务
 */
public interface LessonApiService {

    /**
     * 课程分类列表查询
     * <p>
     * pc/sku/product/parent/null
     *
     * @return 课程列表
     */
    @POST("pc/sku/product/parent/null")
    Observable<LessonMainStructure> getLesson();

    /**
     * 课程子分类列表查询
     * <p>
     * pc/sku/product/get/kc
     *
     * @return 课程子分类列表
     */
    @POST("pc/sku/product/get/kc")
    Observable<LessonChildListStructure> getLessonChild(@QueryMap Map<String, Object> params);

    /**
     * 课程全部详情
     *
     * @return 课程详情
     */
    @POST("/pc/sku/product/product/message")
    Observable<LessonDetailStructure> getLessonDetail(@Query("id") String id);

    /**
     * 添加购物车
     *
     * @return 是否添加成功
     */
    @POST("pc/user/shop/cart/save")
    Observable<BaseBean> addLessonShopCar(@Query("productId") String productId, @Query("productType") String productType, @Query("productCount") String productCount);

    /**
     * 获取购物车所有信息
     *
     * @return 购物车列表
     */
    @POST("pc/user/shop/cart/list")
    Observable<LessonCarListStructure> getLessonCarList();

    /**
     * 删除购物车条目
     *
     * @return 是否删除成功
     */
    @POST("pc/user/shop/cart/delete/{id}")
    Observable<BaseBean> deleteLessonCaritem(@Path("id") String id);

    /**
     * 购物车数量加减
     *
     * @return 是否成功
     */
    @POST("pc/user/shop/cart/update/count")
    Observable<BaseBean> updateLessonCount(@Query("id") String id, @Query("count") int count);

    /**
     * 订单结算信息
     */
    @POST("pc/user/shop/cart/kc/message")
    Observable<PartialClearingLessonStructure> getLessonOrderMessage();

    /**
     * 部分结算
     */
    @POST("pc/user/shop/cart/balance/part")
    Observable<PartialClearingLessonStructure> partialClearingLessonCar(@Query("ids") String[] ids);

    /**
     * 全部结算
     *
     * @return 是否成功
     */
    @POST("pc/user/shop/cart/update/balance")
    Observable<BaseBean> balanceLessonCaritem(@Query("addressId") String addressId);

    /**
     * 已购课程列表
     */
    @POST("pc/user/stu/pro/model/parent")
    Observable<PurchasedLessonListStructure> getPurchasedLessonList();

    /**
     * 课程订单详情
     *
     * @return 课程详情
     */
    @POST("pc/sku/goods/order/message/{orderId}")
    Observable<CourseOrderMessageDetailStructure> courseOrderMessage(@Path("orderId") String orderId);

    /**
     * 学习计划购买订单
     */
    @POST("pc/sku/goods/order/study/buy")
    Observable<LessonOrderStructure> courseOrderAllMessage(@Query("studyPlan") String studyPlan, @Query("yxbeans") int yxbeans);

    /**
     * 支付宝购买
     *
     * @return 支付宝信息
     */
    @POST("pc/sku/goods/order/app/alipay")
    Observable<PayAlipayDetailStructure> payAlipay(@Query("id") String id);

    /**
     * 微信购买
     *
     * @return 微信信息
     */
    @POST("pc/sku/goods/order/app/wxpay")
    Observable<PayWXpayDetailStructure> payWXpay(@Query("id") String id);

    /**
     * 订单详情
     */
    @POST("pc/sku/goods/order/get/{orderId}")
    Observable<LessonOrderDetailStructure> getOrderDetail(@Path("orderId") String orderId);

    /**
     * 购买时生成订单
     */
    @POST("pc/user/shop/cart/order/part")
    Observable<LessonOrderStructure> getOrderNum(@Query("ids") String[] ids);

    /**
     * 课程立即购买订单
     */
    @POST("pc/sku/goods/order/course/buy")
    Observable<LessonOrderStructure> getOrderNumOne(@Query("id") String id, @Query("yxbeans") int yxbeans);

    /**
     * 订单支付
     *
     * @return 是否支付成功
     */
    @POST("pc/sku/goods/order/gold/trade")
    Observable<BaseBean> payOrderDetail(@Query("id") String id);

    /**
     * 课程子分类列表查询
     *
     * @return 课程子分类列表
     */
    @GET("pc/sku/product/module/children")
    Observable<LessonSelectChildListStructure> getLessonSelectNew(@Query("moduleId") String moduleId);

    /**
     * 课程子分类列表查询
     *
     * @return 课程子分类列表
     */
    @GET("pc/sku/product/model/period")
    Observable<LessonChildsListStructure> getLessonSelectChildNew(@Query("id") String id);

    /**
     * 课程子分类列表查询，带学段
     *
     * @return 课程子分类列表
     */
    @GET("pc/sku/product/model/period")
    Observable<LessonChildsListStructure> getLessonSelectChildsNew(@Query("id") String id, @Query("period") String period);

    /**
     * 我的学习计划列表查询
     */
    @POST("pc/user/study/plan/mine")
    Observable<MyLearnPlantBeanStructure> getMyLearnPlan(@Query("status") int status);

    /**
     * 知识点学习报告
     */
    @POST("pc/user/study/report/knowledge/report")
    Observable<ReportListStructure> getReportList(@QueryMap Map<String, Object> params);

    /**
     * 课程子分类列表查询
     * <p>
     * pc/sku/product/type/course
     *
     * @return 课程子分类列表
     */
    @Deprecated
    @POST("pc/sku/product/type/course")
    Observable<EnglishLessonListStruture> getEnglishLessonList(@QueryMap Map<String, Object> params);

    /**
     * 课程子分类列表查询
     * <p>
     * pc/sku/product/get/new
     *
     * @return 课程子分类列表
     */
    @POST("pc/sku/product/get/new")
    Observable<EnglishLessonListStruture> getEnglishLessonListNew(@QueryMap Map<String, Object> params);

    /**
     * 签到信息
     * <p>
     * pc/user/sign/in/dt
     */
    @POST("pc/user/sign/in/dt")
    Observable<DtListStructure> mainDt();

    /**
     * app端学习计划信息
     *
     * @return app端学习计划信息
     */
    @POST("pc/sku/studyplan/index")
    Observable<HotLearnPlantBeanStructure> getHotLearnPlan(@Query("limit") int limit);

    /**
     * 品牌教辅学习计划列表
     */
    @POST("pc/sku/studyplan/aliance/plan")
    Observable<HotLearnPlantBeanStructure> getPPJFList(@QueryMap Map<String, Object> params);

    /**
     * 品牌教辅分类
     */
    @POST("")
    Observable<PinPaiJiaoFuKeMuStructure> getPPJFFenLei();

    /**
     * 品牌教辅列表
     */
    @GET("pc/type/search/aliance/index")
    Observable<PinPaiJiaoFuListStructure> getPinPaiJiaoFuList(@QueryMap Map<String, Object> params);

    /**
     * 品牌教辅子模块
     */
    @GET("pc/type/search/children/model")
    Observable<PinPaiJiaoFuModelStructure> getPinPaiJiaoFuModel(@Query("parent") String parent, @Query("flag") int flag);

    /**
     * 同步教材分类
     */
    @POST("pc/type/search/sync/book")
    Observable<TongBuJiaoCaiKeMuStructure> getTBJCFenLei();

    /**
     * 同步教材版本
     */
    @POST("pc/type/search/sync/book")
    Observable<TongBuJiaoCaiKeMuStructure> getTBJCBookVersion(@QueryMap Map<String, Object> params);

    /**
     * 同步教材年级
     */
    @POST("pc/type/search/book/subject/grade")
    Observable<TBJCGradeStructure> getTBJCGradeVersion(@QueryMap Map<String, Object> params);

    /**
     * 同步教材课程列表
     */
    @POST("pc/sku/studyplan/syn/course")
    Observable<TongBuJiaoCaiListStructure> getTBJCList(@QueryMap Map<String, Object> params);

    /**
     * 获取首页轮播图
     * <p>
     * pc/banner/get/banner/app
     *
     * @return 轮播图列表
     */
    @POST("pc/banner/get/banner/app")
    Observable<BannerListStructure> mainBanner();

    /**
     * 获取学习轨迹数据
     */
    @POST("pc/user/his/study/list")
    Observable<XueXiGuijiListStructure> getXueXiGuiJiList(@QueryMap Map<String, Object> params);

    /**
     * 最近学习的课程
     */
    @POST("pc/user/his/study/last/study")
    Observable<LastStudyLessonDeitailSturcture> getLastStudyList();

    /**
     * 删除学习计划
     *
     * @return 是否删除成功
     */
    @POST("pc/user/study/plan/delete/plan")
    Observable<BaseBean> deleteLearnPlan(@Query("id") String planid);

    /**
     * 添加学习计划
     *
     * @return 是否添加成功
     */
    @POST("pc/user/study/plan/add/plan")
    Observable<BaseBean> addLearnPlan(@Query("studyplan") String studyplan);

    /**
     * 我的学习计划详情
     *
     * @return 详情
     */
    @POST("pc/user/study/plan/my/view")
    Observable<MyLearnPlantStructure> getMyLearnPlanData(@Query("id") String id);

    /**
     * 学习计划详情老师
     *
     * @return 详情
     */
    @GET("pc/sku/studyplan/teacher/view")
    Observable<XueXiJiHuaLaoShiStructure> getXueXiLaoShi(@Query("id") String id);

    /**
     * 学习计划详情目录
     *
     * @return 详情
     */
    @GET("pc/sku/studyplan/catalog")
    Observable<XueXiJiHuaMuLuStructure> getXueXiMuLu(@Query("id") String id);

    /**
     * 学习计划详情评论
     *
     * @return 详情
     */
    @GET("pc/sku/studyplan/evaluate")
    Observable<XueXiJiHuaPingLunStructure> getXueXiPingLun(@QueryMap Map<String, Object> params);

    /**
     * 学习计划详情介绍
     *
     * @return 详情
     */
    @POST("pc/sku/studyplan/view")
    Observable<XueXiJiHuaXingQingStructure> getXueXiXiangQing(@Query("id") String id);

    /**
     * 学习计划评价
     */
    @FormUrlEncoded
    @POST("pc/user/study/plan/save/evaluate")
    Observable<BaseBean> MyLearnPlanPingJia(@Field("id") String id, @Field("score") int score, @Field("content") String content);

    /**
     * 模块选择列表
     */
    @POST("pc/user/stu/pro/model/new")
    Observable<ChineseMainSelectListStructure> getChineseMainList(@Query("id") String id);

    /**
     * 英语和语文多年级返回的数据
     */
    @POST("pc/user/stu/pro/grade")
    Observable<ChineseGradeSelectListStructure> getChineseGradeList(@Query("yxModel") String yxModel, @Query("periodId") String periodId);

    /**
     * 英语和语文多年级返回的数据带年级
     */
    @GET("pc/user/stu/pro/grade")
    Observable<EnglishStudyModelSpecialCiHuiListStructure> getNianJiList(@Query("yxModel") String yxModel, @Query("periodId") String periodId);

    /**
     * 英语和语文多版本返回的数据
     */
    @POST("pc/user/stu/pro/bookVer")
    Observable<ChineseGradeSelectListStructure> getChineseBookVerList(@Query("yxModel") String yxModel, @Query("periodId") String periodId, @Query("gradeId") String gradeId);

    /**
     * 英语和语文多单元教辅返回的数据
     */
    @POST("pc/user/stu/pro/bookV")
    Observable<ChineseGradeSelectListStructure> getChinesebookVList(@Query("yxModel") String yxModel, @Query("periodId") String periodId, @Query("gradeId") String gradeId, @Query("bookVerId") String bookVerId);

    /**
     * 英语听力单元列表
     */
    @POST("pc/resource/listen/train/get/list")
    Observable<EnglishHearingListStructure> getEnglishHearingList(@Query("productId") String productId);

    /**
     * 英语听力测试内容列表
     */
    @POST("pc/resource/listen/train/get/content")
    Observable<EnglishHearingTestListStructure> getEnglishHearingTestList(@Query("trainId") String trainId);

    /**
     * 英语听力测试提交判卷
     */
    @POST("pc/resource/listen/train/judge/answer")
    Observable<EnglishHearingTestAnswerDetailStructure> subEnglishHearingTestAnswerData(@Query("answers") String[] answers, @Query("trainId") String trainId);

    /**
     * 英语阅读单元列表
     */
    @POST("pc/resource/reading/train/question")
    Observable<EnglishReadingTrainListStructure> getEnglishReadingTrainList(@Query("productId") String productId);


    /**
     * 英语阅读单元试题列表
     */
    @POST("pc/resource/reading/question/by/reading")
    Observable<EnglishReadingTestListStructure> getEnglishReadingTrainTest(@Query("trainId") String traindId);

    /**
     * 英语阅读试题提交判卷
     */
    @POST("pc/resource/reading/judge/question")
    Observable<EnglishReadingTrainAnswerListStructure> subEnglishReadingTrainTestAnswerData(@Query("answers") String[] answers, @Query("trainId") String trainId);

    /**
     * 英语阅读视频列表
     */
    @POST("pc/resource/reading/video/list")
    Observable<EnglishReadingVideoListStructure> getEnglishReadingVideoList(@Query("productId") String productId);

    /**
     * 英语阅读视频数据
     */
    @POST("pc/resource/reading/video/data")
    Observable<EnglishReadingVideoStructure> getEnglishReadingVideo(@Query("id") String id);

    /**
     * 英语阅读新闻数据
     */
    @POST("pc/resource/reading/news")
    Observable<EnglishReadingNewsDetailStructure> getEnglishReadingNews(@Query("productId") String productId);

    /**
     * 英语语法解析视频资源列表
     */
    @POST("pc/resource/grammar/video")
    Observable<EnglishGrammarListStructure> getEnglishGrammarList(@Query("productId") String productId);


    /**
     * 英语语法解析视频资源数据
     */
    @POST("pc/resource/grammar/message")
    Observable<EnglishGrammarDetailStructure> getEnglishGrammarVideoData(@Query("id") String id);

    /**
     * 英语语法练习区域试题查询
     */
    @POST("pc/resource/grammar/video/qu")
    Observable<EnglishGrammarTestStructure> getEnglishGrammarVideoTestData(@Query("groupId") String groupId);

    /**
     * 英语语法练习区域查询
     */
    @POST("pc/resource/grammar/video/qu/group")
    Observable<EnglishGrammarQuDetailStructure> getEnglishGrammarQuData(@Query("videoId") String videoId);


    /**
     * 英语语法下区域测试判卷
     */
    @POST("pc/resource/grammar/video/qu/judge")
    Observable<EnglishGrammarAnswerListStructure> subEnglishGrammarTestAnswerData(@Query("userAnswers") String[] userAnswers, @Query("groupId") String groupId);

    /**
     * 英语写作视频数据
     */
    @POST("pc/resource/writing/video/data")
    Observable<EnglishWritingVideoStructure> getEnglishWritingVideo(@Query("id") String id);

    /**
     * 英语写作习练单元列表
     */
    @POST("pc/resource/writing/video/list")
    Observable<EnglishWritingListStructure> getEnglishWritingList(@Query("productId") String productId);

    /**
     * 英语语音朗读单元列表
     */
    @POST("pc/resource/phono/gram/get/resourse")
    Observable<EnglishSpokenListDetailStructure> getEnglishSpokenList(@Query("productId") String productId);

    /**
     * 英语语音情景会话单元列表
     */
    @POST("pc/resource/phono/gram/sit/dia/list")
    Observable<EnglishSpokenSitDiaListStructure> getEnglishSpokenSitDiaList(@Query("productId") String productId);


    /**
     * 英语情景会话详情
     */
    @POST("pc/resource/phono/gram/sit/dia/data ")
    Observable<EnglishSpokenSitDiaDetailStructure> getEnglishSpokenSitDiaDetail(@Query("id") String id);


    /**
     * 英语同步课程或专项练习课程列表
     */
    @POST("pc/user/stu/pro/model/course")
    Observable<EnglishStudyModelCourseListStructure> getEnglishStudyCourse(@QueryMap Map<String, Object> params);

    /**
     * 英语语音提高子分类返回的内容
     */
    @POST("pc/user/stu/pro/model/children")
    Observable<EnglishStudyModelChildrenListStructure> getModelChildrenList(@Query("id") String id);

    /**
     * 英语语音提高子分类返回的带内容
     */
    @POST("pc/user/stu/pro/model/children")
    Observable<EnglishStudyChildsListStructure> getModelChildrenLists(@Query("id") String id);

    /**
     * 按学段查询年级
     */
    @GET("pc/user/stu/pro/grade/get")
    Observable<EnglishStudyGetGrade> getModelGradeLists(@Query("period") String period);

    /**
     * 按年级和版本查询教材
     */
    @GET("pc/user/stu/pro/bookv/get/{grade}&{bookVersion}")
    Observable<EnglishStudyGetGrade> getModelBookVLists(@Path("grade") String grade, @Path("bookVersion") String bookVersion);

    /**
     * 语文课程列表
     */
    @POST("pc/user/stu/pro/model/course")
    Observable<ChinsesStudyModelCourseListStructure> getChineseCourseList(@QueryMap Map<String, Objects> params);

    /**
     * 英语单词学习界面查询
     */
    @POST("pc/resource/word/index/word")
    Observable<EnglishWordStudyMainDetailStructure> getEnglishWordMainData(@Query("productId") String productId);

    /**
     * 查询单词预习数据
     */
    @POST("pc/resource/word/preview/word")
    Observable<EnglishWordBeforeDetailStructure> getEnglishWordBeforeData(@Query("productId") String productId);

    /**
     * 单词预习数据保存
     */
    @POST("pc/resource/word/preview/save")
    Observable<BaseBean> saveEnglishWordBeforeData(@Query("productId") String productId, @Query("word") String word);

    /**
     * 单词记忆模块查询分组数据
     */
    @POST("pc/resource/word/memory/find")
    Observable<EnglishWordMemoryDetailStructure> getEnglishWordMemoryData(@Query("productId") String productId);

    /**
     * 单词记忆模块保存
     */
    @POST("pc/resource/word/memory/save")
    Observable<EnglishWordMemorySaveListStructure> saveEnglishWordMemoryData(@Query("productId") String productId, @Query("word") String word, @Query("wordId") String wordId, @Query("tempId") String tempId,
                                                                             @Query("difficulty") String difficulty);

    /**
     * 单词测试查询
     */
    @POST("pc/resource/word/test/word")
    Observable<EnglishWordMemoryTestDetailStructure> getEnglishWordMemoryTestList(@Query("tempId") String tempId);

    /**
     * 单词测试判卷
     */
    @POST("pc/resource/word/test/word/judge")
    Observable<EnglishWordMemoryTestAnswerSubListStructure> subEnglishWordMemoryTestAnswerData(@Query("userAnswers") String[] userAnswers, @Query("tempId") String tempId);

    /**
     * 单词词典保存
     */
    @POST("pc/resource/word/lw/memory/update")
    Observable<BaseBean> saveEnglishWordMemoryDicData(@Query("productId") String productId, @Query("word") String word, @Query("wordId") String wordId, @Query("score") double score);

    /**
     * 单词词典查询
     */
    @POST("pc/resource/word/lw/find")
    Observable<EnglishWordMemoryDicDetailStructure> getEnglishWordMemoryDicData(@Query("productId") String productId, @Query("tempId") String tempId);

    /**
     * 单元测试查询
     */
    @POST("pc/resource/word/unity/test")
    Observable<EnglishWordUnitTestDetailStructure> getEnglishWordUnitTestList(@Query("productId") String productId);

    /**
     * 单元测试判卷
     */
    @POST("pc/resource/word/unity/test/judge")
    Observable<EnglishWordUnitTestAnswerSubListStructure> subEnglishWordUnitTestAnswerData(@Query("userAnswers") String[] userAnswers, @Query("productId") String productId);

    /**
     * 复习模块
     */
    @POST("pc/resource/word/review")
    Observable<EnglishWordReviewListStructure> getEnglishWordReviewList(@Query("productId") String productId);

    /**
     * 英语同步课程列表
     */
    @POST("pc/resource/mp3/data")
    Observable<EnglishSynchronousListStructure> getEnglishSynchronousList(@Query("productId") String productId, @Query("yxEngModel") String yxEngModel);

    /**
     * 英语同步课程内容
     */
    @POST("pc/resource/get/{id}")
    Observable<EnglishSynchronousLessonDetailStructure> getEnglishSynchronousLesson(@Path("id") String id, @Query("yxModel") String yxModel);

    /**
     * 同步课文列表
     */
    @GET("pc/user/stu/pro/model/period")
    Observable<EnglishStudyModelSpecialCiHuiListStructure> getTongBuKeWenList(@Query("yxModel") String yxModel);

    /**
     * 教材列表
     */
    @GET("pc/user/stu/pro/bookVer")
    Observable<EnglishStudyModelSpecialCiHuiListStructure> getJiaoCaiList(@Query("yxModel") String yxModel, @Query("periodId") String periodId, @Query("gradeId") String gradeId);


    /**
     * 分册列表
     */
    @GET("pc/user/stu/pro/bookUd")
    Observable<EnglishStudyModelSpecialCiHuiListStructure> getCeList(@Query("yxModel") String yxModel, @Query("periodId") String periodId, @Query("gradeId") String gradeId, @Query("bookVId") String bookVId);

    /**
     * 版本列表
     */
    @GET("pc/user/stu/pro/bookV")
    Observable<EnglishStudyModelSpecialCiHuiListStructure> getBanBenList(@Query("yxModel") String yxModel, @Query("periodId") String periodId, @Query("gradeId") String gradeId, @Query("bookVerId") String bookverid);

    /**
     * 中文必背古诗词列表
     */
    @POST("pc/resource/shici/bibei/list")
    Observable<ChineseShiCiListStructure> getBiBeiShiCiList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文必背古诗词内容
     */
    @POST("pc/resource/shici/bibei/text")
    Observable<ChineseBiBeiShiCiStructure> getBiBeiShiCi(@Query("id") String id);

    /**
     * 中文必背古诗句注释
     */
    @POST("pc/resource/shici/bibei/zhushi")
    Observable<ChineseBiBeiShiCiZhuShiStructure> getBiBeiShiCizhuShi(@Query("id") String id);

    /**
     * 中文必背古诗句拓展
     */
    @POST("pc/resource/shici/bibei/extend/list")
    Observable<ChineseBiBeiShiCiTuoZhanStructure> getBiBeiShiCiTuoZhan(@Query("id") String id);

    /**
     * 中文古诗词拓展内容
     */
    @POST("pc/resource/shici/{path}/extend/text")
    Observable<ChineseBiBeiShiCiTuoZhanDataStructure> getBiBeiShiCiTuoZhanData(@Path("path") String path, @Query("extendId") String extendId);

    /**
     * 中文拓展古诗词列表
     */
    @POST("pc/resource/shici/kuozhan/list")
    Observable<ChineseShiCiListStructure> getKuoZhanShiCiList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文拓展古诗词文章
     */
    @POST("pc/resource/shici/kuozhan/text")
    Observable<ChineseTuoZhanShiCiStructure> getKuoZhanShiCi(@Query("id") String id);

    /**
     * 中文拓展古诗词注释
     */
    @POST("pc/resource/shici/kuozhan/zhushi")
    Observable<ChineseBiBeiShiCiZhuShiStructure> getTuoZhanShiCizhuShi(@Query("id") String id);

    /**
     * 中文拓展古诗词拓展
     */
    @POST("pc/resource/shici/kuozhan/extend/list")
    Observable<ChineseBiBeiShiCiTuoZhanStructure> getTuoZhanShiCiTuoZhan(@Query("id") String id);

    /**
     * 中文古诗词训练列表
     */
    @POST("pc/resource/shici/question/get/shici")
    Observable<ChineseShiCiListStructure> getShiCiXunLianList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文必背古诗列表
     */
    @POST("pc/resource/shige/bibei/list")
    Observable<ChineseShiCiListStructure> getBiBeiShiGeList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文必背古诗
     */
    @POST("pc/resource/shige/bibei/text")
    Observable<ChineseBiBeiShiGeStructure> getBiBeiShiGe(@Query("id") String id);

    /**
     * 中文必背古诗注释
     */
    @POST("pc/resource/shige/bibei/zhushi")
    Observable<ChineseBiBeiShiCiZhuShiStructure> getBiBeiShiGezhuShi(@Query("id") String id);

    /**
     * 中文拓展古诗列表
     */
    @POST("pc/resource/shige/kuozhan/list")
    Observable<ChineseShiCiListStructure> getKuoZhanShiGeList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文拓展古诗内容
     */
    @POST("pc/resource/shige/kuozhan/text")
    Observable<ChineseBiBeiShiGeStructure> getTuoZhanShiGe(@Query("id") String id);

    /**
     * 中文拓展古诗注释
     */
    @POST("pc/resource/shige/kuozhan/zhushi")
    Observable<ChineseBiBeiShiCiZhuShiStructure> getTuoZhanShiGezhuShi(@Query("id") String id);

    /**
     * 中文国学学习列表
     */
    @POST("pc/resource/guoxue/guji/list")
    Observable<ChineseGuJiListStructure> getGuJiList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文国学学习
     */
    @POST("pc/resource/guoxue/guji/text")
    Observable<ChineseGuJiStructure> getGuJi(@Query("id") String id);


    /**
     * 中文国学训练列表
     */
    @POST("pc/resource/guoxue/xunlian/list")
    Observable<ChineseGuoXueXunLianStructure> getGuoXueXunLian(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文文学训练列表
     */
    @POST("pc/resource/wenxue/xunlian/list")
    Observable<ChineseGuoXueXunLianStructure> getWenXueXunLian(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文国学文化
     */
    @POST("pc/resource/guoxue/wenhua/list")
    Observable<ChineseWenHuaListStructure> getWenHuaOne(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文国学文化菜单查询
     */
    @POST("pc/resource/guoxue/wenhua/menu/list")
    Observable<ChineseWenHuaChildListStructure> getWenHuaTwo(@Query("menu") String menu);

    /**
     * 中文国学文化内容
     */
    @POST("pc/resource/guoxue/wenhua/text")
    Observable<ChineseWenHuaTextStructure> getWenHuaText(@Query("id") String id);

    /**
     * 中文汉字典故列表
     */
    @POST("pc/resource/hanzi/lishi/list")
    Observable<ChineseHanZiLiShiListStructure> getHanZiLiShiList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文汉字典故内容
     */
    @POST("pc/resource/hanzi/lishi/text")
    Observable<ChineseHanZiLiShiStructure> getHanZiLiShi(@Query("id") String id);

    /**
     * 中文汉字田字练列表
     */
    @POST("pc/resource/hanzi/tianlian/list")
    Observable<ChineseHanZiTianTianLianListStructure> getHanZiTianTianLianList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文汉字田字练内容
     */
    @POST("pc/resource/hanzi/tianlian/zi")
    Observable<ChineseHanZiTianTianLianStructure> getHanZiTianTianLian(@Query("id") String id);

    /**
     * 中文汉字田字练菜单内容
     */
    @POST("pc/resource/hanzi/tianlian/menu/content")
    Observable<ChineseHanZiTianTianLianStructure> getHanZiTianTianLianChild(@Query("menu") String menu);

    /**
     * 中文汉字田字练生字菜单
     */
    @POST("pc/resource/hanzi/tianlian/shengzi/menu")
    Observable<ChineseHanZiTianTianLianStructure> getHanZiTianTianLianNo(@Query("menu") String menu);

    /**
     * 中文汉字田字练列表查询
     */
    @POST("pc/resource/hanzi/tianlian/list")
    Observable<ChineseHanZiTianTianLianListStructure> getHanZiTianTianLianListChild(@Query("yxCourseId") String yxCourseId, @Query("id") String id);

    /**
     * 中文汉字田字练生字添加
     */
    @POST("pc/resource/hanzi/tianlian/shengzi/add")
    Observable<BaseBean> addHanZiShengzi(@Query("id") String id, @Query("know") int know);

    /**
     * 中文汉字提升训练列表
     */
    @POST("pc/resource/hanzi/xunlian/list")
    Observable<ChineseHanZiTiShengXunLianStructure> getHanZiZiTiShengXunLian(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文汉字义含列表
     */
    @POST("pc/resource/hanzi/yihun/list")
    Observable<ChineseHanZiYiHunListStructure> getHanZiYiHunList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文汉字英雄列表
     */
    @POST("pc/resource/hanzi/yingxiong/list")
    Observable<ChineseHanZiYingXiongListStructure> getHanZiYingXiongList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文汉字字源列表
     */
    @POST("pc/resource/hanzi/ziyuan/list")
    Observable<ChineseHanZiZiYuanListStructure> getHanZiZiYuanList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文汉字字源内容
     */
    @POST("pc/resource/hanzi/ziyuan/zi")
    Observable<ChineseHanZiZiYuanStructure> getHanZiZiYuan(@Query("id") String id);

    /**
     * 中文词语词性列表
     */
    @POST("pc/resource/ciyu/cixing/list")
    Observable<ChineseCiXingListStructure> getCiXingList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文词语词性内容
     */
    @POST("pc/resource/ciyu/cixing/text")
    Observable<ChineseCiXingStructure> getCiXing(@Query("id") String id);

    /**
     * 中文词语词义列表
     */
    @POST("pc/resource/ciyu/ciyi/list")
    Observable<ChineseCiXingListStructure> getCiYiList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文词语词义内容
     */
    @POST("pc/resource/ciyu/ciyi/text")
    Observable<ChineseCiXingStructure> getCiYi(@Query("id") String id);

    /**
     * 中文词语感情列表
     */
    @POST("pc/resource/ciyu/ganqing/list")
    Observable<ChineseCiXingListStructure> getGanQingList(@Query("yxCourseId") String yxCourseId);

    /**
     * 中文词语感情内容
     */
    @POST("pc/resource/ciyu/ganqing/text")
    Observable<ChineseCiXingStructure> getGanQing(@Query("id") String id);

    /**
     * 中文词语练习内容
     */
    @POST("pc/resource/ciyu/lianxi/list")
    Observable<ChineseCiYuLianXiStructure> getCiYuLianXi(@Query("ciYu") String ciYu);

    /**
     * 中文文言文列表
     */
    @POST("pc/resource/wenyanwen/list")
    Observable<ChineseWenYanWenListStructure> getWenYanWenList(@Query("productId") String productId);

    /**
     * 中文文言文内容
     */
    @POST("pc/resource/wenyanwen/content")
    Observable<ChineseWenYanWenStructure> getWenYanWen(@Query("id") String id);

    /**
     * 中文文言文注释
     */
    @POST("pc/resource/wenyanwen/zhushi")
    Observable<ChineseWenYanWenzhuShiStructure> getWenYanWenZhuShi(@Query("id") String id);

    /**
     * 中文汉语成语基础列表
     */
    @POST("pc/resource/chengyu/jichu/list")
    Observable<ChineseJiChuIdiomListStructure> getJiChuIdiomList(@Query("productId") String productId);

    /**
     * 中文汉语成语基础内容
     */
    @POST("pc/resource/chengyu/jichu/learn")
    Observable<ChineseJiChuIdiomStructure> getJiChuIdiom(@Query("id") String id);

    /**
     * 中文汉语成语基础测试
     */
    @POST("pc/resource/chengyu/jichu/question")
    Observable<ChineseJiChuIdiomTestStructure> getJiChuIdiomTest(@Query("id") String id);

    /**
     * 中文汉语成语基础关卡保存
     */
    @POST("pc/resource/chengyu/jichu/save/guanka")
    Observable<NullBean> saveJiChuIdiomGuanka(@Query("guankaId") String guankaId);

    /**
     * 中文汉语成语基础中学列表
     */
    @POST("pc/resource/chengyu/jichu/zhongxue/list")
    Observable<ChineseJiChuIdiomStructure> getZhongXueJiChuIdiomList(@Query("productId") String productId);

    /**
     * 中文汉语成语提升训练列表
     */
    @POST("pc/resource/chengyu/tishengxunlian/list")
    Observable<ChineseTiShengXunLianListStructure> getTiShengXunLianList(@Query("productId") String productId);

    /**
     * 中文汉语成语提升训练内容
     */
    @POST("pc/resource/chengyu/tishengxunlian/content")
    Observable<ChineseTiShengXunLianStructure> getTiShengXunLian(@Query("id") String id);

    /**
     * 中文汉语成语易错列表
     */
    @POST("pc/resource/chengyu/yicuo/list")
    Observable<ChineseYiCuoIdiomListStructure> getYiCuoIdiomList(@Query("productId") String productId);

    /**
     * 中文汉语成语易错内容
     */
    @POST("pc/resource/chengyu/yicuo/content")
    Observable<ChineseYiCuoIdiomStructure> getYiCuoIdiom(@Query("id") String id);

    /**
     * 中文语法知识句子标点符号列表
     */
    @POST("pc/resource/juzi/biaodianfuhao/list")
    Observable<ChineseCMBiaoDianFuHaoListStructure> getBiaoDianFuHaoList(@Query("productId") String productId);

    /**
     * 中文语法知识句子标点符号使用方法
     */
    @POST("pc/resource/juzi/biaodianfuhao/yongfa")
    Observable<ChineseCMBiaoDianFuHaoYongFaStructure> getBiaoDianFuHaoYongFa(@Query("id") String id);

    /**
     * 中文语法知识句子标点符号练习
     */
    @POST("pc/resource/juzi/biaodianfuhao/question")
    Observable<ChineseCMBiaoDianFuHaoQuestionStructure> getBiaoDianFuHaoQuestion(@Query("id") String id);

    /**
     * 中文语法知识句子病句
     */
    @POST("pc/resource/juzi/bingju/list")
    Observable<ChineseCMBingJuListStructure> getBingJuList(@Query("productId") String productId);

    /**
     * 中文语法知识句子病句详情
     */
    @POST("pc/resource/juzi/bingju/content")
    Observable<ChineseCMBingJuContentStructure> getBingJuContent(@Query("id") String id);

    /**
     * 中文语法知识句子成分
     */
    @POST("pc/resource/juzi/chengfenyufenlei/list")
    Observable<ChineseCMChengFenFenLeiListStructure> getChengFenFenLeiList(@Query("productId") String productId);

    /**
     * 中文语法知识句子成分详情
     */
    @POST("pc/resource/juzi/chengfenyufenlei/content")
    Observable<ChineseCMChengFenFenLeiStructure> getChengFenFenLei(@Query("id") String id);

    /**
     * 中文语法知识句子修辞手法
     */
    @POST("pc/resource/juzi/xiucishoufa/list")
    Observable<ChineseCMChengFenFenLeiListStructure> getXiuCiShouFaList(@Query("productId") String productId);

    /**
     * 中文语法知识句子修辞手法详情
     */
    @POST("pc/resource/juzi/xiucishoufa/content")
    Observable<ChineseCMChengFenFenLeiStructure> getXiuCiShouFa(@Query("id") String id);

    /**
     * 中文语法知识句子拼音
     */
    @POST("pc/resource/pinyin/list")
    Observable<ChineseCMPinYinListStructure> getPinYinList(@Query("productId") String productId);

    /**
     * 中文语法知识句子拼音详情
     */
    @POST("pc/resource/pinyin/content")
    Observable<ChineseCMPinYinStructure> getPinYinData(@Query("id") String id);

    /**
     * 中文语法知识句子提升训练
     */
    @POST("pc/resource/juzi/tishengxunlian/list")
    Observable<ChineseCMTiShengXunLianStructure> getJuZiTiShengXunLian(@Query("courseId") String courseId);

    /**
     * 中文语法写作单元提升训练
     */
    @POST("pc/resource/zuowen/xunlian/list")
    Observable<ChineseXieZuoXunLianListStructure> getXieZuoXunLianList(@Query("productId") String productId);

    /**
     * 中文语法写作单元写作方法
     */
    @POST("pc/resource/zuowen/jiqiao/list")
    Observable<ChineseXieZuoJiQiaoListStructure> getXieZuoJiQiaoList(@Query("productId") String productId);

    /**
     * 中文语法写作写作方法详情
     */
    @POST("pc/resource/zuowen/jiqiao/content")
    Observable<ChineseXieZuoJiQiaoDetaStructure> getXieZuoJiQiaoDeta(@Query("id") String id);

    /**
     * 中文语法写作写作优秀列表
     */
    @POST("pc/resource/zuowen/youxiu/list")
    Observable<ChineseXieZuoYouXiuListStructure> getXieZuoYouXiuList(@Query("productId") String productId);

    /**
     * 中文语法写作写作优秀列表详情
     */
    @POST("pc/resource/zuowen/youxiu/content")
    Observable<ChineseXieZuoYouXiuStructure> getXieZuoYouXiu(@Query("id") String id);

    /**
     * 中文语法写作写作精彩片段
     */
    @POST("pc/resource/zuowen/youmeiwenduan/list")
    Observable<ChineseYouMeiWenDuanListStructure> getYouMeiWenDuanList(@Query("productId") String productId);

    /**
     * 中文语法写作写作精彩片段内容
     */
    @POST("pc/resource/zuowen/youmeiwenduan/content")
    Observable<ChineseYouMeiWenDuanStructure> getYouMeiWenDuan(@Query("id") String id);

    /**
     * 中文语法写作点评列表
     */
    @POST("pc/resource/zuowen/dianping/list")
    Observable<ChineseXieZuoDianPingListStructure> getXieZuoDianPingList(@Query("productId") String productId);

    /**
     * 中文文学列表
     */
    @POST("pc/resource/wenxue/{path}/list")
    Observable<ChineseCMWenXueListStructure> getWenXueList(@Path("path") String path, @Query("productId") String productId);

    /**
     * 中文文学详情
     */
    @POST("pc/resource/wenxue/{path}/content")
    Observable<ChineseCMWenXueDateStructure> getWenXueDate(@Path("path") String path, @QueryMap Map<String, Object> params);

    /**
     * 中文语法名著列表
     */
    @POST("pc/resource/wenxue/mz/wenxue/book")
    Observable<ChineseWenXueMZBookListStructure> getWenXueMZBookList(@Query("productId") String productId);

    /**
     * 中文语法名著章节
     */
    @POST("pc/resource/wenxue/mz/wenxue/book/chapter")
    Observable<ChineseWenXueMZBookStructure> getWenXueMZBook(@Query("bookId") String bookId);

    /**
     * 中文语法名著详情
     */
    @POST("pc/resource/wenxue/mz/chapter")
    Observable<ChineseCMWenXueBookChapterStructure> getWenXueMZchapter(@Query("chapterId") String chapterId);


}
