/*
 * Drives a home screen of wellness content: a card for the current two-hour period that refreshes
 * every minute, solar-term and date cards, a one-row list of health articles, location-based
 * weather, and a shortcut into the music feature through Bluetooth. onCreateView inflates the
 * binding and runs initView, then initData. initData starts the solar-term request, loads the
 * period entries and posts messages to MyHandler. The handler updates the period card, applies the
 * hour-based style and, for a user who has not yet seen the guide, starts a chain of guide
 * overlays. Each guide step opens the next from its dismiss callback, so permissions, location and
 * weather start either at once, when UserSPUtils reports the guide as shown, or after the last
 * step. The article list reloads in every onResume, and the measured position of its "more" button
 * drives a progress bar as the list scrolls.
 */
package com.galtatec.module_health.view.fragment;

import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.binioter.guideview.GuideBuilder;
import com.galtatec.lib_base.base.MyBaseApplication;
import com.galtatec.lib_base.lisener.PermissionListener;
import com.galtatec.lib_base.mainUtils.BluetoothUtils;
import com.galtatec.lib_base.mainUtils.DateUtils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.YangShengInfo.BannerData;
import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.lib_common.DataModel.YangShengInfo.SolarTermData;
import com.galtatec.lib_common.DataModel.YangShengInfo.WeatherData;
import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.Time12Data.ShiChenYangShengDataArrayList;
import com.galtatec.lib_common.component.Step1Component;
import com.galtatec.lib_common.component.Step2Component;
import com.galtatec.lib_common.component.Step3Component;
import com.galtatec.lib_common.component.Step4Component;
import com.galtatec.lib_common.component.StepReportComponent;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.lib_common.listener.OnViewClickListener;
import com.galtatec.lib_common.ui.activity.BlueToothListActivity;
import com.galtatec.lib_common.ui.view.ObservableScrollView;
import com.galtatec.module_health.R;
import com.galtatec.module_health.adapter.HealthInfoHorListAdapter;
import com.galtatec.module_health.databinding.FragmentHealthBinding;
import com.galtatec.module_health.view.activity.SeasonHealthActivity;
import com.galtatec.module_health.view.activity.healthinfo.HealthInfoListActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Must be hosted by a BaseActivity, because init and the click and permission code cast the host
 * to it, so another host fails with ClassCastException.
 */
