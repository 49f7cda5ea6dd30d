package com.galtatec.module_user.systemSetting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_user.R;
import com.galtatec.module_user.databinding.ActivityAboutUsBinding;

/**
 * About-us screen, opened from the settings: shows the installed version and the customer
 * service phone, which a tap hands to the dialer.
 */
@Route(path = "/module_user/activity_aboutus")
public class AboutUsActivity extends BaseActivity {

    /**
     * The customer service number, the same one the device list shows for purchases.
     */
    public static final String SERVICE_PHONE = "010-5550 0100";

    ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        init();
    }

    public void init() {
        binding.tvTitle.setText("关于我们");
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) return;
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        binding.appVersion.setText("V" + getVersionName());
        binding.servicePhone.setText("客服电话：" + SERVICE_PHONE);
        binding.servicePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callService();
            }
        });
    }

    /**
     * The manifest versionName, or "" when the package cannot be read.
     */
    public String getVersionName() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opens the dialer with the service number filled in; the user places the call, so no call
     * permission is needed.
     */
    public void callService() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE.replace(" ", "")));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorDialog("当前设备无法拨打电话，请拨打" + SERVICE_PHONE);
        }
    }
}
