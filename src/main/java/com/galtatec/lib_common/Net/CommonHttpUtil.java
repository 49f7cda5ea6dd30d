/*
 * Wraps each server endpoint in a static method that builds an OkHttp request and queues it
 * without waiting for the reply, which goes to the caller's Callback. Every method shares the one
 * lazily built client from getHttpClient, with 60-second timeouts and a ServerSetting interceptor.
 * Calls tied to a logged-in user read the stored token through UserSPUtils and send it as a
 * hyg_healthy cookie, or in two cases as a token form field. The login and SMS-code calls send
 * only their form fields. Most calls POST a url-encoded form, and the rest use the getHttp
 * helpers, which send a GET with any parameters in the URL. No method parses a response, so
 * callers handle success, failure and threading in their Callback.
 */
package com.galtatec.lib_common.Net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galtatec.lib_base.Net.ServerSetting;
import com.galtatec.lib_common.DataUtil.UserSPUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds only static state; every request method goes through getHttpClient, so all calls share one
 * connection pool, dispatcher and interceptor chain.
 */
public class CommonHttpUtil {
    /**
     * Created on first use by getHttpClient; it is public and non-final, so other code can replace
     * it, and setting it to null makes the next getHttpClient call build a fresh client.
     */
    public static OkHttpClient okHttpClient;
    /**
     * Seconds, applied separately to connect, read and write; a call that stalls past 60 s fails
     * and is reported through Callback.onFailure.
     */
    private static final long TIMEOUT = 60;

    public static OkHttpClient getHttpClient() {
        // The null check sits inside the class lock, so two threads calling at once on first use
        // still get one shared client rather than two.
        synchronized (CommonHttpUtil.class) {
            if (okHttpClient == null) {
                // ServerSetting is added as an application interceptor, so it wraps every request
                // made by this client.
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .addInterceptor(new ServerSetting());
                okHttpClient =builder.build();
            }
        }
        // Later calls return the cached instance and skip the build, so changing TIMEOUT or the
        // interceptor has no effect once a client exists.
        return okHttpClient;
    }

    //get方法
    public static void getHttp(String url, Callback callback) {
        // GET without any cookie; Request.Builder.url throws IllegalArgumentException for a string
        // that is not an absolute http or https URL, and that throw happens here on the caller's
        // thread, not in the callback.
        getHttpClient()
                .newCall(
                        new Request.Builder()
                                .url(url)
                                .addHeader("User-Agent", "PostmanRuntime/7.26.8")
                                .get()
                                .build()
                )
                .enqueue(callback);

    }

    //get方法
    public static void getHttp(Context context, String url, Callback callback) {
        // Same GET as the two-argument overload, plus a cookie header of hyg_healthy= and the
        // token read from UserSPUtils at call time, so a token saved after login is used on the
        // next call.
        getHttpClient()
                .newCall(
                        new Request.Builder()
                                .url(url)
                                .addHeader("User-Agent", "PostmanRuntime/7.26.8")
                                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                                .get()
                                .build()
                )
                .enqueue(callback);

    }


