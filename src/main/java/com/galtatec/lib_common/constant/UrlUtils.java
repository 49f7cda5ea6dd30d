/*
 * Holds the endpoint strings used for network calls and web pages. Constants built on DomainUrl or
 * WEBUrl are full addresses, and those that end in a query key such as "docId=" or "phone=" expect
 * the caller to append the value. The remaining relative paths carry no host, so the caller must
 * join them to a base. All of these are compile-time constants, which Java inlines into the
 * classes that use them, so after a change those callers must be recompiled.
 */
package com.galtatec.lib_common.constant;

/**
 * 地址存储
 */

public class UrlUtils {
    /**
     * 域名地址
     */
    public final static String DoWEBUrl = "https://web.wellness.example";
    /**
     * The trailing slash lets the paths appended here omit a leading one: RECOMMEND becomes
     * DomainUrl followed by "my_music/hzy/recommend".
     */
    public final static String DomainUrl = "https://api.wellness.example/hzy/";
    /**
     * Pages appended here land after "#/", so they form a route inside the web page rather than a
     * server path.
     */
    public final static String WEBUrl = "https://web.wellness.example/wechatmp/dist/#/";
    public final static String RECOMMEND = DomainUrl + "my_music/hzy/recommend";//为你推荐
    public final static String LIST_FAVORITE = DomainUrl + "my_music/hzy/list_favorite";// 我收藏的音乐
    public final static String ADD_FAVORITE = DomainUrl + "my_music/hzy/add_favorite";// 收藏音乐
  /**
   * Batch counterpart of ADD_FAVORITE; REMOVE_FAVORITE_MULTI pairs with REMOVE_FAVORITE in the
   * same way.
   */
  public final static String ADD_FAVORITE_MULTI = DomainUrl + "my_music/hzy/add_favorite_multi";// 收藏音乐(批量)
    public final static String REMOVE_FAVORITE = DomainUrl + "my_music/hzy/remove_favorite";// 取消收藏
public final static String REMOVE_FAVORITE_MULTI = DomainUrl + "my_music/hzy/remove_favorite_multi";// 取消收藏(批量)
    public final static String Change_Recommended_MUSIC = DomainUrl + "my_music/hzy/change_recommend_music";//测试修改自己的问题自己对应的推荐音乐
    public final static String Recommended_MUSIC = DomainUrl + "my_music/hzy/healing_recommend_music";//自己对应的推荐音乐
    public final static String MUSIC_LIST = DomainUrl + "music_store/hzy/music_list";// 音乐商城列表
    /**
     * Sits beside NEW_CATEGORY_LIST, which points at a different path in the same music_store
     * group.
     */
    public final static String CATEGORY_LIST = DomainUrl + "music_store/hzy/category_list";
    public final static String NEW_CATEGORY_LIST = DomainUrl + "music_store/hzy/new_category_list";// 音乐商城分类列表
    public final static String NEW_CATEGORY_LIST_Two = DomainUrl + "music_store/hzy/level_two_cate";// 音乐商城分类二级
    public final static String NEW_CATEGORY_LIST_Three = DomainUrl + "music_store/hzy/level_three_cate";// 音乐商城分类三级

    /**
     * A full address, so it must not be joined to another base.
     */
    public final static String DOWNLOAD = DomainUrl + "my_music/hzy/download";
    public final static String Music_Cource_Info = DomainUrl + "music_healing/hzy/musichealing_detail";//查询课程信息
    public final static String Update_Cource_times = DomainUrl + "music_healing/hzy/update_musichealing";//更新课程的次数
    public final static String Get_Music_Days = DomainUrl + "listen_days/hzy/getdays";//查询收听天数
    public final static String Testting_Result_Save = DomainUrl + "music_healing_ques/hzy/save";//保存测试评估结果

    public final static String DOC_LIST = DomainUrl + "music_doc/hzy/doc_list";// 音乐百科分类列表
    /**
     * Incomplete on its own: the caller appends the document id directly after "docId=".
     */
    public final static String CATE_DOC = WEBUrl + "music-detail?docId=";//展示音乐百科详情（帖子详情）
    public final static String CATE_LIST = DomainUrl + "music_doc/hzy/new_cate_list";// 音乐百科子分类列表
    public final static String Testting_Result_Get = DomainUrl + "music_healing_ques/hzy/detail";//获取疗愈问卷提交内容
    /**
     * Unlike its neighbours, this has no DomainUrl prefix, so the caller supplies the base.
     */
    public final static String getJingshenResult = "music_healing/hzy/list";//获取当前人员疗愈记录
    /**
     * The phone number is appended straight after "phone="; TEST_LIST follows the same pattern.
     */
    public final static String TEST_HISTORY = WEBUrl + "test-history?phone=";//获取八项测试记录列表
    public final static String TEST_LIST = WEBUrl + "test-list?phone=";//获取八项测试
    /**
     * Relative path, like BANNER_LIST through analyze_description below.
     */
    public final static String SOLAR_TERM = "solarterm/hzy/getnow";//节气
    /**
     * DoWEBUrl has no trailing slash, so this path begins with "/".
     */
    public final static String PrivacyUrl = DoWEBUrl + "/med/privacy.html";//隐私协议
    /**
     * Spells out its host instead of building on DoWEBUrl.
     */
    public final static String AgreementUrl = "https://web.wellness.example/med/userprivacy.html";//用户协议
    public final static String PrivacyGSUrl = "http://203.0.113.10/#/cl-privacy";//隐私协议
    public static final String BANNER_LIST = "banner/hzy/list";//滚动banner
    public static final String BANNER_DETAIL = "banner/hzy/detail";//滚动banner详情
    public static final String getHealthInfoList = "health_news/hzy/list";//健康资讯列表
    public static final String analyze_description = "report/analyze/description";//配置接口

