// Stand-in for Aliyun number auth, written from this app's calls; the one-click login page.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sample.com.wisdomhealth.R;

/**
 * Opened by PhoneNumberAuthHelper.getLoginToken: shows the app's AuthUIConfig (title, login button,
 * the two agreement links), the device's masked number and the custom views registered for the body.
 * The login button answers a token for the number; back answers user-cancel; quitLoginPage closes it.
 */
public class OneClickLoginActivity extends Activity {

    private PhoneNumberAuthHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_click_login_page);
        helper = PhoneNumberAuthHelper.instance();
        AuthUIConfig config = helper.uiConfig;
        String phone = PhoneNumberAuthHelper.phone();
        ((TextView) findViewById(R.id.nav_text)).setText(config.getNavText());
        ((TextView) findViewById(R.id.phone_number)).setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        TextView login = findViewById(R.id.login_button);
        login.setText(config.getLogBtnText());
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.loginTapped();
            }
        });
        link(R.id.privacy_one, config.getPrivacyOneName(), config.getPrivacyOneUrl());
        link(R.id.privacy_two, config.getPrivacyTwoName(), config.getPrivacyTwoUrl());
        ViewGroup body = findViewById(R.id.body);
        for (final AuthRegisterViewConfig view : helper.registeredViews.values()) {
            body.addView(view.getView());
            view.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.getCustomInterface().onClick(OneClickLoginActivity.this);
                }
            });
        }
        helper.pageOpened(this);
    }

    @Override
    public void onBackPressed() {
        helper.pageClosed(this);
        finish();
    }

    /** An agreement link: its name, opening its address. */
    private void link(int id, String name, final String url) {
        TextView link = findViewById(id);
        link.setText(name);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }
}