    //post方法
    public static void postHttp(String js, Callback callback) {
        // Posts js as the single form field data to the fixed Iface URL, with only form
        // url-encoding applied to it.
        OkHttpClient okHttpClient = getHttpClient();
        Request request = new Request.Builder()
                .url("http://robot.example/Iface")
                .post(new FormBody.Builder()
                        .add("data", js)
                        .build())
                .build();
        // enqueue returns at once; OkHttp runs the call on its dispatcher thread and invokes the
        // callback there, so UI work in the callback must be moved to the main thread.
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);

    }


    //登录方法一键登录验证token
    public static void loginByPhone(String token, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // No cookie is sent; the only identifying value is the token argument in the alitoken
        // field.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/user/hzy/oneclicklogin")
                .post(new FormBody.Builder()
                        .add("alitoken", token)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);

    }

    //登录方法获取验证码
    public static void getCode(String phone, Callback callback) {
        Log.i("lgb", "getCode: "+ TextUtils.isEmpty("user/hzy/smscode/get"));
        OkHttpClient okHttpClient = getHttpClient();
        // Sends phone alone with no cookie; loginByCode later posts the same phone together with
        // the received code.
        Request request = new Request.Builder()
                .url("http://api.example/" + "hzy/user/hzy/smscode/get")
                .post(new FormBody.Builder()
                        .add("phone", phone)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //登录方法验证码登录
    public static void loginByCode(String phone, String code, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Sends phone and smsCode without a cookie; nothing is stored here, so the callback must
        // handle whatever the login response carries.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/user/hzy/login/smscode")
                .post(new FormBody.Builder()
                        .add("phone", phone)
                        .add("smsCode", code)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);

    }

    //密码登录
    public static void loginByPassword(String account, String password, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // The account value is posted under the field name phone, the same name the SMS login
        // uses.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/user/hzy/login/password")
                .post(new FormBody.Builder()
                        .add("phone", account)
                        .add("password", password)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //获取收藏列表
    public static void getFavList(Context context, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // POST with an empty form body, since OkHttp needs a body for POST; the user is identified
        // only by the cookie.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/my_music/hzy/list_favorite")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //批量删除收藏
    public static void removeMultilFavList(Context context, String musicIds, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // musicIds is sent as one string exactly as the caller formats it, with no joining or
        // checking, so an empty string still sends a request; a null value makes FormBody.Builder
        // throw NullPointerException on the caller's thread.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/my_music/hzy/remove_favorite_multi")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("musicIds", musicIds)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //批量添加收藏
    public static void addMultilFavList(Context context, String musicIds, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Mirrors removeMultilFavList on the add path: same cookie and the same single musicIds
        // field.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/my_music/hzy/add_favorite_multi")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("musicIds", musicIds)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //获取三级音乐分类
    public static void getMusicCategoryData(String number, Callback callback) {
        // GET with no cookie and number appended to the query as given; for number "12" the URL
        // ends in level_three_cate?categoryId=12.
        getHttp(
                "http://api.example/" + "hzy/music_store/hzy/level_three_cate?categoryId=" + number
                , callback);
    }

    public static void getMusicCategoryThreeData(Context context, String number, Callback callback) {
        // Reaches the same level_three_cate path as the String overload of getMusicCategoryData,
        // but as a POST with categoryId in the form body and the user cookie attached.
        OkHttpClient okHttpClient = getHttpClient();
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/music_store/hzy/level_three_cate")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("categoryId", number)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //获取两层级音乐分类
    public static void getMusicCategoryData(Context context, Callback callback) {
        // GET with the user cookie and no parameters.
        getHttp(
                context, "https://api.example/" + "hzy/music_store/hzy/level_two_cate"
                , callback);
    }

    //获取三级音乐列表数据
    public static void getMusicListData(Context context, String number, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Posts the category id in the categoryId form field together with the user cookie.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/music_store/hzy/music_list")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("categoryId", number)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //获取知识库分类
    public static void getKnowLedgeCategoryData(Context context, int number, Callback callback) {
        // The int becomes text through string concatenation, so 5 yields
        // new_cate_list?categoryId=5 and -1 yields categoryId=-1.
        getHttp(context,
                "https://api.example/" + "hzy/music_doc/hzy/new_cate_list?categoryId=" + number
                , callback);
    }

    //获取知识库列表
    public static void getKnowLedgeArticleData(Context context, int number, Callback callback) {
        // Same shape as getKnowLedgeCategoryData against doc_list: a GET with the user cookie and
        // categoryId in the query.
        getHttp(context,
                "https://api.example/" + "hzy/music_doc/hzy/doc_list?categoryId=" + number
                , callback);
    }

    //获取广告数据
    public static void getViewpagerData(Callback callback) {
        // Needs no Context and sends no cookie, so it can run before any token is stored.
        getHttp("http://api.example/" + "hzy/banner/hzy/list", callback);
    }

    //获取广告数据详情
    public static void getViewpagerDetail(Context context, String number, Callback callback) {
        // Sends no cookie; number becomes the id query value, so 8 gives detail?id=8.
        getHttp("http://api.example/" + "hzy/banner/hzy/detail?id=" + number, callback);
    }

    //获取24节气信息
    public static void getSolarTermDetail(String number, Callback callback) {
        // GET to the getnow path with no cookie.
        getHttp( "http://api.example/" + "hzy/solarterm/hzy/getnow", callback
        );
    }

    //使用微信登陆
    public static void loginWechat(String openId, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // openId is posted as the wxUid field, with no cookie.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/user/hzy/check_wx_uid")
                .post(new FormBody.Builder()
                        .add("wxUid", openId)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //微信绑定手机号
    public static void bindPhone(Context context, String number, String openId, String smsCode, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Sends smsCode, phone and wxUid together with the user cookie; all three must be non-null
        // for the form to build.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy//user/hzy/wx_bind")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("smsCode", smsCode)
                        .add("phone", number)
                        .add("wxUid", openId)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //获取身心健康的音乐推荐
    public static void getHealthMusic(Context context, int type, int sleepMusicType, int isTest, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Each int is sent as its decimal text through + "", so type 2, sleepMusicType 0 and
        // isTest 1 post type=2&sleepMusicType=0&isTest=1.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/my_music/hzy/healing_recommend_music")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("type", type + "")
                        .add("sleepMusicType", sleepMusicType + "")
                        .add("isTest", isTest + "")
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);

    }

    //换一组音乐
    public static void changeHealthMusic(Context context, ArrayList<String> ids, int type, int sleepMusicType, int isTest, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // changeMusicIds uses ArrayList.toString, so ids ["3", "7"] is sent as the text [3, 7],
        // brackets and comma-space included, and an empty list sends [].
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/my_music/hzy/change_recommend_music")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("changeMusicIds", ids.toString())
                        .add("type", type + "")
                        .add("sleepMusicType", sleepMusicType + "")
                        .add("isTest", isTest + "")
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //保存身心测试的结果
    public static void saveMusicTestResult(Context context, int type, String strAnswers, int isTest, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // strAnswers goes into the result field unchanged; type and isTest are sent as decimal
        // text, as in getHealthMusic.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/music_healing_ques/hzy/save")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("type", type + "")
                        .add("isTest", isTest + "")
                        .add("result", strAnswers)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //获取身心测试结果
    public static void getMusicTestResult(Context context, int type, int isTest, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Posts the same type and isTest pair that saveMusicTestResult sends, to the detail path.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/music_healing_ques/hzy/detail")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("type", type + "")
                        .add("isTest", isTest + "")
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //获取音疗信息
    public static void getMusicCourceInfo(Context context, int type, int isTest, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Same type and isTest form pair as getMusicTestResult, posted to the musichealing_detail
        // path with the user cookie.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/music_healing/hzy/musichealing_detail")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("type", type + "")
                        .add("isTest", isTest + "")
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //获取听音天数
    public static void getMusicDaysInfo(Context context, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // No parameters beyond the cookie; the empty form body keeps the request a POST.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/listen_days/hzy/getdays")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //更新听音次数
    public static void updateCourceTimes(Context context, int times, int isTest, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // type is always posted as 1 here; only times and isTest come from the caller.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/music_healing/hzy/update_musichealing")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("type", 1 + "")
                        .add("times", times + "")
                        .add("isTest", isTest + "")
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //更新听音身心结果
    public static void updateCourceResultInfo(Context context, int isTest, int status, String advice, String adviceDetail, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Shares the update_musichealing path with updateCourceTimes and the other overload; this
        // one fixes type and feeling at 1 and adds status, advice and adviceDetail.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/music_healing/hzy/update_musichealing")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("isTest", isTest + "")
                        .add("type", 1 + "")
                        .add("feeling", 1 + "")
                        .add("status", status + "")
                        .add("advice", advice)
                        .add("adviceDetail", adviceDetail)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //更新单次听音结果
    public static void updateCourceResultInfo(Context context, int isTest, int status, int feeling, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Same path as the other overload, with type fixed at 1 and feeling taken from the caller;
        // no advice fields are sent.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/music_healing/hzy/update_musichealing")
                .addHeader("cookie", "hyg_healthy=" + UserSPUtils.getToken(context))
                .post(new FormBody.Builder()
                        .add("isTest", isTest + "")
                        .add("type", 1 + "")
                        .add("feeling", feeling + "")
                        .add("status", status + "")
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //注销获取验证码
    public static void getCancelCode(String phone, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Sends phone only, with no cookie.
        Request request = new Request.Builder()
                .url("http://api.example/" + "hzy/user/hzy/smscode/cancel")
                .post(new FormBody.Builder()
                        .add("phone", phone)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //判断注销验证码是否正确
    public static void compareCancelCode(String phone, String smsCode, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Posts phone and smsCode without a cookie; cancelAccount is the separate request that
        // posts the token to the cancel path.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/user/hzy/cancel/smscode")
                .post(new FormBody.Builder()
                        .add("phone", phone)
                        .add("smsCode", smsCode)
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //注销账号
    public static void cancelAccount(Context context, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Unlike the other calls tied to a user, the token travels as the form field token rather
        // than as a cookie header.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/user/hzy/cancel")
                .post(new FormBody.Builder()
                        .add("token", UserSPUtils.getToken(context))
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }

    //获取当季养生内容
    public static void getSeasonHealthInfo(Context context, Callback callback) {
        OkHttpClient okHttpClient = getHttpClient();
        // Like cancelAccount, identifies the user by a token form field instead of a cookie.
        Request request = new Request.Builder()
                .url("https://api.example/" + "hzy/user/report/hzy/random/yangsheng")
                .post(new FormBody.Builder()
                        .add("token", UserSPUtils.getToken(context))
                        .build())
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(callback);
    }


}
