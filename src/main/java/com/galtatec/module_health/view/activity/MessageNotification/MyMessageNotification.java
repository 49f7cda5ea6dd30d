/*
 * Shows the layout activity_my_message_notification when the activity is created, and does nothing
 * else.
 */
package com.galtatec.module_health.view.activity.MessageNotification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galtatec.module_health.R;

public class MyMessageNotification extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_notification);
    }
}
