/*
 * Collects a post-session feedback form and submits it to the server. init reads the "status"
 * extra and wires the back and submit buttons. Submit turns the checked boxes into a list of the
 * numbers 1 to 7 and passes it to updataInfo. The HTTP callback runs off the UI thread, so both
 * outcomes switch back with runOnUiThread before showing a dialog. On a 200 code a success dialog
 * appears and a "CompleteFeeling" EventBus message is posted; confirming that dialog closes the
 * activity after a short delay.
 */
package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ActivityTreatmentFinishBinding;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TreatmentFinishActivity extends BaseActivity {

    ActivityTreatmentFinishBinding binding;
    int feeling = 1;
    /**
     * Starts at 1 and is replaced in init by the launching intent's "status" extra, which also
     * falls back to 1 when absent; the value is sent unchanged with the submission.
     */
    int status = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTreatmentFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init must run after setContentView because every listener it installs reaches views
        // through binding.
        init();
    }

    public void init() {
        status = getIntent().getIntExtra("status", 1);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Boxes are checked in a fixed order, so the list is always ascending: with boxes
                // 2 and 5 checked it holds [2, 5]. With none checked it is empty and is still
                // submitted.
                ArrayList<Integer> list = new ArrayList<>();
                if(binding.cbItem1.isChecked()) list.add(1);
                if(binding.cbItem2.isChecked()) list.add(2);
                if(binding.cbItem3.isChecked()) list.add(3);
                if(binding.cbItem4.isChecked()) list.add(4);
                if(binding.cbItem5.isChecked()) list.add(5);
                if(binding.cbItem6.isChecked()) list.add(6);
                if(binding.cbItem7.isChecked()) list.add(7);
                updataInfo(list);
            }
        });
    }

    private void updataInfo(ArrayList<Integer> list) {
        // The test flag is collapsed to 1 or 0, so any isTest value other than 1 sends 0.
        // Selections travel as ArrayList.toString text, such as "[2, 5]", or "[]" when nothing is
        // checked, followed by the free-text advice.
        CommonHttpUtil.updateCourceResultInfo(this, MusicMainActivity.isTest == 1 ? 1 : 0, status, list.toString(), binding.etAdviceDetail.getText().toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp delivers failures on a worker thread, so the dialog has to be posted to
                // the UI thread.
                TreatmentFinishActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ErrorDialog( "服务器错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on the worker thread before switching; OkHttp's
                // string() consumes the body, so it is read exactly once.
                ReceiveDataInt dataInt = JSONObject.parseObject(response.body().string(), ReceiveDataInt.class);
                TreatmentFinishActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dataInt.getCode() == 200) {
                            showSuccessDialog();
                            // Posted only after the server reports 200, so subscribers hear
                            // "CompleteFeeling" only for accepted feedback.
                            EventBus.getDefault().post(new EventBusMessage("CompleteFeeling"));
                        } else {
                            // Any non-200 code shows the server's own message text instead of a
                            // fixed string.
                            ErrorDialog(dataInt.getMessage());
                        }
                    }
                });
            }
        });
    }

    public void showSuccessDialog() {
        // pDialog is shared with BaseActivity; a dialog that is still showing is dismissed first
        // so the new one does not sit on top of it.
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText("信息提交成功！");
        pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // The Handler is created on the UI thread inside the click callback, so finish
                // runs there about 300 ms after the dialog is dismissed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 300);
            }
        });
        // With cancel disabled, back presses and outside touches cannot close the dialog; the
        // confirm button is the only way out, and it also finishes the activity.
        pDialog.setCancelable(false);
        pDialog.show();
    }
}
