/*
 * Drives the verification step of account cancellation: it shows the stored phone number, asks the
 * server to send a code to it, and checks the code typed into four input fields before opening
 * CancelAccountConfirmActivity. Tapping the resend hint both requests a code and starts a
 * countdown run by the Handler built in initData, which re-posts message 1 every second and
 * re-enables the hint when it reaches zero. The four fields pass focus forward when filled and
 * backward on delete when empty. The confirm button joins their text and posts it with the phone
 * number. finish clears any pending countdown ticks.
 */
package com.galtatec.lib_common.loginpart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.databinding.ActivityCancelAccountCodeBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Timer;

public class CancelAccountCodeActivity extends BaseActivity {
    ActivityCancelAccountCodeBinding binding;
    boolean canClick = true;//可否点击
    /**
     * Countdown seconds. Each tick decrements before displaying, so each run shows 59 down to
     * 1.
     */
    int number = 60;
    /**
     * Created in initData on the thread running onCreate, so its countdown messages are handled
     * there; only message what 1 is used.
     */
    Handler handler;
    Timer timer;//时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCancelAccountCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null,
                null, true);
        initView();
        initData();
    }

    public void initView() {
        binding.lnTitleView.tvTitle.setText("注销账号");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSecondHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting message 1 right away shows the first value at once: number goes 60 to 59
                // and "59s" is displayed before the next one-second tick is scheduled.
                handler.sendEmptyMessage(1);
                // If no phone number is shown, sendCode returns without a request, but the
                // countdown started above still runs.
                sendCode();
                binding.tvSecondHint.setClickable(false);
                // If focus actually moves here, the focus listener on this field clears it.
                binding.etNumber1.requestFocus();
            }
        });
        binding.etNumber1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text moves focus to the next field. Clearing a field with setText("") also
                // triggers this, but the empty check stops focus from moving then.
                if (!TextUtils.isEmpty(binding.etNumber1.getText().toString()))
                    binding.etNumber2.requestFocus();

            }
        });
        binding.etNumber1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Clearing on focus means a filled field tapped again is retyped, not appended to.
                if (hasFocus)
                    binding.etNumber1.setText("");

            }
        });
        binding.etNumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(binding.etNumber2.getText().toString()))
                    binding.etNumber3.requestFocus();


            }
        });
        binding.etNumber2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    binding.etNumber2.setText("");
            }
        });
        // Delete on an already empty second field steps back to the first field, which its focus
        // listener then clears. Returning false lets the field still handle the key itself.
        binding.etNumber2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(binding.etNumber2.getText()))
                        binding.etNumber1.requestFocus();
                }
                return false;
            }
        });
        binding.etNumber3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(binding.etNumber3.getText().toString()))
                    binding.etNumber4.requestFocus();
            }
        });
        binding.etNumber3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(binding.etNumber3.getText()))
                        binding.etNumber2.requestFocus();
                }
                return false;
            }
        });
        binding.etNumber3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    binding.etNumber3.setText("");
            }
        });
        binding.etNumber4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    binding.etNumber4.setText("");
            }
        });
        binding.etNumber4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(binding.etNumber4.getText()))
                        binding.etNumber3.requestFocus();
                }
                return false;
            }
        });
        // The last field moves focus nowhere, and verification only starts from the confirm
        // button, not when typing ends.
        binding.etNumber4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.cancelConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is the plain concatenation, so fields holding "1", "2", "3", "4" give
                // "1234". Empty fields add nothing, so a partial code is sent as a shorter string,
                // with no length check here.
                compareCode(binding.etNumber1.getText().toString() + binding.etNumber2.getText().toString() + binding.etNumber3.getText().toString()
                        + binding.etNumber4.getText().toString());
            }
        });
        //默认选中第一个， 并且弹出键盘
        binding.etNumber1.requestFocus();
        InputMethodManager imm = (InputMethodManager) binding.etNumber1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The first field already has focus, so the soft keyboard opens on it when the screen
        // appears.
        imm.showSoftInput(binding.etNumber1, InputMethodManager.SHOW_FORCED);
    }

    public void initData() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1: {
                        number--;
                        // Once number reaches 0 the run stops. Pending messages are dropped, and
                        // number is reset to 60 so the next tap starts again at 59.
                        if (number <= 0) {
                            handler.removeCallbacksAndMessages(null);
                            number = 60;
                            binding.tvSecondHint.setText("重新发送");
                            binding.tvSecondHint.setClickable(true);
                            binding.tvSecondHint.setTextColor(getResources().getColor(R.color.mainMusicColor));
                        } else {
                            // The next tick is queued before the text is updated, so the chain
                            // continues every second until the branch above ends it.
                            handler.sendEmptyMessageDelayed(1, 1000);
                            binding.tvSecondHint.setText(number + "s后重发");
                            binding.tvSecondHint.setTextColor(getResources().getColor(R.color.musicTextHint));
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        // compareCode and sendCode read the number back from this TextView, so an empty stored
        // phone makes both return without any request.
        String mobile = UserSPUtils.getUserPhone(CancelAccountCodeActivity.this);
        binding.tvCodeNumber.setText(mobile);
    }

    /**
     * Sends the shown phone number and the joined code for checking. The subscription is bound to
     * this activity's lifecycle through AutoDispose.
     */
    public void compareCode(String code) {
        String mobile = binding.tvCodeNumber.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        ApiServiceManager.getInstance().getApiServiceFactory(CancelAccountCodeActivity.this)
                .compareCancelCode(mobile, code)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(CancelAccountCodeActivity.this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt data) throws Exception {
                        // The outcome depends on the code field in the response body. 200 moves on
                        // to the confirmation screen and closes this one, so Back does not return
                        // here. Any other code shows the server's message.
                        if (200 == data.getCode()) {
                            Intent intent = new Intent(CancelAccountCodeActivity.this, CancelAccountConfirmActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            ErrorDialog(data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // Reached when the request itself fails, as opposed to the server
                        // answering with a non-200 code; a fixed connection error is shown.
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }

    /**
     * Asks the server to send a cancellation code to the shown phone number, with the same
     * success, error and failure handling as compareCode, except that success only shows a toast.
     */
    public void sendCode() {
        String mobile = binding.tvCodeNumber.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        ApiServiceManager.getInstance().getApiServiceFactory(CancelAccountCodeActivity.this)
                .getCancelCode(mobile)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(CancelAccountCodeActivity.this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt data) throws Exception {
                        if (200 == data.getCode()) {
                            Toast.makeText(CancelAccountCodeActivity.this, "验证码已发送!", Toast.LENGTH_SHORT).show();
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

    @Override
    public void finish() {
        super.finish();
        // Drops any queued countdown tick so the Handler stops updating views after the screen
        // closes. This applies to the back button and to a successful code check.
        handler.removeCallbacksAndMessages(null);
    }
}
