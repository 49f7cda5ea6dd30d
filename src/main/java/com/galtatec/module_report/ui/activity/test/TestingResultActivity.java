/*
 * Shows the result of a constitution or psychological questionnaire, saves it to the server, then
 * loads a recommended music list and shows a card that starts playback. init reads the intent
 * extras, fills the title bar and result text, and calls saveResult. Only a 200 code from that
 * save triggers initData, whose response is parsed and then passed to initPlayerView on the UI
 * thread. initPlayerView posts an update message over EventBus, and onEvent turns such messages
 * into the needRefrash flag that onResume uses to reload the list. Tapping the card runs
 * startMusicModle, which picks the next screen from the Bluetooth state and any connected A2DP
 * music device.
 */
package com.galtatec.module_report.ui.activity.test;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.mainUtils.BluetoothUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.RecommedMusicData;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTestingResultBinding;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TestingResultActivity extends BaseActivity {
    ActivityTestingResultBinding binding;
    ArrayList<Music> music_list = new ArrayList<Music>();

    /**
     * Recommended tracks from the last successful music response; it stays null until
     * initPlayerView runs, and the play button passes it on as a Parcelable list.
     */
    List<RecommedMusicData.DataDTO> list;
    String type;//1是体质 其他是心理
    /**
     * Category code sent with both requests; init sets it to 3 for every type other than "1".
     */
    int mark=1;//1是体质 3是心理
    /**
     * Copied from the "isTest" intent extra, defaulting to 0, and sent with both requests. When it
     * is 1, startMusicModle goes to the player whether Bluetooth is off or no music device is
     * found, provided the phone has a Bluetooth adapter.
     */
    int isTest = 0;
    /**
     * Set by onEvent and cleared by onResume, so an update message reloads the music list at most
     * once per resume.
     */
    public boolean needRefrash = false;
    String result;//检测结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestingResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        init();
    }

    public void init() {
        // The caller must supply the "type" extra, since equalsIgnoreCase is called on it here and
        // in later click handlers.
        type = getIntent().getStringExtra("type");
        isTest = getIntent().getIntExtra("isTest", 0);
        result = getIntent().getStringExtra("result");
        if (!type.equalsIgnoreCase("1")) {
            mark = 3;
        }
        binding.layoutInclude.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.layoutInclude.tvTitle.setText("检测结果");
        binding.layoutInclude.tvTitleMore.setText("重新检测");
        binding.layoutInclude.tvTitleMore.setVisibility(View.VISIBLE);
        // Restarts the matching questionnaire with isTest wrapped in a Bundle under "bundle",
        // which is where TesttingTizhiActivity reads it. This screen then finishes so it leaves
        // the back stack.
        binding.layoutInclude.tvTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type.equalsIgnoreCase("1")) {
                    Intent intent = new Intent(TestingResultActivity.this, TesttingTizhiActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("isTest", isTest);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                    finish();
                }else{
                    Intent intent = new Intent(TestingResultActivity.this, TesttingXinliActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("isTest", isTest);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                    finish();
                }
            }
        });

        binding.tvResult.setText(result);
        binding.tvResultinfo.setText("　　根据您本次的检测结果["+result+"]，我们为您定制了音乐疗愈，请根据自身情况使用。");
        //存储检测结果 成功后 再初始化音乐列表
        saveResult(type, result);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefrash) {
            initData();
            needRefrash = false;
        }

    }


    public void onBack(View view) {
        finish();
    }

    //提交测试结果
    public void saveResult(String type, String result) {
        // The music list is requested only after the reply parses with code 200, so a network
        // failure or any other code means initPlayerView never runs for this screen.
        CommonHttpUtil.saveMusicTestResult(this, mark, result, isTest, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the error dialog is posted to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ErrorDialog("服务器错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                ReceiveDataInt dataInt = JSONObject.parseObject(body, ReceiveDataInt.class);
                if (dataInt.getCode() == 200) {

                    initData();
                }

            }
        });
    }

    private void initData() {
        // Requests the music for mark, with 0 and isTest as the other arguments; the raw body goes
        // to parseData while still on the callback thread.
        CommonHttpUtil.getHealthMusic(TestingResultActivity.this, mark, 0, isTest, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ErrorDialog("服务器错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                parseData(body);
            }
        });
    }

    public void parseData(String data) {
        // Parsing runs on the calling background thread, and only the view updates and the error
        // dialog are moved to the UI thread.
        RecommedMusicData musicData = JSONObject.parseObject(data, RecommedMusicData.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (musicData.getCode() == 200) {

                    initPlayerView(musicData);
                } else {
                    ErrorDialog(musicData.getMessage());
                }
            }
        });
    }

    private void initPlayerView(RecommedMusicData musicData) {
        this.list = musicData.getData();
        binding.itemControl1.cvRoot.setVisibility(View.VISIBLE);

        if (type.equalsIgnoreCase("1")) {
            binding.itemControl1.ivControlImage.setImageResource(R.mipmap.yangsheng_music_icon);
            binding.itemControl1.tvControlTitle.setText("养生定制方案");
            // If this activity is itself subscribed, its onEvent also receives this message and
            // sets needRefrash, so the list is fetched again on the next onResume.
            EventBus.getDefault().post(new EventBusMessage("updateYSdata"));

        } else {
            binding.itemControl1.ivControlImage.setImageResource(R.mipmap.jieya_music_icon);
            binding.itemControl1.tvControlTitle.setText("解压定制方案");
            EventBus.getDefault().post(new EventBusMessage("updateJYdata"));
        }
        // Adds up every track's duration and shows it divided by 60, plus one. For example, a
        // total of 150 gives 150/60 = 2, plus 1, shown as "3min", and a total of 120 also shows
        // "3min". The sum is computed before the string is joined because the arithmetic stands to
        // the left of "min".
        long l = 0;
        for (RecommedMusicData.DataDTO dt :
                list) {
            l += dt.getMusicDuration();
        }
        binding.itemControl1.tvControlIntro.setText(l / 60 + 1 + "min");
        binding.itemControl1.lnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "TestResult");
                bundle.putString("result", result);
                bundle.putString("type", type);
                // The cast works only if the parsed data list is an ArrayList whose elements are
                // Parcelable.
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
                startMusicModle(bundle);

            }
        });


    }

    @Subscribe
    public void onEvent(EventBusMessage mssage) {
        // Both update messages have the same effect: the next onResume reloads the music list.
        if (mssage.getmessage().equals("updateJYdata")) {

            needRefrash = true;

        } else if (mssage.getmessage().equals("updateYSdata")) {
            needRefrash = true;

        }
    }

    public void onRetest(View view) {
    }

    /**
     * Chooses the next screen in a fixed order. With no adapter it shows a toast and stops. With
     * Bluetooth off and isTest not 1 it opens the device chooser. With Bluetooth off and isTest 1
     * it opens the player. Otherwise it asks for the A2DP proxy and decides when that connects.
     */
    public void startMusicModle(Bundle b) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 获取本地蓝牙 adapter
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "您的手机不支持蓝牙设备!", Toast.LENGTH_SHORT).show();
            return;
        }
        // 判断蓝牙开关是否开启
        if (!bluetoothAdapter.isEnabled() && isTest != 1) {
            //蓝牙未开启，跳转到设备选择界面
            ToMessageIntent("/module_common/bluetooth_list_choose", 1, b, false);
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            ToMessageIntent("/module_music/activity_music_play_detail", 1, b, false);
            overridePendingTransition(R.anim.fade, R.anim.hold);
            return;
        }

        // getProfileProxy is asynchronous, so the navigation happens later, inside
        // onServiceConnected.
        bluetoothAdapter.getProfileProxy(this, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                // profile为a2dp标号，proxy中筛选出当前连接的蓝牙
                if (proxy instanceof BluetoothA2dp) {
                    BluetoothA2dp a2dp = (BluetoothA2dp) proxy;
                    List<BluetoothDevice> mDevices = a2dp.getConnectedDevices();
                    BluetoothDevice activeDevice = null;
                    // getActiveDevice is called through reflection. Any exception leaves
                    // activeDevice null, and the decision then rests on the connected-device list.
                    try {
                        Class clazz = Class.forName("android.bluetooth.BluetoothA2dp");
                        Method getActiveDevice = clazz.getMethod("getActiveDevice");
                        activeDevice = (BluetoothDevice) getActiveDevice.invoke(a2dp);
                    } catch (Exception e) {
                    }
                    // The proxy is closed as soon as both the active device and the connected list
                    // have been read.
                    bluetoothAdapter.closeProfileProxy(profile, proxy);
                    // The active device wins first. Failing that, any connected music device opens
                    // the player, and with none the device chooser opens.
                    if ((activeDevice != null && BluetoothUtils.isMusicProduct(activeDevice)) || isTest == 1) {
                        //有音乐设备
                        ToMessageIntent("/module_music/activity_music_play_detail", 1, b, false);
                        overridePendingTransition(R.anim.fade, R.anim.hold);
                        return;
                    } else if (BluetoothUtils.isContainMusicDevice(mDevices)) {
                        //有音乐设备
                        ToMessageIntent("/module_music/activity_music_play_detail", 1, b, false);
                        overridePendingTransition(R.anim.fade, R.anim.hold);
                    } else {
                        //无音乐设备，跳过去选择设备
                        ToMessageIntent("/module_common/bluetooth_list_choose", 1, b, false);
                        overridePendingTransition(R.anim.fade, R.anim.hold);
                    }
                }
            }

            public void onServiceDisconnected(int profile) {

            }
        }, BluetoothProfile.A2DP);
    }
}
