/*
 * Collects free-text feedback and submits it to the server. Tapping submit trims the input. Empty
 * input gets a warning dialog; anything else goes to getHealthData, which checks connectivity and
 * sends the text through commitAdviceInfo. A 200 reply replaces the inherited pDialog with a
 * non-cancelable success dialog whose button finishes the activity with the zoom animation, while
 * other replies and request failures go to ErrorDialog. MyHandler repeats the same success or
 * error flow for a JSON message with what == 1, and onStop clears its queue once the activity is
 * finishing.
 */
package com.galtatec.module_user.systemSetting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtatec.lib_base.Net.NetworkUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.module_user.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 建议反馈
 */

@Route(path = "/module_user/activity_suggest")
public class SuggestFeedbackActivity extends BaseActivity {

    private TextView tv_phone;
    private EditText et_suggest;
    private Button submit_suggest;
    private ImageView back;

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            // Dropping queued messages once the activity is finishing keeps handleMessage from
            // building dialogs on a closing activity; a plain stop, such as going to the
            // background, leaves them queued.
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Turns a what == 1 message carrying a JSON string into the same success or error dialog that
     * getHealthData shows; other what values are ignored.
     */
    private static class MyHandler extends Handler {
        //弱引用 ，在垃圾回收时，防止内存泄漏
        private final WeakReference<Context> reference;

        /**
         * Resolved once in the constructor from the weak reference, and handleMessage uses this
         * field rather than calling reference.get().
         */
        private SuggestFeedbackActivity activity;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
            activity = (SuggestFeedbackActivity) reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // msg.obj must stringify to a JSON object with string fields "code" and
                        // "message". Both are URL-decoded as UTF-8 and the code is compared as
                        // text, so {"code":"200",...} shows success. A missing key throws
                        // JSONException, which is only logged, so no dialog appears.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        String status = URLDecoder.decode(jsonObject.getString("code"),"utf-8");
                        String res = URLDecoder.decode(jsonObject.getString("message"),"utf-8");
                        if (status.equals("200")) {
                            // The current pDialog is dereferenced, so it must be non-null here;
                            // dismissing it first keeps the old dialog from staying on screen
                            // under the new one.
                            if (activity.pDialog.isShowing()) {
                                activity.pDialog.dismiss();
                            }
                            activity.pDialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
                            activity.pDialog.setTitleText("提交成功");
                            // Not cancelable, so the dialog can only close through the confirm
                            // button, which also finishes the activity.
                            activity.pDialog.setCancelable(false);
                            activity.pDialog.setContentText("感谢您的宝贵意见，我们将会继续改进!");
                            activity.pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.cancel();
                                    activity.finish();
                                    activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                                }
                            });
                            activity.pDialog.show();
                        } else {
                            activity.ErrorDialog(res);
                        }
                    } catch (JSONException e1) {
                        Log.d("CrashTAG",e1.getMessage()+"");
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG",e.getMessage()+"");
                    }
                    break;
            }
        }
    }

    /**
     * Created in the field initializer with this, so MyHandler's activity field is already set
     * before onCreate runs.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_feedback);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0,null,null,true);
        init();
    }

    public void init() {
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        et_suggest = (EditText) findViewById(R.id.et_suggest);
        submit_suggest = (Button) findViewById(R.id.submit_suggest);
        submit_suggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the tap whenever Utils.isFastClick() returns true; the back button uses
                // the same guard.
                if (Utils.isFastClick()) return;
                // Trimming first means whitespace-only input such as "   " counts as empty: a
                // warning dialog appears and no request is sent.
                if (et_suggest.getText().toString().trim().equals("")) {
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    /**
                     * ErrorType 0:提示作为，1：显示作为，2：成功作为，3：警告作为，4：同意作为
                     */
                    pDialog = new SweetAlertDialog(SuggestFeedbackActivity.this, SweetAlertDialog.WARNING_TYPE);
                    pDialog.setTitleText("当前内容为空，不可提交");
                    pDialog.setConfirmButton("知道啦", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.cancel();
                        }
                    });
                    pDialog.show();
                } else {
                    // The trimmed text is what gets submitted, so leading and trailing spaces
                    // never reach the server.
                    getHealthData(et_suggest.getText().toString().trim());
                }
            }
        });
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) return;
                SuggestFeedbackActivity.this.finish();
                SuggestFeedbackActivity.this.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
    }


    public void getHealthData(String advice){
        // UINetWork receives the current connectivity flag; when it returns false the method
        // returns before any request is built.
        if (!UINetWork(NetworkUtils.isConnected(this))) {
            return;
        }
        // ObserverUtils.setThread() sets the schedulers, and AutoDispose ties the subscription to
        // this activity's lifecycle, so the callbacks below are dropped once that scope ends
        // instead of touching its dialogs afterwards.
        ApiServiceManager.getInstance().getApiServiceFactory(this).commitAdviceInfo(advice).compose(ObserverUtils.setThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new BaseObserver<ReceiveDataInt>() {
            @Override
            protected void onSuccees(ReceiveDataInt receiveDataInt) throws Exception {
                        // Only the numeric code 200 counts as success; any other code shows the
                        // server's own message through ErrorDialog.
                        if (receiveDataInt.getCode() == 200) {
                            if (pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            pDialog = new SweetAlertDialog(SuggestFeedbackActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                            pDialog.setTitleText("提交成功");
                            pDialog.setCancelable(false);
                            pDialog.setContentText("感谢您的宝贵意见，我们将会继续改进!");
                            pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.cancel();
                                    SuggestFeedbackActivity.this.finish();
                                    SuggestFeedbackActivity.this.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                                }
                            });
                            pDialog.show();
                        } else {
                            ErrorDialog(receiveDataInt.getMessage());
                        }
            }

            @Override
            protected void onFailure(String msg) throws Exception {
                // The failure text passed to onFailure is not shown; every failure displays the
                // same fixed message.
                ErrorDialog("连接服务器失败！");
            }
        });
    }
}
