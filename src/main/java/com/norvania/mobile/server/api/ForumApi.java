/*
 * Declares forum, account and upload endpoints as a Retrofit interface. A RestAdapter turns each
 * method into an HTTP request whose path is relative to the adapter's endpoint. Methods ending in
 * an ApiCallback run asynchronously and deliver through it, so results arrive only while the
 * owning Activity or Fragment is alive, and failures come back as RestError. getTempCode and
 * getSession instead return their body directly. They block the calling thread and throw
 * RetrofitError on failure.
 */
package com.norvania.mobile.server.api;

import com.norvania.mobile.models.NoteBean;
import com.norvania.mobile.models.ReplyBean;
import com.norvania.mobile.models.User;
import com.norvania.mobile.models.forum.Forum;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.models.forum.ForumTheme;
import com.norvania.mobile.models.forum.PostRespon;
import com.norvania.mobile.models.forum.Verification;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.SessionBean;
import com.norvania.mobile.server.models.SessionRequest;
import com.norvania.mobile.server.models.TempCode;
import com.norvania.mobile.server.models.forums.CollectForum;
import com.norvania.mobile.server.models.forums.PostTheme;
import com.norvania.mobile.server.models.forums.Reply;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

public interface ForumApi {
    /**
     * 登录
     */
    @POST("/oauth/login")
    void login(@Body User user, ApiCallback<User> callback);

    /**
     * 注册
     */
    @POST("/user")
    void register(@Body User user, ApiCallback<User> callback);

    /**
     * 获取临时口令code
     */
    @GET("/oauth/code")
    TempCode getTempCode();

    /**
     * 获取session
     */
    @POST("/oauth/session")
    SessionBean getSession(@Body SessionRequest request);

    /**
     * 获取验证
     */
    @GET("/oauth/verify")
    void getVerification(ApiCallback<Verification> callback);

    /**
     * 登出
     */
    @GET("/oauth/logout")
    void logout(ApiCallback<User> callback);

    /**
     * 获取笔记
     */
    @GET("/user/thread")
    void getNotes(@Query("limit") int limit, @Query("offset") int offset, ApiCallback<List<NoteBean>> callback);

    /**
     * 获取回复
     */
    @GET("/user/reply")
    void getReplies(@Query("limit") int limit, @Query("offset") int offset, ApiCallback<List<ReplyBean>> callback);

    /**
     * 获取mobile子版块
     */
    @GET("/board/mobile/children")
    void getMobiles(@Query("limit") int limit, @Query("offset") int offset, ApiCallback<List<Forum>> callback);

    /**
     * 获取精华广告
     */
    @GET("/ad")
    void getEliteAD(@Query("type") String type, ApiCallback<List<ForumFloor>> callback);

    /**
     * 获取精华帖子
     */
    @GET("/thread")
    void getElites(@Query("type") String type, ApiCallback<List<ForumFloor>> callback);

    /**
     * 获取资源子版块
     */
    @GET("/board/resource/children")
    void getResources(@Query("limit") int limit, @Query("offset") int offset, ApiCallback<List<Forum>> callback);

    /**
     * 添加收藏版块
     */
    @POST("/user/collect/board")
    void collectForum(@Body CollectForum forum, ApiCallback<String> callback);

    /**
     * 版块帖子列表
     */
    @GET("/board/{fid}/thread")
    void getThemes(@Path("fid") String fid, @Query("limit") int limit, @Query("offset") int offset, ApiCallback<List<ForumTheme>> callback);

    /**
     * 发表回复
     */
    @POST("/thread/{id}/post")
    void reply(@Path("id") String id, @Body Reply reply, ApiCallback<PostRespon> callback);

    /**
     * 发表新帖
     */
    @POST("/thread")
    void postTheme(@Body PostTheme theme, ApiCallback<PostRespon> callback);

    /**
     * 版块详情
     */
    @GET("/board/{fid}")
    void getPlatesDetail(@Path("fid") String fid, ApiCallback<Forum> callback);

    /**
     * 帖子详情列表
     */
    @GET("/thread/{id}")
    void getThemeDetails(@Path("id") String id, @Query("limit") int limit, @Query("offset") int offset, ApiCallback<List<ForumFloor>> callback);

    /**
     * 上传图片文件
     */
    @Multipart
    @POST("/file")
    void postFile(@Part("image0") TypedFile file0, @Part("image1") TypedFile file1, @Part("image2") TypedFile file2,
                  @Part("image3") TypedFile file3, @Part("image4") TypedFile file4, @Part("fid") int fid, ApiCallback<List<String>> callback);
}
