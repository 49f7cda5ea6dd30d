/*
 * Receives WeChat SDK callbacks. onCreate creates the IWXAPI, stores it in BaseApplication.api and
 * passes the launching intent to it, which calls back onReq or onResp. A successful auth
 * response's one-time code is exchanged at the WeChat OAuth endpoint for an openid, and
 * wechatLogin sends that openid to the app's backend. Backend code 200 saves phone and token and
 * opens MainActivity; code 500 opens code login in bindPhone mode with the openid. Both paths post
 * "startMainActivity" on EventBus and finish, while other codes and request failures show a Toast.
 */
package sample.com.wisdomhealth.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.personal.LoginOneKeyData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;
import com.galtatec.lib_common.loginpart.modle.WechatReceiveData;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import sample.com.wisdomhealth.R;
import sample.com.wisdomhealth.ui.MainActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public final static String TAG = "WX===";
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_x_entry);
        BaseApplication.api = WXAPIFactory.createWXAPI(WXEntryActivity.this, "YOUR_WECHAT_APP_ID", true);
        // handleIntent reads the SDK data in the intent and calls onReq or onResp on this handler.
        BaseApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.w(TAG, "errCode=" + baseResp.errCode);
        // Only ERR_OK continues; other error codes are logged and nothing else happens.
        if (baseResp.errCode==BaseResp.ErrCode.ERR_OK){
            // The cast exposes the one-time authorization code carried by the auth response.
            final SendAuth.Resp sendAuth = (SendAuth.Resp) baseResp;
            // Exchanges the code for an access token response containing the openid, using the
            // authorization_code grant.
            CommonHttpUtil.getHttp("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" +
                    "YOUR_WECHAT_APP_ID" +
                    "&secret=" +
                    "YOUR_WECHAT_APP_SECRET" +
                    "&code=" +
                    sendAuth.code +
                    "&grant_type=authorization_code", new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure is only logged; the user gets no message.
                    Log.w(TAG,"调用微信API==error==" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body can be read only once, so it is read into a string before parsing.
                    String ResponseStr = response.body().string();
                    Log.w(TAG, "调用微信API==success==");
                    // fastjson maps the JSON fields onto WechatReceiveData, from which only the
                    // openid is used.
                    WechatReceiveData wechatReceiveData = JSONObject.parseObject(ResponseStr,WechatReceiveData.class);
                    wechatLogin(wechatReceiveData.getOpenid());
                }
            });
        }

    }

    public void wechatLogin(String openid) {
        ApiServiceManager.getInstance().getApiServiceFactory(null).loginWechat(openid)
                .compose(ObserverUtils.<LoginOneKeyData>setThread())
                .subscribe(new BaseObserver<LoginOneKeyData>() {
                    @Override
                    protected void onSuccees(LoginOneKeyData loginOneKeyData) throws Exception {
                        Log.w(TAG, "调用一麟登录====" + loginOneKeyData.code);
                        if (loginOneKeyData.code == 200) {
                            // Writes the same "phone" and "token" keys that WelcomeActivity.init()
                            // checks to skip login.
                            SharedPreferences.Editor peditor = UserSPUtils.getUserInfoSp(WXEntryActivity.this).edit();
                            peditor.putString("phone", loginOneKeyData.data.userInfo.phone);
                            peditor.putString("token", loginOneKeyData.data.token);
                            peditor.apply();

                            Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade, R.anim.hold);
                            // Posted to any EventBus subscribers after MainActivity is started.
                            EventBus.getDefault().post(new EventBusMessage("startMainActivity"));
                            finish();//关闭当前活动
                        } else if (loginOneKeyData.code == 500) {
                            //去绑定手机号

                            Intent intent = new Intent(WXEntryActivity.this, LoginByCodeActivity.class);
                            // The code-login screen receives the openid together with the
                            // bindPhone type.
                            intent.putExtra("type", "bindPhone");
                            intent.putExtra("openid", openid);

                            startActivity(intent);
                            EventBus.getDefault().post(new EventBusMessage("startMainActivity"));

                            finish();//关闭当前活动
                        } else {
                            // Any other backend code shows the server's message and leaves this
                            // activity open.
                            Toast.makeText(WXEntryActivity.this, loginOneKeyData.message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // Request errors show the message supplied by BaseObserver.
                        Toast.makeText(WXEntryActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
