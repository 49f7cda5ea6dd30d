/*
 * Checks for a newer build through PgyerSDKManager, walks the user through a dialog-based update
 * and reports the outcome to an optional AppUpdateListener. getUpdateVersion stores the activity
 * in the static mcontext, which checkPermissions later reads, so an update check must run before
 * any permission request. The SDK callback takes one of three paths: a confirm/cancel dialog when
 * a newer build exists, an optional "no update" notice, or a logged failure. verifyPermissions
 * separately folds a permission-result array into one yes/no answer.
 */
package com.galtatec.lib_common.ThirdSDK;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.galtatec.lib_base.lisener.AppUpdateListener;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;

public class PuGongYing {
    /**
     * Request code passed to requestPermissions; the activity's permission-result callback
     * receives this same value.
     */
    public final static int PERMISSON_REQUESTCODE = 0;

    /**
     * Static, so it is shared by every instance and by the static checkPermissions; it holds
     * whichever activity was last passed to getUpdateVersion.
     */
    private static Context mcontext;
    private SweetAlertDialog progressDialog;
    /**
     * 应用必须的权限
     **/
    protected static String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
    };

    public static boolean isNeedCheck = true;

    /**
     * IsShowText decides whether a "no update" dialog appears; isSystemSetting false turns on both
     * the saved-version comparison and the dialog's checkbox.
     */
    public void getUpdateVersion(final Activity activity, final boolean IsShowText, boolean isSystemSetting, final AppUpdateListener listener) {
        mcontext = activity;
        // Built before the check so the callback can configure and show it only when a newer build
        // is reported.
        final SweetAlertDialog pDialog =new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
        PgyerSDKManager.checkVersionUpdate(activity, new CheckoutCallBack() {
            @Override
            public void onNewVersionExist(final CheckSoftModel checkSoftModel) {
                // There is no else branch, so if this reports no new build, nothing is shown and
                // the listener is not called.
                if (checkSoftModel.isBuildHaveNewVersion()) {
                    if (!isSystemSetting) {
                        // Outside system settings, a build whose version equals the one saved in
                        // UserSPUtils, ignoring case, counts as no update: a saved "1.2.0" and a
                        // build "1.2.0" end the call with onNoUpdateVersion.
                        if (UserSPUtils.getUserVersionCode(mcontext).equalsIgnoreCase(checkSoftModel.getBuildVersion())) {
                            if (listener != null) {
                                listener.onNoUpdateVersion();
                            }
                            return;
                        }
                    }
//                    需要更新
                    pDialog.setTitleText("检测到新版本" + checkSoftModel.getBuildVersion());
                    pDialog.setContentText("是否开始下载更新?");
                    pDialog.setCancelable(false);
                    pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Confirm hands the download URL to whichever app handles ACTION_VIEW;
                            // the dialog is not dismissed on this path.
                            Uri uri = Uri.parse(checkSoftModel.getDownloadURL());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            activity.startActivity(intent);
                        }
                    });
                    pDialog.setCancelButton("取消", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Dismisses only if the dialog is still showing, then reports the
                            // cancellation.
                            if (pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            if (listener != null) {
                                listener.onCancel();
                            }

                        }
                    });
                    pDialog.show();
                    // The checkbox is added after show(), and only when the call did not come from
                    // system settings.
                    if (!isSystemSetting)
                        pDialog.setCheckBox();
                }
            }

            @Override
            public void onNonentityVersionExist(String msg) {
                // The notice appears only when requested, but the listener hears onNoUpdateVersion
                // in both cases.
                if (IsShowText) {
//                    暂时不需要升级
                    SweetAlertDialog dialog = new SweetAlertDialog(mcontext, SweetAlertDialog.SUCCESS_TYPE);
                    dialog.setTitleText("版本更新");
                    dialog.setContentText("当前无更新，敬请期待！");
                    dialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                Log.d("pgyer", "there is no new version");
                if (listener != null) {
                    listener.onNoUpdateVersion();
                }
            }

            @Override
            public void onFail(String error) {
                // The error text goes only to the log; the listener's onFail receives no detail.
                Log.e("pgyer", error);
                if (listener != null) {
                    listener.onFail();
                }
            }
        });
    }

    /**
     * Always tests the same three permissions whatever the array holds, and requests the array's
     * permissions if any one of them is missing. mcontext must already be set and must be an
     * AppCompatActivity, or the cast throws ClassCastException.
     */
    public static void checkPermissions(String[] mNeedPermissions) {
        if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.REQUEST_INSTALL_PACKAGES)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((AppCompatActivity) mcontext, mNeedPermissions, PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 检测所有的权限是都已经授权
     */
    public boolean verifyPermissions(int[] grantResults) {
        // An empty array returns true because the loop never runs; the first denied entry returns
        // false.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
