/*
 * Declares two Retrofit endpoints for activity courses: the subject list, fetched without
 * parameters, and the course list, filtered by query parameters taken from a map.
 */
package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.structure.HuoDongKeMuListStructure;
import com.sylelin.cloudlearn.beans.structure.HuoDongListStructure;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface HuoDongApiService {

    //获取活动课程列表
    @POST("pc/activity/list")
    Observable<HuoDongListStructure> getActivityList(@QueryMap Map<String, Object> map);

    //获取活动科目课程列表
    @POST("pc/activity/subject")
    Observable<HuoDongKeMuListStructure> getHDSubject();
}
