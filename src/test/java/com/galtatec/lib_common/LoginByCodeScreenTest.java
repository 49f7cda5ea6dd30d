/*
 * Runs under Robolectric with the real lib_common application. One test starts LoginByCodeActivity
 * and checks that the phone field, the code button and the agreement text are shown. The other
 * writes the user straight into the HYG preferences, reads it back through UserSPUtils and then
 * clears it.
 */
package com.galtatec.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Manifest, resources, theme, R and the application start, proved on a lib_common screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginByCodeScreenTest {

    @Test
    public void loginByCodeScreenStartsUnderTheRealApplication() {
        // Confirms that the manifest's application class was built, so the screen below starts
        // under the app's own start-up.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        // setup() drives create, start, resume and visible, so views are laid out and isShown can
        // be true.
        LoginByCodeActivity activity = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.et_phone).isShown());
        assertTrue(activity.findViewById(R.id.btn_getcode).isShown());
        assertTrue(((TextView) activity.findViewById(R.id.tv_Agreement)).getText().length() > 0);
    }

    @Test
    public void userSpUtilsMeetsWhatBaseActivityStoresUnderSn() {
        Context context = RuntimeEnvironment.getApplication();
        // BaseActivity keeps the user in getSharedPreferences("HYG") under "phone" and "token".
        context.getSharedPreferences("HYG", Context.MODE_PRIVATE).edit()
                .putString("phone", "13800000000").putString("token", "t-1").commit();
        assertEquals("13800000000", UserSPUtils.getUserPhone(context));
        assertEquals("t-1", UserSPUtils.getToken(context));
        UserSPUtils.clearUserInfo(context);
        // After clearUserInfo the phone key reads back as the empty default, so the key was
        // removed or blanked.
        assertEquals("", context.getSharedPreferences("HYG", Context.MODE_PRIVATE).getString("phone", ""));
    }
}