    /**
     * 基本接口
     */

    public final static String PrivacyAddr = "system/hzy/version";//判断新的隐私协议条件
    public final static String feedbackAddr = "system/hzy/feedback";//意见反馈

    public final static String getUserInfoAddr = "user/hzy/info/get";//查看个人信息
    public final static String EditUserInfo = "user/hzy/info/edit";//修改个人信息
    public final static String GET_SMSCODE_CANCEL = "user/hzy/smscode/cancel";//获取注销手机验证码
    public final static String COMPARE_SMSCODE_CANCEL = "user/hzy/cancel/smscode";//提交注销手机验证码
    public final static String CANCEL_ACCOUNT = "user/hzy/cancel";//注销账号
    /**
     * Has no "hzy" segment, unlike the other user paths.
     */
    public final static String getUserLevelAddr = "user/level";
    /**
     * 用户基本信息用户头像设置
     */

    public final static String regisiterAddr = "user/hzy/user/register";   //注册
    /**
     * Login, reset and code paths all share the "user/hzy/" prefix and need the same base.
     */
    public final static String loginPhoneAddr = "user/hzy/login/smscode";   //登录接口 --手机号登录
    public final static String loginPwdAddr = "user/hzy/login/password";   //登录接口 --账号/手机密码登录
    public final static String resetAddr = "user/hzy/password/reset";   //忘记登录密码
    public final static String codeaddr = "user/hzy/smscode/get";  //获取验证码接口
    public final static String oneKeyloginAddr = "user/hzy/oneclicklogin";
    public final static String setLastTime = "user/hzy/set_last_time";//设置用户最后时间
    public final static String LOGIN_WECHAT = "user/hzy/check_wx_uid";   //微信登录判断openid是否被占用
    public final static String logoutAddr = "user/hzy/logout";
    public final static String addr_head = "user/hzy/headIcon";//头像
    /**
     * A complete address, unlike the relative user paths around it, so joining it to a base would
     * duplicate the host.
     */
    public final static String BIND_PHONE = "https://api.wellness.example/hzy//user/hzy/wx_bind";//用户绑定手机号

    /**
     * 报告相关接口
     */
    public final static String bindByPhoneddr = "user/report/hzy/bindByPhone";
    /**
     * The "hzy" report-lookup paths down to getReportCount return data keyed by id or user, as
     * their path names show.
     */
    public final static String getRandomYangShengAddr = "user/report/hzy/random/yangsheng";
    public final static String getV2ReportListAddr = "user/report/hzy/listbyuserid";
    public final static String getV2AdviceData = "yscontent2/hzy/findbyonlyids";
    public final static String getV2ReportBodyData = "tz/hzy/findById";
    public final static String getV2ReportHealthData = "zxinfo2/hzy/findById";
    public final static String getV2ReportPulseData = "device/hzy/pulse/findById";
    public final static String getV2ReportTongueData = "wangzhen/hzy/findById";
    public final static String getReportCount = "my/hzy/report_count";
    /**
     * The "report/…/detail" family below has no "hzy" segment.
     */
    public final static String getReportListAddr = "report/list";
    public final static String reportListAddr = "report/detail/list";
    public final static String getBodyAddr = "report/body/detail";
    public final static String getCollectDetailAddr = "report/collect/detail";
    public final static String getConstitutionSetMealAddr = "report/body/setmeal";
    public final static String getDaShuJuAddr = "report/bigdata/detail";
    public final static String getDietAddr = "report/eat/detail";
    public final static String getEarDataAddr = "report/ear/detail";
    public final static String getHealthDataAddr = "report/health/detail";
    public final static String getMethodAddr = "report/method/detail";
    public final static String getMoxibustionAddr = "report/acupuncture/detail";
    public final static String getPulseAddr = "report/pulse/detail";
    public final static String getSeasonAddr = "report/season/detail";
    public final static String getSportsAddr = "report/sport/detail";
    public final static String getTeaAddr = "report/tea/detail";
    public final static String getTongueAddr = "report/wangzhen/detail";
    public final static String getXieZiAddr = "report/xiezi/detail";

    /**
     * Questionnaire and mind paths are relative as well.
     */
    public final static String commitTizhiResult = "questionnaire/hzy/answer/save";
    public final static String getMyselfListAddr = "questionnaire/hzy/myself/list";
    public final static String getMyMindListAddr = "mind/hzy/list_by_phone";
}
