package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.structure.GradeBeanListStructure;
import com.sylelin.cloudlearn.beans.structure.HotLearnPlantBeanStructure;
import com.sylelin.cloudlearn.beans.structure.ModelListStructure;
import com.sylelin.cloudlearn.beans.structure.WeiKeTangKeMuStructure;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 微课堂API
 *
 */

public interface WeiKeTangApiService {
    /**
     * 每日精学
     */
    @POST("pc/sku/studyplan/wei/course")
    Observable<HotLearnPlantBeanStructure> getWKTList(@QueryMap Map<String,Object> options);
    /**
     * 同步教材
     */
    @POST("pc/sku/studyplan/syn/course")
    Observable<HotLearnPlantBeanStructure> getTBJCList(@QueryMap Map<String,Object> options);
    /**
     * 微课堂初始分类
     */
    @POST("pc/type/search/micro/class/all")
    Observable<WeiKeTangKeMuStructure> getWKTFenLei();

    /**
     * 初始化学科list
     */
    @POST("pc/type/search/find/model/subject")
    Observable<ModelListStructure> getWKTmodel(@Query("subjectId") String id);

    /**
     * 初始化grade
     */
    @POST("pc/type/search/find/grade/bymodel")
    Observable<GradeBeanListStructure> getWKTgrade(@Query("model") String id);


}
