/*
 * Shows the health module's screen by placing a single HealthFragment into the ln_container view
 * of its layout, but only on first creation.
 */
package com.galtatec.module_health;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_health.view.fragment.HealthFragment;

public class ModuleHealthMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_first_main);
        // On recreation the fragment manager restores the earlier fragment itself, so adding one
        // here would stack a second copy.
        if (savedInstanceState == null) {
            init();
        }


    }

    public void init (){
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        HealthFragment homeFragment = new HealthFragment();
        // The fragment goes into ln_container, which must exist in activity_module_first_main.
        transaction.add(R.id.ln_container ,  homeFragment);
        transaction.commit();
    }
}
