/*
 * Declares the Retrofit endpoints behind the class features: class activity feeds, the student's
 * class list and class data, class teachers, homework, comments, notices and notice details,
 * evaluations, compositions, shared study, and the premium and hot class listings. Read calls take
 * either a single id or a map of filter and paging values, and each reply is parsed into its own
 * structure bean. joinExcellentClass and MyClassPingJia return only a BaseBean, so callers get a
 * status-style reply rather than data. Most calls are POSTs with query parameters. The learning
 * feed and the evaluation are form posts that carry their fields in the body.
 */
package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ClassNoticeDetail;
import com.sylelin.cloudlearn.beans.structure.ClassListStructure;
import com.sylelin.cloudlearn.beans.structure.ClassNewsListStructure;
import com.sylelin.cloudlearn.beans.structure.ClassWordListStructure;
import com.sylelin.cloudlearn.beans.structure.ClassXueXiDongTaiListStructure;
import com.sylelin.cloudlearn.beans.structure.CompositionDetailStructure;
import com.sylelin.cloudlearn.beans.structure.CompositionListStructure;
import com.sylelin.cloudlearn.beans.structure.ExcellentClassDetailStructure;
import com.sylelin.cloudlearn.beans.structure.ExcellentClassStructure;
import com.sylelin.cloudlearn.beans.structure.HelpTeacherDetailStructure;
import com.sylelin.cloudlearn.beans.structure.HotClassBeanStructure;
import com.sylelin.cloudlearn.beans.structure.LeaveWordListStructure;
import com.sylelin.cloudlearn.beans.structure.MyJoinClassDetailBean;
import com.sylelin.cloudlearn.beans.structure.NoticeListStructure;
import com.sylelin.cloudlearn.beans.structure.SendTeacherStructure;
import com.sylelin.cloudlearn.beans.structure.ShareStudyDetailStructure;
import com.sylelin.cloudlearn.beans.structure.ShareStudyListStructure;
import com.sylelin.cloudlearn.beans.structure.TeacherAnswerStructure;
import com.sylelin.cloudlearn.beans.structure.TeacherHelpListStructure;
import com.sylelin.cloudlearn.beans.structure.WoDeBanJiDataStructure;
import com.sylelin.cloudlearn.beans.structure.WoDeBanJiListStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaLaoShiStructure;
import com.sylelin.cloudlearn.beans.structure.XueXiJiHuaPingLunStructure;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ClassApiService {

    //班课动态
    @POST("pc/class/get/class")
    Observable<ClassListStructure> getClassListData(@QueryMap Map<String, Object> map);

    //获取班级数据
    @POST("pc/student/class/view")
    Observable<WoDeBanJiDataStructure> getBanJiData(@Query("id") String id);

    //获取班级老师
    @GET("pc/class/teacher/view")
    Observable<XueXiJiHuaLaoShiStructure> getBanJiLaoShi(@Query("id") String id);

    //获取班级列表
    @POST("pc/student/class/get/class/student")
    Observable<WoDeBanJiListStructure> getBanJiList();

    //我的班级学习动态
    @FormUrlEncoded
    @POST("pc/student/class/deync")
    Observable<ClassXueXiDongTaiListStructure> MyClassXueXiDongTai(@Field("id") String id);

    //我的班级 班级作业
    @POST("pc/student/class/my/classwork")
    Observable<ClassWordListStructure> getClassWorkList(@QueryMap Map<String, Object> map);

    //班级评论
    @POST("pc/class/eva")
    Observable<XueXiJiHuaPingLunStructure> getBanJiPingLun(@QueryMap Map<String, Object> map);

    //班课新闻列表
    @POST("pc")
    Observable<ClassNewsListStructure> getClassNewsList(@Query("Id") String id);

    //学习计划求教方老师信息
    @POST("pc")
    Observable<SendTeacherStructure> sendTeacher(@QueryMap Map<String, Object> map);

    //学习计划求教方老师列表
    @POST("pc")
    Observable<TeacherAnswerStructure> getTeacherAnswer(@QueryMap Map<String, Object> map);

    //学习计划求教助手列表
    @POST("pc")
    Observable<TeacherHelpListStructure> getTeacherHelpList(@QueryMap Map<String, Object> map);

    //学习计划求教详情
    @POST("pc")
    Observable<HelpTeacherDetailStructure> getHelpTeacherDetail(@Query("Id") String id);

    //班课通知更多
    @POST("pc/student/class/notice/class")
    Observable<NoticeListStructure> getNoticeList(@QueryMap Map<String, Object> map);

    //我的作文
    @GET("pc/user/writing/view/{id}")
    Observable<CompositionDetailStructure> getCompositionDetail(@Path("id") String id);

    //我收到的建议
    @POST("pc/user/writing/teacher/find")
    Observable<CompositionListStructure> getCompositionList(@QueryMap Map<String, Object> map);

    //留言信息
    @POST("pc")
    Observable<LeaveWordListStructure> getLeaveWordList(@QueryMap Map<String, Object> map);

    //获取精品班课课时列表
    @POST("pc/class/class/content")
    Observable<ExcellentClassStructure> getExcellentClass(@Query("id") String id);

    //获取精品班课详情
    @POST("pc/class/index/hot")
    Observable<ExcellentClassDetailStructure> getExcellentClassDetail();

    //报名精品班课
    @POST("pc/class/student/apply")
    Observable<BaseBean> joinExcellentClass(@Query("classId") String classId);

    //我的班级，班课评价
    @FormUrlEncoded
    @POST("pc/student/class/save/eva")
    Observable<BaseBean> MyClassPingJia(@Field("id") String id, @Field("score") int score, @Field("content") String context);

    //热门班课
    @POST("pc/class/index/hot")
    Observable<HotClassBeanStructure> getHotClass(@Query("limit") int count);

    //获取通知详情
    @GET("pc/class/notice/view")
    Observable<ClassNoticeDetail> getNoticeDetail(@Query("id") String id);

    //参加班课
    @POST("pc/student/class/myclass")
    Observable<MyJoinClassDetailBean> joinClass();

    //分享学习
    @POST("pc")
    Observable<ShareStudyDetailStructure> getShareStudyDetail(@Query("Id") String id);

    //获取分享学习列表
    @POST("pc/class/user/voice/student/get")
    Observable<ShareStudyListStructure> getShareStudyList(@Query("classId") String classId);

}
