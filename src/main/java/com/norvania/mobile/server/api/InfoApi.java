/*
 * Declares information, article, update, feedback and token endpoints as a Retrofit interface.
 * Callback-style methods are asynchronous and route through ApiCallback. getTokenCode and getToken
 * return CodeBean and TokenBean directly, blocking the caller and throwing RetrofitError on
 * failure.
 */
package com.norvania.mobile.server.api;

import com.norvania.mobile.models.RecommendAppBean;
import com.norvania.mobile.models.ResponseBean;
import com.norvania.mobile.models.ResultInfo;
import com.norvania.mobile.models.UpDateBean;
import com.norvania.mobile.models.info.ArticleComment;
import com.norvania.mobile.models.info.ArticleDetail;
import com.norvania.mobile.models.info.ArticleList;
import com.norvania.mobile.models.info.ArticleSummary;
import com.norvania.mobile.models.info.Banner;
import com.norvania.mobile.models.info.RankContent;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.models.Center.Feedback;
import com.norvania.mobile.server.models.CodeBean;
import com.norvania.mobile.server.models.CommentBody;
import com.norvania.mobile.server.models.TokenBean;

import java.util.ArrayList;
import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * getTokenCode and getToken hit /oauth/token/code and /oauth/token/authorize, the same paths
 * TokenInterceptor recognizes by URL prefix. Under that base URL they are sent without an
 * Authorization header and never retried. The two getArticleList overloads target the same path
 * and differ only by the extra lastid query. For example, getArticleList("7", 2, 10, "99", cb)
 * requests /info/categories/7/archives?page=2&num=10&lastid=99. update sends the installed version
 * code as version_code, while commentArticle and sendRank POST their objects as the request body.
 */
public interface InfoApi {
    /**
     * 获取推荐APP
     */
    @GET("/info/softs")
    void getRecommendApps(@Query("type") String type, ApiCallback<ArrayList<RecommendAppBean>> callback);

    /**
     * 获取tokenCode
     */
    @GET("/oauth/token/code")
    CodeBean getTokenCode(@Query("appkey") String appkey);

    /**
     * 获取token
     */
    @GET("/oauth/token/authorize")
    TokenBean getToken(@Query("appkey") String appKey, @Query("code") String code, @Query("temp_code") String tempCode);

    /**
     * 获取首页Banner
     */
    @GET("/info/banners")
    void getArticleBanner(ApiCallback<List<Banner>> callback);

    /**
     * 获取文章列表
     */
    @GET("/info/categories/{id}/archives")
    void getArticleList(@Path("id") String id, @Query("page") int page, @Query("num") int num, ApiCallback<ArticleList> callback);

    /**
     * 获取文章列表
     */
    @GET("/info/categories/{id}/archives")
    void getArticleList(@Path("id") String id, @Query("page") int page, @Query("num") int num, @Query("lastid") String next, ApiCallback<ArticleList> callback);

    /**
     * 获取相关文章
     */
    @GET("/info/archives/{id}/relates")
    void getVideoAbout(@Path("id") String id, ApiCallback<List<ArticleSummary>> callback);

    /**
     * 获取文章详细
     */
    @GET("/info/archives/{id}")
    void getArticleDetail(@Path("id") String id, ApiCallback<ArticleDetail> callback);

    /**
     * 评论文章
     */
    @POST("/info/archives/{id}/comments")
    void commentArticle(@Path("id") String id, @Body CommentBody comment, ApiCallback<ResponseBean> callback);

    /**
     * 获取文章评论列表
     */
    @GET("/info/archives/{id}/comments")
    void getArticleCommentList(@Path("id") String id, @Query("page") int page, @Query("num") int num, ApiCallback<List<ArticleComment>> callback);

    /**
     * 获取更新
     */
    @GET("/info/versions/latest")
    void update(@Query("version_code") int versionCode, ApiCallback<UpDateBean> callback);

    /**
     * 文章打分
     */
    @POST("/info/archives/{id}/remarks")
    void sendRank(@Path("id") String id, @Body RankContent rankContent, ApiCallback<ResultInfo> callback);

    /**
     * 意见反馈
     */
    @POST("/info/feedbacks")
    void postFeedback(@Body Feedback feedback, ApiCallback<String> callback);
}
