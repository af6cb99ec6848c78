/*
 * Declares the Retrofit endpoints for course tests, homework and adding courses to the study plan.
 * For tests, the calls read the user's subjects and grades, fetch questions for one subject and
 * grade, submit answers with a test id, and list past tests. Homework follows the same pattern
 * with a work id, and a separate GET reads back the answers of one homework. The answer and plan
 * calls send arrays as repeated query parameters, so their POST bodies stay empty.
 */
package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.structure.CeShiAnswerListStructure;
import com.sylelin.cloudlearn.beans.structure.CeShiKeMuListStructure;
import com.sylelin.cloudlearn.beans.structure.CeShiListStructure;
import com.sylelin.cloudlearn.beans.structure.CeShiQuestionListStructure;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Each String[] query repeats its name once per element. For example, answers {A, C} with testId 7
 * is sent as answers=A&answers=C&testId=7. Retrofit skips null elements, so a null entry drops out
 * and the server receives fewer answers than the array holds.
 */
public interface CeShiApiService {

    //课程测试,我的课程
    @GET("pc/test/find/grade")
    Observable<CeShiKeMuListStructure> getMyCeShiKeMu();

    //课程测试,考试列表
    @POST("pc/test/find/test")
    Observable<CeShiQuestionListStructure> getMyCeShiQuestionList(@Query("subject") String subject, @Query("grade") String grade);

    //课程测试,提交考试答案
    @POST("pc/test/submit/answer")
    Observable<CeShiAnswerListStructure> subMyCeShiAnswerData(@Query("answers") String[] answers, @Query("testId") String testId);

    //课程测试,考试记录
    @POST("pc/test/my/test")
    Observable<CeShiListStructure> getMyCeShiList();

    /**
     *         【作业λ】
     */
    //作业答题,题目列表
    @GET("pc/class/work/view")
    Observable<CeShiQuestionListStructure> getZuoYeQuestionList(@Query("id") String ele);

    //作业答题,提交答案
    @POST("pc/class/work/student/save")
    Observable<CeShiAnswerListStructure> subZuoYeAnswerData(@Query("answers") String[] answers, @Query("workId") String ele);

    //作业答题,作业详情
    @GET("pc/class/work/view/answer")
    Observable<CeShiAnswerListStructure> ZuoYeAnswerData(@Query("id") String ele);


    /**
     *   【 学习计划λ】
     */
    //将单个课程添加到学习计划
    @POST("pc/test/add/plans")
    Observable<BaseBean> addStudyPlant(@Query("ids") String[] ids);
}
