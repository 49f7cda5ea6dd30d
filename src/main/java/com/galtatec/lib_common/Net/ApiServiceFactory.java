/*
 * Declares the Retrofit endpoint contract: each method maps a path relative to the Retrofit
 * instance's base URL to a GET or POST request and returns an RxJava Observable of the parsed
 * response model. Most POST methods are @FormUrlEncoded, so each @Field argument is sent as a form
 * field named by its annotation rather than by the Java parameter; setLastTime, for example, sends
 * its value under the key "String", and commitAdviceInfo sends it under "advice". Retrofit leaves
 * a @Field out of the body when its value is null. Nothing is sent until Retrofit creates an
 * implementation and a caller subscribes.
 */
package com.galtatec.lib_common.Net;

import com.galtatec.lib_common.DataModel.PrivacyVersion;
import com.galtatec.lib_common.DataModel.ReceiveData;
import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.lib_common.DataModel.YangShengInfo.MainSeasonHealthData;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataModel.YangShengInfo.SolarTermData;
import com.galtatec.lib_common.DataModel.personal.LoginOneKeyData;
import com.galtatec.lib_common.DataModel.personal.UserInfoDetail;
import com.galtatec.lib_common.DataModel.report.JingshenResultList;
import com.galtatec.lib_common.DataModel.report.MaizhenResultData;
import com.galtatec.lib_common.DataModel.report.ReportCountData;
import com.galtatec.lib_common.DataModel.report.ReportListData;
import com.galtatec.lib_common.DataModel.report.TizhiResultData;
import com.galtatec.lib_common.DataModel.report.TizhiResultListData;
import com.galtatec.lib_common.DataModel.report.WangzhenResultData;
import com.galtatec.lib_common.DataModel.report.YangshengResultData;
import com.galtatec.lib_common.DataModel.report.ZhengxingResultData;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Each subscription to a returned Observable issues a new HTTP request. Int ids such as the one in
 * getV2ReportBodyData travel as decimal text in the form body. bindByNumber and getCode post to
 * the same path "user/hzy/smscode/get" and differ only in the form fields they send. updateHeader
 * takes a ready-built MultipartBody.Part, so the caller chooses the part name, file name and media
 * type.
 */
public interface ApiServiceFactory {
    /**
     * 获取时间节气
     * @return
     */
    @GET("solarterm/hzy/getnow")
    Observable<SolarTermData> getSolarTermInfo();

