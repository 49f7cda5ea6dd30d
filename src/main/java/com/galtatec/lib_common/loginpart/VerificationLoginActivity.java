/*
 * Runs the phone verification-code screen: it reads the phone number, the mode and an openid from
 * the launching intent, shows the number grouped for reading, and collects a four-digit code in
 * four single-character boxes. A Handler drives a 59-second resend countdown; when it runs out,
 * the resend label becomes clickable and a tap requests a new code and restarts the count.
 * Entering the fourth digit joins the boxes into one code and sends it either to the code-login
 * request or to the phone-binding request, depending on the mode. A successful reply writes phone
 * and token through editorn, navigates to "/activity/main" and posts a "startMainActivity" event.
 */
package com.galtatec.lib_common.loginpart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataModel.personal.LoginOneKeyData;
import com.galtatec.lib_common.DataModel.personal.LoginReceiveUserInfo;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.databinding.ActivityVerificationLoginBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class VerificationLoginActivity extends BaseActivity {
    ActivityVerificationLoginBinding binding;
    /**
     * Phone number the code belongs to; init replaces this default with the intent extra.
     */
    String phone="";
    /**
     * Mode chosen from the intent; "login" (any case) calls login, every other value calls
     * bindPhone with openid.
     */
    String type="login";
    /**
     * Created in initTimer and cleared in finish; it carries message 1 (one countdown tick) and
     * message 2 (request a new code).
     */
    Handler handler;
    String openid="";
    /**
     * Seconds left before resend is allowed; each tick lowers it by one and it is set back to 59
     * when it reaches zero.
     */
    int number=59;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityVerificationLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    //初始化数据
    public void init(){
        // The three extras replace the field defaults, so a caller must supply them; the countdown
        // starts only after the views and listeners exist.
        phone=getIntent().getStringExtra("phone");
        type=getIntent().getStringExtra("type");
        openid=getIntent().getStringExtra("openid");
        initView();
        initTimer();
    }

    //初始化Timer
    public void initTimer(){
        // Built in onCreate, so messages are handled on the main thread and can touch views
        // directly.
        handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Tick: starting from 59, the first tick after one second shows "58s后重发"; after 59
                // ticks number hits 0, the resend label is restored and enabled, and no further
                // tick is queued.
                if(msg.what==1){
                    number--;
                    if(number<=0){
                        // Drops any tick still queued so the countdown stops.
                        handler.removeCallbacksAndMessages(null);
                        number=59;
                        binding.tvSecondHint.setText("重新发送");
                        binding.tvSecondHint.setClickable(true);
                    }else{
                        handler.sendEmptyMessageDelayed(1,1000);
                        binding.tvSecondHint.setText(number+"s后重发");
                    }
                }else if(msg.what==2){
                    getcode();
                    this.sendEmptyMessageDelayed(1,1000);
                }

            }
        };
        // Counting starts as soon as the screen opens, without this screen requesting a code
        // itself.
        handler.sendEmptyMessageDelayed(1,1000);
    }

    //初始化View
    public void initView(){
        StatusBarUtil.setStatusBar(1,this,getResources().getColor(R.color.white),0,null,null,true);
        binding.tvCodeNumber.setText(gerFormatPhone(phone));
        // Disabling the label before sending message 2 stops a second tap from requesting another
        // code while the countdown runs.
        binding.tvSecondHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("dev", "onClick: 1121312");
                binding.tvSecondHint.setClickable(false);
                handler.sendEmptyMessage(2);
            }
        });
        // Resend stays disabled until the first countdown ends.
        binding.tvSecondHint.setClickable(false);
        //返回按钮
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //跳转到隐私协议与免责声明
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(VerificationLoginActivity.this, WebViewActivity.class);
                intent.putExtra("url","http://app.example/med/privacy.html");
                intent.putExtra("title","隐私政策与免责声明");
                intent.putExtra("type","Privacy");
                startActivity(intent);
            }
        });

        //第一位监听
        binding.etNumber1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing a digit moves focus to the next box. A programmatic clear, such as the
                // one in the focus listener, also lands here, but with empty text, so focus does
                // not move.
                if(!TextUtils.isEmpty(binding.etNumber1.getText().toString())){
                    binding.etNumber2.requestFocus();

                }
            }
        });
        binding.etNumber1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Each box empties itself when it gains focus, so going back to a box means
                // retyping that digit.
                if(hasFocus){
                    binding.etNumber1.setText("");
                }
            }
        });
        //第二位监听
        binding.etNumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(binding.etNumber2.getText().toString())){
                    binding.etNumber3.requestFocus();

                }
            }
        });
        binding.etNumber2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    binding.etNumber2.setText("");
                }
            }
        });
        binding.etNumber2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Backspace on an empty second box moves focus to the first, and the first box's
                // focus listener then clears it. Returning false lets the key event continue as
                // normal.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(TextUtils.isEmpty(binding.etNumber2.getText())){
                        binding.etNumber1.requestFocus();
                    }
                }
                return false;
            }
        });
        //第三位监听
        binding.etNumber3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(binding.etNumber3.getText().toString())){
                    binding.etNumber4.requestFocus();

                }
            }
        });
        binding.etNumber3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(TextUtils.isEmpty(binding.etNumber3.getText())){
                        binding.etNumber2.requestFocus();
                    }
                }
                return false;
            }
        });
        binding.etNumber3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    binding.etNumber3.setText("");
                }
            }
        });
        //第四位监听
        binding.etNumber4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    binding.etNumber4.setText("");
                }
            }
        });
        binding.etNumber4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(TextUtils.isEmpty(binding.etNumber4.getText())){
                        binding.etNumber3.requestFocus();
                    }
                }
                return false;
            }
        });
        binding.etNumber4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The fourth digit completes the code; clearing this box on focus leaves it empty,
                // so only a typed digit submits. Boxes holding "1","2","3","4" give the code
                // "1234".
                if(!TextUtils.isEmpty(binding.etNumber4.getText().toString())){
                    InputMethodManager imm= (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the keyboard now that input is complete.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    if(type.equalsIgnoreCase("login")){
                        login(phone,binding.etNumber1.getText().toString()+binding.etNumber2.getText().toString()+binding.etNumber3.getText().toString()+binding.etNumber4.getText().toString());

                    }else{
                        bindPhone(phone,openid,binding.etNumber1.getText().toString()+binding.etNumber2.getText().toString()+binding.etNumber3.getText().toString()+binding.etNumber4.getText().toString());
                    }
                }
            }
        });
        // Puts the cursor in the first box and forces the keyboard open so the user can type
        // straight away.
        binding.etNumber1.requestFocus();
        InputMethodManager imm= (InputMethodManager) binding.etNumber1.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etNumber1, InputMethodManager.SHOW_FORCED);
    }
    //格式化电话号码，将电话号码分割
    public String gerFormatPhone(String phone){
        // An 11-character number is split 3-4-4, e.g. "13800138000" becomes "138 0013 8000"; null,
        // empty or other lengths come back unchanged.
        if(!TextUtils.isEmpty(phone)){
            if(phone.length()==11){
                return phone.substring(0,3)+" "+phone.substring(3,7)+" "+phone.substring(7);
            }
        }
        return phone;
    }
    //登录接口，登录成功跳转主界面
    public void login(String phone,String code){
        // AutoDispose ties the subscription to this activity's lifecycle, so the reply is dropped
        // once the activity is gone.
        ApiServiceManager.getInstance().getApiServiceFactory(this).loginByCode(phone,code)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<LoginOneKeyData>() {
                    @Override
                    protected void onSuccees(LoginOneKeyData data) throws Exception {
                        // Only code 200 counts as a login; any other code shows the server's
                        // message, and transport failures show a fixed connection error.
                        if(data.code==200){
                            // Phone and token are saved before navigating, so the main screen can
                            // read them.
                            editorn=sn.edit();
                            editorn.putString("phone",data.data.userInfo.phone);
                            editorn.putString("token",data.data.token);
                            editorn.apply();
                            ToIntent("/activity/main",true);
                            EventBus.getDefault().post(new EventBusMessage("startMainActivity"));
                        }else {
                            ErrorDialog(data.message);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        ErrorDialog("连接服务器失败！");
                    }
                });

    }
    //绑定手机号，绑定成功跳转主界面
    public void bindPhone(String phone,String openId,String code){
        // This request reports through a plain okhttp3 callback rather than the Rx path used by
        // login and getcode.
        CommonHttpUtil.bindPhone(this, phone, openId, code, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Error dialogs are posted with runOnUiThread so they are shown on the UI thread
                // whatever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ErrorDialog("连接服务器失败,请重试!");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply is parsed twice: first into the envelope with code and message, then
                // its data string into the user info that carries phone and token.
                ReceiveDataInt data= JSONObject.parseObject(response.body().string(),ReceiveDataInt.class);
                if(data.getCode()==200){
                    LoginReceiveUserInfo loginReceiveUserInfo=JSONObject.parseObject(data.getData(),LoginReceiveUserInfo.class);
                    editorn=sn.edit();
                    editorn.putString("phone",loginReceiveUserInfo.userInfo.phone);
                    editorn.putString("token",loginReceiveUserInfo.token);
                    editorn.apply();
                    ToIntent("/activity/main",true);
                    EventBus.getDefault().post(new EventBusMessage("startMainActivity"));
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ErrorDialog(data.getMessage());
                        }
                    });
                }
            }
        });
    }
    //获取验证码
    private void getcode(){
        // Called only from message 2. Success with code 200 shows nothing, since the countdown is
        // already running.
        ApiServiceManager.getInstance().getApiServiceFactory(this).getCode(phone)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt data) throws Exception {
                        // The countdown is already ticking (message 2); an error code shows the
                        // server message.
                        if(data.getCode()!=200){
                            ErrorDialog(data.getMessage());
                        }

                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }

    /**
     * Removing pending messages after super.finish stops a queued tick from running once the
     * screen is closing.
     */
    @Override
    public void finish() {
        super.finish();
        //避免内存泄漏
        handler.removeCallbacksAndMessages(null);
    }
}
