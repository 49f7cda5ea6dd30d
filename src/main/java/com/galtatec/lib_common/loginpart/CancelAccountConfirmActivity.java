/*
 * Performs the final account cancellation once the verification code has been accepted. The
 * confirm button calls cancelAccount, which sends the cancellation request with an empty string
 * argument. On a 200 response it shows a toast, clears the stored user info, health advice and
 * system settings through UserSPUtils, and routes to "/activity/welcome". A non-200 response shows
 * the server's message. A failed request shows a fixed connection error.
 */
package com.galtatec.lib_common.loginpart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class CancelAccountConfirmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account_confirm);
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(3, this, getResources().getColor(R.color.white), 0, null,
                null, true);
        TextView title = findViewById(R.id.tv_title);
        ImageView back = findViewById(R.id.back);
        title.setText("注销账号");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.cancel_confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAccount();
            }
        });
    }

    /**
     * Local data is cleared only after the server returns 200. A rejected or failed request leaves
     * the stored user info, health advice and settings in place, so the user can try again.
     */
    public void cancelAccount() {
        ApiServiceManager.getInstance().getApiServiceFactory(CancelAccountConfirmActivity.this)
                .cancelAccount("")
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(CancelAccountConfirmActivity.this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt data) throws Exception {
                        if (200 == data.getCode()) {
                            Toast.makeText(CancelAccountConfirmActivity.this, "账号注销成功!", Toast.LENGTH_SHORT).show();
                            UserSPUtils.clearUserInfo(CancelAccountConfirmActivity.this);
                            UserSPUtils.clearHealthAdviceInfo(CancelAccountConfirmActivity.this);
                            UserSPUtils.clearSystemSetting(CancelAccountConfirmActivity.this);
                            // This runs after the three clears, so the welcome screen opens with
                            // the stored user data already removed.
                            ToIntent("/activity/welcome", true);
                        } else {
                            ErrorDialog(data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        ErrorDialog("连接服务器失败！");
                    }
                });

    }
}