    /**
     * 获取健康资讯列表
     * @param pageNo
     * @param pageSize
     * @return
     */
    @POST("health_news/hzy/list")
    @FormUrlEncoded
    Observable<HealthInfoData> getHealthInfoList(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取首页的banner数据
     * @return
     */
    @GET("banner/hzy/list")
    Observable<ReceiveData> getBannerInfo();

    /**
     * 首页当前季节的健康小贴士
     * @return
     */
    @POST("user/report/hzy/random/yangsheng")
    @FormUrlEncoded
    Observable<MainSeasonHealthData> getSeasonHealthInfo(@Field("phone") String phone);

    /**
     * 绑定设备，设备编码和密码校验
     * @param barcode
     */
    @POST("user/hzy/smscode/get")
    @FormUrlEncoded
    Observable<ReceiveDataInt> bindByNumber(@Field("barcode") String barcode, @Field("pwd") String pwd);

    /**
     * 用手机号码绑定测试数据
     * @param paraPhone
     * @param smsCode
     * @return
     */
    @POST("user/report/hzy/bindByPhone")
    @FormUrlEncoded
    Observable<ReceiveDataInt> reportBindByPhone(@Field("paraPhone") String paraPhone,@Field("smsCode") String smsCode);


    /**
     * 获取报告数量
     * @param phone
     * @return
     */
    @POST("my/hzy/report_count")
    @FormUrlEncoded
    Observable<ReportCountData> getReportCount(@Field("phone") String phone) ;

    /**
     * 获取静心列表
     * @return
     */
    @POST("music_healing/hzy/list")
    @FormUrlEncoded
    Observable<JingshenResultList> getJinshenResultList(@Field("phone") String phone);

    /**
     * 获取自己的问卷
     * @param phone
     * @return
     */
    @POST("questionnaire/hzy/myself/list")
    @FormUrlEncoded
    Observable<TizhiResultListData> getTizhiselfInfo(@Field("phone") String phone);

    /**
     * 提交问卷
     * @param age
     * @param answer
     * @param confirm
     * @param tendency
     * @param edition
     * @param gender
     * @param isPinghe
     * @param org
     * @param src
     * @param userNumber
     * @return
     */
    @POST("questionnaire/hzy/answer/save")
    @FormUrlEncoded
    Observable<ReceiveDataInt> commitTizhiResult(@Field("age") String age,
                                                 @Field("answer") String answer,
                                                 @Field("confirm") String confirm,
                                                 @Field("tendency") String tendency,
                                                 @Field("edition") String edition,
                                                 @Field("gender") String gender,
                                                 @Field("isPinghe") String isPinghe,
                                                 @Field("org") String org,
                                                 @Field("src") String src,
                                                 @Field("userNumber") String userNumber);

    /**
     * 获取V2版本的报告列表
     * @param phone
     * @return
     */
    @POST("user/report/hzy/listbyuserid")
    @FormUrlEncoded
    Observable<ReportListData> GetV2ReportList(@Field("phone") String phone);

    /**
     * 根据ID获取V2版本的体质报告
     * @param id
     * @return
     */
    @POST("tz/hzy/findById")
    @FormUrlEncoded
    Observable<TizhiResultData> getV2ReportBodyData(@Field("id") int id);

    /**
     * 根据ID获取V2版本中医四诊中的 脉诊报告
     * @param id
     * @return
     */
    @POST("device/hzy/pulse/findById")
    @FormUrlEncoded
    Observable<MaizhenResultData> getV2ReportPulseData(@Field("id") int id);

    /**
     * 根据ID获取V2版本中医四诊中的 舌诊报告
     * @param id
     * @return
     */
    @POST("wangzhen/hzy/findById")
    @FormUrlEncoded
    Observable<WangzhenResultData> getV2ReportTongueData(@Field("id") int id);

    /**
     * 根据ID获取V2中医四诊中的 问诊报告
     * @param id
     * @return
     */
    @POST("zxinfo2/hzy/findById")
    @FormUrlEncoded
    Observable<ZhengxingResultData> getV2ReportHealthData(@Field("id") int id);

    /**
     * 获取V2版本中医四诊中的养生报告
     * @param ysIdJson 原样传递
     * @return
     */
    @POST("yscontent2/hzy/findbyonlyids")
    @FormUrlEncoded
    Observable<YangshengResultData> getV2AdviceData(@Field("ysIdJson") String ysIdJson);

    /**
     * 获取隐私协议版本信息
     * @return
     */
    @GET("system/hzy/version")
    Observable<PrivacyVersion> getPrivacyVersion();

    /**
     * 获取用户信息
     * @param token
     * @return
     */
    @POST("user/hzy/info/get")
    @FormUrlEncoded
    Observable<UserInfoDetail> getUserInfo(@Field("token") String token);

    /**
     * 上传自己的头像
     * @param file
     * @return
     */
    @Multipart
    @POST("user/hzy/headIcon")
    Observable<ReceiveDataInt> updateHeader(@Part MultipartBody.Part file);

    /**
     * 修改用户信息返回的是成功失败
     * @param userName
     * @param gender
     * @param idNumber
     * @param birthday
     * @param residence
     * @param marryInfo
     * @param historyInfo
     * @param operationInfo
     * @param allergyInfo
     * @param familyInfo
     * @param tasteInfo
     */
    @POST("user/hzy/info/edit")
    @FormUrlEncoded
    Observable<ReceiveDataInt> updateUserInfo(@Field("userName") String userName,@Field("gender") String gender,@Field("idNumber") String idNumber,
                                              @Field("birthday") String birthday,@Field("residence") String residence,@Field("marryInfo") String marryInfo,
                                                @Field("historyInfo") String historyInfo,@Field("operationInfo") String operationInfo,@Field("allergyInfo") String allergyInfo,
                                                @Field("familyInfo") String familyInfo,@Field("tasteInfo") String tasteInfo);

    /**
     * 提交建议信息
     * @param oprateid
     * @return
     */
    @POST("system/hzy/feedback")
    @FormUrlEncoded
    Observable<ReceiveDataInt> commitAdviceInfo(@Field("advice") String oprateid);

    /**
     * 获取注销短信验证码
     * @param phone
     * @return
     */
    @POST("user/hzy/smscode/cancel")
    @FormUrlEncoded
    Observable<ReceiveDataInt> getCancelCode(@Field("phone") String phone);

    /**
     * 比较提交的验证码是否正确
     * @param phone
     * @param smsCode
     * @return
     */
    @POST("user/hzy/cancel/smscode")
    @FormUrlEncoded
    Observable<ReceiveDataInt> compareCancelCode(@Field("phone") String phone, @Field("smsCode") String smsCode);

    /**
     * 注销账号
     * @param phone
     * @return
     */
    @POST("user/hzy/cancel")
    @FormUrlEncoded
    Observable<ReceiveDataInt> cancelAccount(@Field("phone") String phone);


    /**
     * 验证码登录
     * @param phone
     * @param smsCode
     * @return
     */
    @POST("user/hzy/login/smscode")
    @FormUrlEncoded
    Observable<LoginOneKeyData> loginByCode(@Field("phone")String phone, @Field("smsCode") String smsCode);

    /**
     * 获取验证码
     * @param phone
     * @return
     */
    @POST("user/hzy/smscode/get")
    @FormUrlEncoded
    Observable<ReceiveDataInt> getCode(@Field("phone")String phone);
    /**
     * 一键登录
     */

    @POST("user/hzy/oneclicklogin")
    @FormUrlEncoded
    Observable<LoginOneKeyData> loginByPhone(@Field("alitoken") String alitoken);

    /**
     *微信登录
     */
    @POST("user/hzy/check_wx_uid")
    @FormUrlEncoded
    Observable<LoginOneKeyData> loginWechat(@Field("wxUid") String wxUid);

    /**
     *密码登录
     */
    @POST("user/hzy/login/password")
    @FormUrlEncoded
    Observable<LoginOneKeyData> loginByPassword(@Field("phone") String phone,@Field("password") String password);

    /**
     * 退出登录
     */
    @POST("user/hzy/logout")
    @FormUrlEncoded
    Observable<ReceiveDataInt> LogOut(@Field("phone") String lastLoginPhone );

    /**
     * 设置最后时间
     * @param server_date
     * @return
     */
    @POST("user/hzy/set_last_time")
    @FormUrlEncoded
    Observable<ReceiveDataInt> setLastTime(@Field("String")String server_date);


}
