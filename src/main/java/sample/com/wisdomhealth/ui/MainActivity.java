/*
 * Hosts three tab fragments in one container, switched by the RadioGroup, and refetches the user
 * profile each time the activity resumes. showTab creates each fragment when first needed, or
 * recovers it by its "tab"+index tag, and shows only the selected one. loadUserDetail stores the
 * fetched profile as JSON and forwards it to the My tab when that fragment exists. The tabs array
 * is their shared state: showTab fills it and loadUserDetail reads slot 2.
 */
package sample.com.wisdomhealth.ui;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.personal.UserInfoDetail;
import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.module_health.view.fragment.HealthFragment;
import com.galtatec.module_report.ui.fragment.TestingSelfFragment;
import com.galtatec.module_user.ui.UserFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import sample.com.wisdomhealth.R;

/**
 * 主页: hosts the three tabs (home, self-test, my) above a tab bar that takes the home tab's
 * time-of-day style whenever "updateStyle" is posted (the base activity registers it on the bus).
 */
@Route(path = "/activity/main")
public class MainActivity extends BaseActivity {
    private RadioGroup tabBar;
    /**
     * Slot 0 is HealthFragment, 1 TestingSelfFragment and 2 UserFragment; a slot stays null until
     * that tab is first shown or recovered from the fragment manager.
     */
    private final Fragment[] tabs = new Fragment[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.rg_tab);
        tabBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the testing and user buttons maps to index 0, the home tab.
                showTab(checkedId == R.id.rb_testing ? 1 : checkedId == R.id.rb_user ? 2 : 0);
            }
        });
        MusicMainActivity.bindPlayService(this);
        // This fires the listener set above and so shows the home tab at start, which is why the
        // listener is attached first.
        tabBar.check(R.id.rb_health);
    }

    @Override
    protected void onPostResume() {
        // Runs after every resume, so the request repeats each time the activity returns to the
        // front.
        super.onPostResume();
        loadUserDetail();
    }

    /**
     * Fetches the user's profile (after login, and on return from the profile and avatar screens),
     * stores it where the My tab and the profile screen read it and shows it on the My tab.
     */
    private void loadUserDetail() {
        // AutoDispose ties the request to the lifecycle and disposes it at the matching event,
        // pause for one started while resumed.
        ApiServiceManager.getInstance().getApiServiceFactory(this)
                .getUserInfo(UserSPUtils.getToken(this))
                .compose(ObserverUtils.<UserInfoDetail>setThread())
                .as(AutoDispose.<UserInfoDetail>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<UserInfoDetail>() {
                    @Override
                    protected void onSuccees(UserInfoDetail info) throws Exception {
                        // Only a 200 code with data is stored; other codes and failures leave the
                        // stored profile and the My tab unchanged.
                        if (info.code == 200 && info.data != null) {
                            UserSPUtils.putUserString(MainActivity.this, FileConstants.UserDetailData, JSON.toJSONString(info.data));
                            // Slot 2 is null until the My tab has been shown, and then only the
                            // stored copy is updated.
                            if (tabs[2] != null) {
                                // handed on through the io thread, so it lands after a read of the
                                // stored profile that the tab started before this store
                                Observable.just(info.data).observeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(((UserFragment) tabs[2])::updateUserInfo);
                            }
                        }
                    }

                    // Failures are dropped silently; the next resume tries again.
                    @Override
                    protected void onFailure(String msg) throws Exception {
                    }
                });
    }

    private void showTab(int index) {
        // After a recreation the fragment manager restores the fragments but this array starts
        // empty, so each slot is refilled from its tag first; otherwise a second copy would be
        // added.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == null) {
                tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
        }
        if (tabs[index] == null) {
            tabs[index] = index == 0 ? new HealthFragment() : index == 1 ? new TestingSelfFragment() : new UserFragment();
            // commitNow adds the fragment at once, so the show and hide pass below already finds
            // it added.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, tabs[index], "tab" + index).commitNow();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every known tab except the selected one is hidden, so only one is visible in the shared
        // container.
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
            // HealthFragment.style_position is a static field read when the event arrives;
            // getStyleResouceByIndex maps it to a resource set whose background id the tab bar
            // takes.
            tabBar.setBackgroundResource(GetCustomResource.getStyleResouceByIndex(HealthFragment.style_position).getCorBgId());
        }
    }
}
