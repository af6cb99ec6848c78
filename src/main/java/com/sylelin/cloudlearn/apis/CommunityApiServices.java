/*
 * Declares the Retrofit endpoints of the community board: interest groups, topics by group,
 * keyword search, a topic's detail and reply list, likes, replying, posting a topic with extra
 * parts, and the user's own posts and replies along with deleting them. The topic detail, its
 * reply list, the like call and the reply list's paging map all identify the topic through the URL
 * path. The two delete calls instead pass the id as a query parameter. Replies are UTF-8 form
 * posts, and a new topic is a multipart post.
 */
package com.sylelin.cloudlearn.apis;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.structure.StudyDetailListStructure;
import com.sylelin.cloudlearn.beans.structure.StudyDetailStructure;
import com.sylelin.cloudlearn.beans.structure.StudyMyPostListStructure;
import com.sylelin.cloudlearn.beans.structure.StudyMyReplyListStructure;
import com.sylelin.cloudlearn.beans.structure.StudyReplyListStructure;
import com.sylelin.cloudlearn.beans.structure.UserGroupGetNoteStructure;
import com.sylelin.cloudlearn.beans.structure.UserGroupListStructure;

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
 * replyPosts and replyMessage post to the same form endpoint, and replyMessage only adds evalId.
 * Retrofit leaves out a null form field, so replyMessage with a null evalId sends exactly what
 * replyPosts sends. SendCommunityNote sends name, content and groupId as named text parts. Each
 * element of partList is then added as its own part with the headers it was built with, so an
 * empty list adds no extra parts.
 */
public interface CommunityApiServices {

    //某个话题的回复列表
    @GET("pc/community/eval/evals/{id}")
    Observable<StudyDetailListStructure> getCommunityDetailList(@Path("id") String id, @QueryMap Map<String, Object> map);

    //社区话题详情
    @POST("pc/community/note/content/{id}")
    Observable<StudyDetailStructure> getCommunityDetail(@Path("id") String id);

    //点赞
    @POST("pc/community/good/{id}")
    Observable<BaseBean> likeCommunityDetailList(@Path("id") String id);

    //获取社区话题
    @POST("pc/community/note/by/group")
    Observable<UserGroupGetNoteStructure> getNoteByGroup(@QueryMap Map<String, Object> map);

    //回复我的记录
    @POST("pc/community/eval/my/to/eval/note")
    Observable<StudyReplyListStructure> getReplyList(@QueryMap Map<String, Object> map);

    //回复我的删除
    @POST("pc/community/eval/myeval/delete")
    Observable<BaseBean> deleteMyReplyList(@Query("id") String id);

    //输入关键字检索
    @POST("pc/community/today/note")
    Observable<UserGroupGetNoteStructure> getAllNote(@QueryMap Map<String, Object> map);

    //我的回复记录
    @POST("pc/community/eval/my/eval/note")
    Observable<StudyMyReplyListStructure> getMyReplyList(@QueryMap Map<String, Object> map);

    //我的帖子
    @POST("pc/community/my/note")
    Observable<StudyMyPostListStructure> getMyPostList(@QueryMap Map<String, Object> map);

    //我的话题，删除
    @POST("pc/community/mynote/delete")
    Observable<BaseBean> deleteMyPostList(@Query("id") String id);

    //回复别人的帖子
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("pc/community/eval/save/eval")
    Observable<BaseBean> replyPosts(@Field("content") String content, @Field("noteId") String noteId);

    //回复别人帖子下的回复
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded
    @POST("pc/community/eval/save/eval")
    Observable<BaseBean> replyMessage(@Field("content") String content, @Field("noteId") String noteId, @Field("evalId") String evalId);

    //发表话题
    @Multipart
    @POST("pc/community/send/note")
    Observable<BaseBean> SendCommunityNote(@Part("name") RequestBody name, @Part("content") RequestBody content,
                                           @Part("groupId") RequestBody groupId, @Part List<MultipartBody.Part> partList);

    //读取用户interest_group状态来展示圈子
    @POST("pc/community/group")
    Observable<UserGroupListStructure> getUserGroup();
}
