package sample.com.wisdomhealth.ui;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.module_health.view.fragment.HealthFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sample.com.wisdomhealth.R;

/**
 * 主页: hosts the three tabs (home, self-test, my) above a tab bar that takes the home tab's
 * time-of-day style whenever "updateStyle" is posted.
 */
@Route(path = "/activity/main")
public class MainActivity extends BaseActivity {
    private RadioGroup tabBar;
    private final Fragment[] tabs = new Fragment[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.rg_tab);
        tabBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId == R.id.rb_testing ? 1 : checkedId == R.id.rb_user ? 2 : 0);
            }
        });
        EventBus.getDefault().register(this);
        tabBar.check(R.id.rb_health);
    }

    /** The fragment of each tab, made on first use; a tab whose module is not in the build stays empty. */
    protected Fragment createTab(int index) {
        return index == 0 ? new HealthFragment() : null;
    }

    private void showTab(int index) {
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            if (tabs[index] == null) {
                return;
            }
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, tabs[index]).commitNow();
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            if (tab != null) {
                if (tab == tabs[index]) {
                    transaction.show(tab);
                } else {
                    transaction.hide(tab);
                }
            }
        }
        transaction.commitNow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        if ("updateStyle".equals(message.getmessage())) {
            tabBar.setBackgroundResource(GetCustomResource.getStyleResouceByIndex(HealthFragment.style_position).getCorBgId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