public class HealthFragment extends Fragment {
    /**
     * Period entries from ShiChenYangShengDataArrayList, indexed by handler message 1 from the
     * current hour; initData fills this before it posts that message.
     */
    private ArrayList<ShiChenYangShengData> shiChenYangShengDataArrayList;
    FragmentHealthBinding binding;
    BluetoothUtils bluetoothUtils;
    int currentIndex = 0;
    private ArrayList<String> imageList;
    int displayType = 0;
    SolarTermData solarTermData;
    BannerData bannerData;
    /**
     * Created in initData. Message 1 refreshes the period card, 2 starts the guide, 3 shows the
     * third guide step and 4 applies the style backgrounds.
     */
    public MyHandler myHandler;
    /**
     * Static, so every instance of the fragment in the process shares the current style index,
     * which starts at 1; message 1 posts message 4 only when the hour's style differs from it.
     */
    public static int style_position = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init runs here, so its listeners, measurements and handler messages are set up again
        // each time the view is created.
        binding = FragmentHealthBinding.inflate(inflater);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the article list is fetched again each time the fragment comes
        // back to the foreground.
        initInfoData();
    }

    /**
     * Host activity stored in onAttach(Context), which runs before onCreateView, so init can rely
     * on it being set.
     */
    Activity PareActivity;

    /**
     * Only defers to the superclass; the host is stored in the Context overload further down.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Views and listeners are wired before initData starts requests and posts handler messages
     * that write into the same binding.
     */
    public void init() {
        initView();
        initData();
    }

    /**
     * Asks for network, Wi-Fi and location permissions through the host's getPermissions, passing
     * a title and an explanation for the prompt.
     */
    private void initPermission() {
        ((BaseActivity) getActivity()).getPermissions(
                new String[]{
                        "android.permission.ACCESS_NETWORK_STATE",
                        "android.permission.ACCESS_WIFI_STATE",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.CHANGE_WIFI_STATE",
                        "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"
                },
                new PermissionListener() {
                    @Override
                    public void onResult(int[] grantResults) {

                        // Only the first result, for ACCESS_NETWORK_STATE, is checked. When it is
                        // granted, initBugly and initUM run and a single location fix is
                        // requested.
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            // 初始化抓bug
                            MyBaseApplication.initBugly();
                            MyBaseApplication.initUM();
                            startLocation();
                        }

                    }
                }, "康养助手将使用\"定位权限\"", "为了方便获取使用地天气信息，请授权康养助手定位权限!");

    }

    public void initData() {
        // PareActivity is already set by onAttach. The handler is built without a looper, so it
        // binds to the looper of the calling main thread.
        myHandler = new MyHandler(PareActivity);
        // Asynchronous; the solar-term card fills only when the reply arrives.
        getSolarTermInfo();
        shiChenYangShengDataArrayList = new ShiChenYangShengDataArrayList().getDataList();
        // Message 1 fills the period card at once and then reposts itself every minute until
        // onDestroy clears the queue.
        myHandler.sendEmptyMessage(1);
        // When the guide has not been shown, the permission request waits until the last guide
        // step is dismissed; otherwise it is made here.
        if (!UserSPUtils.getUserGuideShow(getActivity())) {
            myHandler.sendEmptyMessage(2);

        } else {
            initPermission();
        }

        // Applies the current style_position once at start. Message 1 is handled before this one
        // and may queue a second message 4 if the hour's style differs.
        myHandler.sendEmptyMessage(4);

    }


    public void initView() {

        // Captured once and used by every click listener below for routing and transitions.
        BaseActivity activity = ((BaseActivity) PareActivity);
        binding.rlTime12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.ToIntent("/module_first/activity_hour", false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });

        binding.yangshengyinyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("HealthFragment", "onClick: 2222");
                startMusicModle();

            }
        });

        binding.chakanbaogao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("HealthFragment", "onClick: 1111");
                activity.ToIntent("/module_report/activity_total_list", false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });

        binding.rlSolarTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // solarTermData stays null until getSolarTermInfo gets a reply. Taps before then,
                // or after a failed or non-200 reply, do nothing.
                if (solarTermData != null) {
                    if (solarTermData.getCode() == 200) {
                        if (solarTermData.data != null) {
                            Intent intent = new Intent(getActivity(), SeasonHealthActivity.class);
                            // Type 1 with the term data opens SeasonHealthActivity on the
                            // solar-term content; the date card below sends type 2 with no data.
                            intent.putExtra("type", 1);
                            intent.putExtra("data", solarTermData.data);
                            startActivity(intent);
                            activity.overridePendingTransition(R.anim.fade, R.anim.hold);

                        }
                    }
                }
            }
        });

        binding.rlDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SeasonHealthActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });

        binding.btnInfoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HealthInfoListActivity.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);

            }
        });

        binding.hcvHealthinfo.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Compares the button's current screen x with the x recorded before scrolling. For
                // example, recorded 1000 and now 600 gives 600*100/1000-22 = 38; an unscrolled
                // list gives 100-22 = 78.
                Rect btn_more_rect = new Rect();
                binding.btnInfoMore.getGlobalVisibleRect(btn_more_rect);
                // 按钮的x点
                int btn_x = btn_more_rect.left;

                // btn_more_x stays 0 until a measurement succeeds, and returning here avoids a
                // division by zero.
                if (btn_more_x == 0) {
                    return;
                }
                int sk_p = btn_x * 100 / btn_more_x - 22;
                binding.skHealthInfo.setProgress(sk_p);

            }
        });
        binding.skHealthInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        // The bar only reflects the list position, which the scroll listener above sets.
        binding.skHealthInfo.setClickable(false);

        // Today's date and lunar date are written once; they are not refreshed while the view
        // lives.
        intTime();
        initRclView();

    }

    public void getSolarTermInfo() {
        // Cleared first so that the solar-term click handler ignores taps while the new request is
        // pending.
        solarTermData = null;
        BaseActivity activity = ((BaseActivity) PareActivity);

        // Subscription is bound through AutoDispose to the host activity's lifecycle, not the
        // fragment's.
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity())
                .getSolarTermInfo()
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity())))
                .subscribe(new BaseObserver<SolarTermData>() {
                    @Override
                    protected void onSuccees(SolarTermData data) throws Exception {
                        solarTermData = data;
                        // Only code 200 updates the views; any other code shows the same error
                        // dialog as a transport failure.
                        if (data.code == 200) {
                            String solar = data.getData().getSolarTermName();
                            binding.tvSolarTermsName.setImageResource(GetCustomResource.getSolarTermsImageId(solar));
                            binding.tvSolarTermsContent.setText(data.getData().getSolarTermContent());
                            // The season image comes from the term name mapped by getSeasonString,
                            // and an unknown name maps to an empty string.
                            binding.tvSeason.setImageResource(GetCustomResource.getSeasonImage(getSeasonString(solar)));

                        } else {
                            activity.ErrorDialog("获取节气养生信息失败！");
                        }
                    }


                    @Override
                    protected void onFailure(String msg) throws Exception {
                        activity.ErrorDialog("获取节气养生信息失败！");
                    }
                });
    }

    /**
     * Screen x of the "more" button before any scroll, written by initRclView and by the first
     * global layout after the articles load; 0 means not yet measured.
     */
    public int btn_more_x = 0;

    /**
     * Counts the layout callbacks that have measured the button. Once it is non-zero, no later
     * callback measures again, even after reloads in onResume.
     */
    int mark = 0;

    /**
     * 记录"更多"按钮的初始横坐标
     */
    public void initRclView() {
        // Runs inside onCreateView before the first layout pass, so the visible rectangle can
        // still be empty and leave btn_more_x at 0; initInfoData measures again after layout.
        Rect btn_more_rect = new Rect();
        binding.btnInfoMore.getGlobalVisibleRect(btn_more_rect);
        btn_more_x = btn_more_rect.left;


    }

    private void initInfoData() {
        // 获取养生数据
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity())
                .getHealthInfoList(1, 4)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<HealthInfoData>() {
                    @Override
                    protected void onSuccees(HealthInfoData healthInfoData) throws Exception {
                        // Span count equals the number of articles, so all of them sit side by
                        // side in one row.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), healthInfoData.data.size());
                        binding.rcvInfo.setLayoutManager(gridLayoutManager);
                        // 初始化适配器
                        HealthInfoHorListAdapter adapter = new HealthInfoHorListAdapter(getActivity(),
                                healthInfoData.data);
                        binding.rcvInfo.setAdapter(adapter);

                        // Each load adds a new listener, and the mark counter lets only the first
                        // callback record the button position.
                        binding.rcvInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (mark == 0) {
                                    Rect btn_more_rect = new Rect();
                                    binding.btnInfoMore.getGlobalVisibleRect(btn_more_rect);
                                    btn_more_x = btn_more_rect.left;
                                    mark++;
                                }

                            }
                        });

                    }

                    // Failures are ignored and leave whatever list was shown before.
                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });
    }

    // 判断手机是否配对音乐枕头或枕头靠垫
    public void startMusicModle() {
        // Returns null on devices without Bluetooth, which is handled with a toast.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            Toast.makeText(PareActivity, "您的手机不支持蓝牙设备!", Toast.LENGTH_SHORT).show();
            return;
        }


        // With Bluetooth off, the user goes to the device list with type "1" instead of being
        // asked to turn it on here.
        if (!adapter.isEnabled()) {
            //跳转设备
            Intent intent = new Intent(PareActivity, BlueToothListActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
            return;
        }


        // The A2DP proxy arrives asynchronously in onServiceConnected, and all routing decisions
        // happen there.
        adapter.getProfileProxy(PareActivity, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
                if (bluetoothProfile instanceof BluetoothA2dp) {
                    BluetoothA2dp bluetoothA2dp = (BluetoothA2dp) bluetoothProfile;
                    List<BluetoothDevice> connectedDevices = bluetoothA2dp.getConnectedDevices();
                    // 获取正在使用的蓝牙设备
                    BluetoothDevice activeDevice = null;
                    // getActiveDevice is looked up by reflection. Any failure leaves activeDevice
                    // null, so the code falls through to the connected-device check.
                    try {
                        // 这个方法可能存在兼容问题
                        Class<?> clazz = Class.forName("android.bluetooth.BluetoothA2dp");
                        Method getActiveDeviceMethod = clazz.getMethod("getActiveDevice");
                        activeDevice = (BluetoothDevice) getActiveDeviceMethod.invoke(bluetoothA2dp);
                    } catch (Exception e) {
                    }

                    // The active audio device is checked first, then every connected A2DP device;
                    // only when neither is a music product does the device list open.
                    if (activeDevice != null && BluetoothUtils.isMusicProduct(activeDevice)) {
                        ARouter.getInstance().build("/module_music/activity_musicbed").navigation();
                        PareActivity.overridePendingTransition(com.galtatec.lib_common.R.anim.fade, com.galtatec.lib_common.R.anim.hold);
                    } else {
                        //没连接蓝牙或连接的不是音响枕头，使用连接设备中是否有包含目标音响，有包含就直接进入，没的话就去连接其他的
                        if (BluetoothUtils.isContainMusicDevice(connectedDevices)) {
                            ARouter.getInstance().build("/module_music/activity_musicbed").navigation();
                            PareActivity.overridePendingTransition(com.galtatec.lib_common.R.anim.fade, com.galtatec.lib_common.R.anim.hold);
                        } else {
                            Intent intent = new Intent(PareActivity, BlueToothListActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }
                    }
                }
                // The proxy is released after each callback, including when the profile is not
                // A2DP.
                adapter.closeProfileProxy(profile, bluetoothProfile);
            }

            @Override
            public void onServiceDisconnected(int profile) {

            }
        }, BluetoothProfile.A2DP);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            // Dropping pending messages ends the once-a-minute loop of message 1 and any queued
            // guide step.
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Inner class, so it reads the fragment's binding and list directly and keeps the fragment
     * reachable while messages are queued.
     */
    private class MyHandler extends Handler {

        private final WeakReference<Context> reference;
        private BaseActivity activity;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
            activity = (BaseActivity) reference.get();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    Calendar ca = Calendar.getInstance();
                    int currentHour = ca.get(Calendar.HOUR_OF_DAY);

                    // Maps the hour to a period index from 0 to 11 by integer division, shifted by
                    // one so that 23:00 starts period 0. Hour 23 gives (24%24)/2 = 0, hour 0 gives
                    // 1/2 = 0, hour 1 gives 2/2 = 1 and hour 22 gives 23/2 = 11.
                    int hourIndex = Math.round((((currentHour + 1) % 24) / 2));

                    ShiChenYangShengData shiChenYangShengData = shiChenYangShengDataArrayList.get(hourIndex);
                    binding.tvTimeName.setImageResource(shiChenYangShengData.getShiChenImageID());

                    binding.tvTimeSuitable.setText(shiChenYangShengData.getSuitable());
                    binding.tvTimeTaboo.setText(shiChenYangShengData.getTaboo());
                    // Reposts itself, so the card is checked every minute rather than at each
                    // period boundary.
                    sendEmptyMessageDelayed(1, 1000 * 60);

                    // 按当前小时更新界面风格
                    if (GetCustomResource.getStyleResouceByHour(currentHour).getPosition() != style_position) {
                        style_position = GetCustomResource.getStyleResouceByHour(currentHour).getPosition();
                        sendEmptyMessage(4);
                    }
                    break;
                case 2:
                    showGuideView();
                    break;
                case 3:
                    showGuideView3();
                    break;
                case 4:
                    // The page, date card and season card backgrounds all come from the style at
                    // style_position, so this message must follow any change to it.
                    binding.healthBgIv.setImageResource(GetCustomResource.getStyleResouceByIndex(style_position).getTimeBgId());
                    // 将日期的背景改变
                    binding.rlDate.setBackgroundResource(GetCustomResource.getStyleResouceByIndex(style_position).getCorBgId());
                    // 将当前节气的背景改变
                    binding.rlSeason.setBackgroundResource(GetCustomResource.getStyleResouceByIndex(style_position).getCorBgId());

                    // Posts updateStyle on the default EventBus so that other subscribers can
                    // restyle together with this page.
                    EventBus.getDefault().post(new EventBusMessage("updateStyle"));
                    break;
            }
        }


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This overload runs before onCreateView, so PareActivity is set before init uses it.
        PareActivity = getActivity();
    }

    public void intTime() {
        Calendar ca = Calendar.getInstance();

        // Adding 100 and dropping the first digit pads the month: March gives 3+100 = 103, shown
        // as "03". The day is not padded, so the fifth shows as "5".
        String month = String.valueOf((ca.get(Calendar.MONTH) + 1) + 100).substring(1);
        String day = String.valueOf(ca.get(Calendar.DAY_OF_MONTH));
        String year = String.valueOf(ca.get(Calendar.YEAR));
        String strMonth = year + "/" + month + "/" + day;
        binding.tvMonth.setText(strMonth);

        // 将农历日历显示出来
        DateUtils d = new DateUtils(ca);
        // DateUtils gets the same Calendar, and its toString supplies the lunar date text.
        binding.tvLunarCalendar.setText(d.toString());

    }

    /**
     * Maps a solar-term name to a season character; any name outside the four groups returns an
     * empty string.
     */
    public String getSeasonString(String solarTerm) {
        String season = "";
        switch (solarTerm) {
            case "立春":
            case "雨水":
            case "惊蛰":
            case "春分":
            case "清明":
            case "谷雨":
                season = "春";
                break;
            case "立夏":
            case "小满":
            case "芒种":
            case "夏至":
            case "小暑":
            case "大暑":
                season = "夏";
                break;
            case "立秋":
            case "处暑":
            case "白露":
            case "秋分":
            case "寒露":
            case "霜降":
                season = "秋";
                break;
            case "立冬":
            case "小雪":
            case "大雪":
            case "冬至":
            case "小寒":
            case "大寒":
                season = "冬";
                break;
        }

        return season;

    }


    /**
     * Both are created in startLocation, which runs only after the permission result; they stay
     * null before that.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;

    // 开始定位
    public void startLocation() {
        // The AMap SDK requires these privacy calls before a location client is constructed.
        AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
        AMapLocationClient.updatePrivacyAgree(getActivity(), true);

        try {
            // Construction may throw, and the exception is only printed.
            mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置定位监听

        mLocationClient.setLocationListener(mLocationListener);
        // 初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 获取一次定位结果：
        // 该方法默认为false，true表示单次定位
        mLocationOption.setOnceLocation(true);
        // 获取最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        // 设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        // 设置联网超时时间
        mLocationOption.setHttpTimeOut(20000);
        // 设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        // 给定位客户端对象设置定位参数
        if (mLocationClient != null) {
            // Configured for one high-accuracy fix with address, taking the most recent best
            // result, with a 20 second network timeout.
            mLocationClient.setLocationOption(mLocationOption);
            // 启动定位
            mLocationClient.stopLocation();
            // Stopped and then started, so each call begins a fresh request.
            mLocationClient.startLocation();
        }

    }

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Writes the district on the UI thread, then requests weather by the area code from the
        // same fix.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // 定位数据
            PareActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tvLocation.setText(aMapLocation.getDistrict());
                }
            });

            // 根据区域编码获取天气
            getWeather(aMapLocation.getAdCode());

        }
    };

    public void getWeather(String adcode) {

        // The area code is sent as the city parameter; a transport failure is ignored and leaves
        // the weather views unchanged.
        CommonHttpUtil.getHttp("https://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_WEB_KEY&city=" + adcode, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls back on a background thread, so the body is parsed here and the
                // views are set inside runOnUiThread.
                WeatherData weatherData = JSONObject.parseObject(response.body().string(), WeatherData.class);
                PareActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first live entry is shown; a null or empty list leaves the
                        // previous values.
                        if (weatherData.lives != null && weatherData.lives.size() > 0) {
                            binding.tvTemp.setText(weatherData.lives.get(0).temperature + "℃");
                            binding.tvWeather.setText(weatherData.lives.get(0).weather);
                            binding.ivWeatherIc.setImageResource(GetCustomResource.getWeatherImage(weatherData.lives.get(0).weather));
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取权限提示新手引导
     */
    public void showGuideView() {
        // 第一个引导图
        GuideBuilder builder = new GuideBuilder();
        // The first step highlights the season card. Each step's onDismiss opens the next: report
        // button, music button, then the steps inside the music guide overlay.
        builder.setTargetView(binding.rlSeason)
                .setAlpha(150)
                .setHighTargetCorner(40)
                .setHighTargetGraphStyle(0);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideReportView();
            }
        });

        builder.addComponent(new Step1Component("点击查看应季养生、 二十四节气、 十二时辰养生知识", new OnViewClickListener() {
            @Override
            public void onViewClicked() {

            }
        }));
        builder.createGuide().show(getActivity());


    }


    public void showGuideReportView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.chakanbaogao)
                .setAlpha(150)
                .setHighTargetCorner(40)
                .setHighTargetGraphStyle(0);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideView2();
            }
        });

        builder.addComponent(new StepReportComponent("点击查看个人测试报告", new OnViewClickListener() {
            @Override
            public void onViewClicked() {

            }
        }));
        builder.createGuide().show(getActivity());


    }

    public void showGuideView2() {
        GuideBuilder builder2 = new GuideBuilder();
        builder2.setTargetView(binding.yangshengyinyue)
                .setAlpha(150)
                .setHighTargetCorner(40)
                .setHighTargetGraphStyle(0);
        builder2.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Shows the music guide overlay and posts the next step through message 3 after
                // 100 ms, so the overlay is laid out before one of its views becomes the highlight
                // target.
                binding.musicGuide.rlRoot.setVisibility(View.VISIBLE);
                myHandler.sendEmptyMessageDelayed(3, 100);
            }
        });
        builder2.addComponent(new Step2Component("点击进入音乐疗愈", new OnViewClickListener() {
            @Override
            public void onViewClicked() {

            }
        }));
        builder2.createGuide().show(getActivity());
    }

    public void showGuideView3() {
        GuideBuilder builder3 = new GuideBuilder();
        // Targets a view inside the overlay that showGuideView2 made visible.
        builder3.setTargetView(binding.musicGuide.musicBluetooth)
                .setAlpha(150)
                .setHighTargetCorner(40)
                .setHighTargetGraphStyle(0);
        builder3.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideView4();
            }
        });
        builder3.addComponent(new Step3Component("步骤一:点击蓝牙连接音乐枕或音乐靠垫， 开启音乐疗愈之旅", new OnViewClickListener() {
            @Override
            public void onViewClicked() {

            }
        }));
        builder3.createGuide().show(getActivity());
    }

    public void showGuideView4() {
        GuideBuilder builder3 = new GuideBuilder();
        // The negative left and right padding narrows the highlight, while the positive top and
        // bottom padding enlarges it.
        builder3.setTargetView(binding.musicGuide.rlTopTab)
                .setAlpha(150)
                .setHighTargetCorner(40)
                .setHighTargetPaddingLeft(-25)
                .setHighTargetPaddingRight(-25)
                .setHighTargetPaddingTop(25)
                .setHighTargetPaddingBottom(25)
                .setHighTargetGraphStyle(0);
        builder3.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideView5();
            }
        });
        builder3.addComponent(new Step1Component("步骤二:选择音乐疗愈方案", new OnViewClickListener() {
            @Override
            public void onViewClicked() {

            }
        }));
        builder3.createGuide().show(getActivity());
    }

    public void showGuideView5() {
        GuideBuilder builder3 = new GuideBuilder();
        builder3.setTargetView(binding.musicGuide.noRecommend)
                .setAlpha(150)
                .setHighTargetCorner(40)
                .setHighTargetPaddingLeft(55)
                .setHighTargetPaddingRight(55)
                .setHighTargetPaddingTop(25)
                .setHighTargetPaddingBottom(25)
                .setHighTargetGraphStyle(0);
        builder3.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideView6();
            }
        });
        builder3.addComponent(new Step1Component("步骤三:点击音乐自检,进入自检问答", new OnViewClickListener() {
            @Override
            public void onViewClicked() {

            }
        }));
        builder3.createGuide().show(getActivity());
    }

    public void showGuideView6() {
        // Sets the title on the sample control card before it is highlighted.
        binding.musicGuide.itemControl1.tvControlTitle.setText("养生定制方案");
        GuideBuilder builder3 = new GuideBuilder();
        builder3.setTargetView(binding.musicGuide.itemControl1.cvRoot)
                .setAlpha(150)
                .setHighTargetCorner(40)
                .setHighTargetGraphStyle(0);
        builder3.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Last step: hides the overlay, records the guide as shown, and only then requests
                // permissions and starts location.
                binding.musicGuide.rlRoot.setVisibility(View.GONE);
                UserSPUtils.putSystemBoolean(getActivity(), FileConstants.GuideIsSkowed, true);
                initPermission();
            }
        });
        builder3.addComponent(new Step4Component("步骤四:点击定制方案音乐播放，进行音乐疗愈", new OnViewClickListener() {
            @Override
            public void onViewClicked() {

            }
        }));
        builder3.createGuide().show(getActivity());
    }

}
