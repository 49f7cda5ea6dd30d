/*
 * Backs the settings screen, where the user adjusts text size and style, clears the image cache,
 * toggles mobile-network use, checks for updates, opens feedback, about, privacy and
 * account-cancellation pages, and logs out. onCreate calls init, which styles the status bar and
 * then runs initView and initData. initView binds the views, fills the font list, writes the
 * current font, size and cache labels from stored preferences, and attaches every listener. Each
 * dialog reuses the single inherited pDialog field, and any dialog still showing is dismissed
 * before the field is replaced. Saving text settings commits them to ssu and relaunches the app,
 * while logout calls the server before handing over to the login flow.
 */
package com.galtatec.module_user.systemSetting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtatec.lib_base.MyView.MyWheelView;
import com.galtatec.lib_base.lisener.AppUpdateListener;
import com.galtatec.lib_base.mainUtils.GlideCacheUtil;
import com.galtatec.lib_base.mainUtils.PackageUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.TypeFaceUtil.TypeFaceData;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.SQLite.MyDataBaseHelper;
import com.galtatec.lib_common.ThirdSDK.PuGongYing;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.listener.LoginStateListener;
import com.galtatec.lib_common.loginpart.CancelAccountCodeActivity;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;
import com.galtatec.lib_common.loginpart.LoginFasterUtil;
import com.galtatec.lib_common.sweetalertdialog.MyDialog;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.module_user.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter can open this screen by the path in the annotation. It relies on inherited fields (ssu,
 * sn, pDialog, editorn, db, updateDialog) that it does not declare itself.
 */
@Route(path = "/module_user/activity_systemsetting")
public class SystemSettingActivity extends BaseActivity {
    private RelativeLayout suggest,cancel_account_rl,aboutus,check_update,change_textsize,change_typeface,clear_cache,show_privacy;
    private TextView app_version,login_out,tv_change_textsize,tv_change_text_typeface,tv_cache_size;
    private ImageView back;
    private MyWheelView wheel_texttype;
    private SeekBar seekBar;
    /**
     * Holds the formatted cache size text from GlideCacheUtil. The same value feeds both the label
     * and the clear-cache dialog, and it is replaced by the result of clearing.
     */
    private String CacheSize;
    /**
     * Holds the size level read from the TextSize preference in initView and seeds the seek bar.
     * It is not updated after saving, because saving relaunches the app.
     */
    private int TextStates=0;
    /**
     * Holds the wheel items. The list is cleared and refilled on each opening of the text dialog,
     * so repeated openings do not stack duplicate entries.
     */
    private List<String> data = new ArrayList<String>();
    private ArrayList<TypeFaceData> al_TypeFaceData=new ArrayList<>();
    private Switch change_music_mobile_switch;
    /**
     * Styles and TypeStyles are parallel arrays: wheel index a shows Styles[a] and matches stored
     * value TypeStyles[a]. Because TypeStyles runs 0 to 3 in order, the stored TypeStyle equals
     * the wheel index.
     */
    private String[] Styles={"正常字体", "粗体", "斜体", "粗斜体"};
    private int[] TypeStyles={0,1,2,3};
    private MyDataBaseHelper dbHelper;
    /**
     * This value is written to the PrivacyBuild preference when the user declines the privacy
     * dialog.
     */
    private int PrivacyBuilding=-1;
    /**
     * Set to true once the privacy dialog is shown; no code in this class sets it back to false.
     */
    public boolean dialog_isShowing=false;
    LoginFasterUtil loginFasterUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        init();
    }
    public void init() {
        StatusBarUtil.setStatusBar(1,this,getResources().getColor(R.color.white),0,null,null,true);
        initView();
        initData();
    }
    public void initView(){
        suggest=(RelativeLayout)findViewById(R.id.suggest);
        aboutus=(RelativeLayout)findViewById(R.id.aboutus);
        check_update=(RelativeLayout)findViewById(R.id.check_update);
        app_version=(TextView)findViewById(R.id.app_version);
        change_music_mobile_switch=(Switch) findViewById(R.id.change_music_mobile_switch);
        show_privacy=(RelativeLayout)findViewById(R.id.show_privacy);
        change_textsize=(RelativeLayout)findViewById(R.id.change_textsize);
        tv_change_textsize=(TextView)findViewById(R.id.tv_change_textsize);
        change_typeface=(RelativeLayout)findViewById(R.id.change_typeface);
        tv_change_text_typeface=(TextView)findViewById(R.id.tv_change_text_typeface);
        // The size is computed once and kept in CacheSize, so the clear-cache dialog shows the
        // same figure without recomputing it.
        CacheSize=GlideCacheUtil.getInstance().getCacheSize(SystemSettingActivity.this);
        tv_cache_size=(TextView)findViewById(R.id.tv_cache_size);
        tv_cache_size.setText("当前缓存大小："+CacheSize);
        clear_cache=(RelativeLayout)findViewById(R.id.clear_cache);
        back=(ImageView)findViewById(R.id.back);
        login_out=(TextView)findViewById(R.id.login_out);
        cancel_account_rl=findViewById(R.id.rl_cancel_account);
        // The font list must be filled before the loop below searches it. The list is never
        // cleared, so calling initView a second time would append a duplicate set of entries.
        setTypeFaceList();

        // Compares the stored font path against each entry and shows the Chinese name of the first
        // match. If nothing matches, the label keeps the text from the layout.
        String TypeFace=ssu.getString("TypeFace","");
        for(int a=0;a<al_TypeFaceData.size();a++){
            if(TypeFace.equals(al_TypeFaceData.get(a).getFilePath())){
                tv_change_text_typeface.setText("当前字体: "+al_TypeFaceData.get(a).getChineseName());
                break;
            }
        }
        // A missing key defaults to level 0, the smallest. Levels 1, 2 and 3 map to small, medium
        // and large, and any other value, negative or 4 and above, shows largest. For example, a
        // stored 5 shows the largest label and still becomes TextStates, and the seek bar clamps
        // it to its own range.
        int textsize=ssu.getInt("TextSize",0);
        TextStates =textsize;
        if(0==textsize){
            tv_change_textsize.setText("当前字号:最小");
        }else if(1==textsize){
            tv_change_textsize.setText("当前字号: 小");
        }else if(2==textsize){
            tv_change_textsize.setText("当前字号: 中");
        }else  if(3==textsize){
            tv_change_textsize.setText("当前字号: 大");
        }else{
            tv_change_textsize.setText("当前字号:最大");
        }
        // Listeners are attached only after all labels are filled.
        initListener();
    }
    
    public void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops rapid repeat taps, so finish and the exit animation run only
                // once per burst.
                if(Utils.isFastClick()){
                    return;
                }
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });

        login_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This assumes pDialog already holds a dialog. Any open dialog is closed before a
                // new one takes the field, so at most one of these dialogs is on screen.
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                pDialog = new SweetAlertDialog(SystemSettingActivity.this, SweetAlertDialog.NORMAL_TYPE);
                pDialog.setTitleText("确定退出当前账号？");
                pDialog.setConfirmButton("确定", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The confirm dialog closes before the logout request starts, so it is not
                        // left over the login flow that may follow.
                        sweetAlertDialog.dismiss();
                        setLogin_out();
                    }
                });
                pDialog.setCancelButton("取消", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                pDialog.show();
            }
        });

        clear_cache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                pDialog = new SweetAlertDialog(SystemSettingActivity.this, SweetAlertDialog.WARNING_TYPE);
                pDialog.setTitleText("清理缓存？");
                pDialog.setContentText("当前缓存大小："+ CacheSize);
                pDialog.setConfirmButton("确定", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // clearImageAllCache returns the new size text. Storing it keeps both the
                        // label and the next dialog opening current.
                        CacheSize=GlideCacheUtil.getInstance().clearImageAllCache(getApplication());
                        tv_cache_size.setText("当前缓存大小："+ CacheSize);
                        sweetAlertDialog.dismiss();
                    }
                });
                pDialog.setCancelButton("取消", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                pDialog.show();
            }
        });
        change_textsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the text dialog seeded with the level loaded at start, not with any
                // unsaved choice.
                OnClickSeekbar(TextStates);
            }
        });
        change_typeface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The stored value is applied before the listener is attached, so this setChecked call
        // does not write the same value back.
        change_music_mobile_switch.setChecked(UserSPUtils.getAllowMobile(this));
        change_music_mobile_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is persisted at once through UserSPUtils, with no confirmation step.
                if(isChecked){
                    UserSPUtils.setAllowMobile(SystemSettingActivity.this,true);
                }else{
                    UserSPUtils.setAllowMobile(SystemSettingActivity.this,false);
                }
            }
        });

        check_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Utils.isFastClick()){
                    return;
                }
                // Both flags are passed through unchanged to PuGongYing.getUpdateVersion.
                check_version_update(true,true);
            }
        });

        app_version.setText("当前版本 V"+ PackageUtils.getVersionName(getApplication()));

        suggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToIntent("/module_user/activity_suggest",false);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToIntent("/module_user/activity_aboutus",false);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        show_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_privacy_dialog();
            }
        });
        cancel_account_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This page is opened by an explicit Intent, while feedback and about are opened
                // through ToIntent with a route path.
                Intent intent=new Intent(SystemSettingActivity.this, CancelAccountCodeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
    }

    public void initData() {
        // Opens the helper's readable database into the inherited db field each time the activity
        // is created.
        dbHelper = new MyDataBaseHelper(this);
        db = dbHelper.getReadableDatabase();
    }

    public void setTypeFaceList() {
        // List order matters, because the lookup in initView stops at the first entry whose path
        // matches.
        al_TypeFaceData.add(new TypeFaceData("系统默认", ""));
        al_TypeFaceData.add(new TypeFaceData("微软雅黑", "font/wryh.ttf"));
        al_TypeFaceData.add(new TypeFaceData("楷体", "font/simkai.ttf"));
        al_TypeFaceData.add(new TypeFaceData("宋体", "font/stsong.ttf"));
        al_TypeFaceData.add(new TypeFaceData("幼圆", "font/SIMYOU.TTF"));
        al_TypeFaceData.add(new TypeFaceData("隶书", "font/simli.ttf"));
        al_TypeFaceData.add(new TypeFaceData("黑体", "font/simhei.ttf"));
        al_TypeFaceData.add(new TypeFaceData("等线", "font/Deng.ttf"));
        al_TypeFaceData.add(new TypeFaceData("仿宋", "font/simfang.ttf"));
        al_TypeFaceData.add(new TypeFaceData("方正舒体", "font/FZYTK.TTF"));
        al_TypeFaceData.add(new TypeFaceData("方正姚体", "font/FZSTK.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文彩云", "font/STCAIYUN.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文仿宋", "font/STFANGSO.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文琥珀", "font/STHUPO.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文楷体", "font/STKAITI.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文隶书", "font/STLITI.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文宋体", "font/STSONG.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文细黑", "font/STXIHEI.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文行楷", "font/STXINGKA.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文新魏", "font/STXINWEI.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文中宋", "font/STZHONGS.TTF"));
    }
    /**
     * Builds a custom view holding a seek bar for size and a wheel for style, preselects the
     * current values, and shows it in pDialog. The slider and wheel listeners do nothing, so
     * nothing is saved until the confirm button passes the seek bar progress and the wheel index
     * to SetThemes.
     */
    public void OnClickSeekbar(int textSize) {
        data.clear();
        for(int a=0;a<Styles.length;a++){
            data.add(Styles[a]);
        }
        View view = View.inflate(this, R.layout.dialog_seekbar, null);
        seekBar=(SeekBar) view.findViewById(R.id.seekBar);
        wheel_texttype=(MyWheelView) view.findViewById(R.id.wheel_texttype);
        // Finds the wheel index whose TypeStyles value equals the stored TypeStyle. For example, a
        // stored 3 selects index 3, bold italic.
        if(!Utils.isEmpty(ssu.getInt("TypeStyle", 0))){
            for(int a=0;a<TypeStyles.length;a++){
                if(ssu.getInt("TypeStyle", 0)==TypeStyles[a]){
                    wheel_texttype.setDataWithSelectedItemIndex(data, a);
                    break;
                }
            }
        }else{
            // Without a stored style, the first entry, normal, is selected.
            wheel_texttype.setDataWithSelectedItemIndex(data, 0);
        }
        wheel_texttype.setWheelViewSelectedListener(new MyWheelView.IWheelViewSelectedListener() {
            @Override
            public void wheelViewSelectedChanged(MyWheelView myWheelView, List<String> data, int itemPos) {
            }
        });
        // SeekBar clamps any value outside its range, so an out-of-range stored level cannot push
        // the thumb past either end.
        seekBar.setProgress(textSize);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#7b40be"));
        pDialog.setTitleText("字体调节(选好后自动重启)");
        pDialog.setCustomView(view);
        pDialog.setConfirmButton("选好啦", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Both values are read when the user confirms. The wheel index is stored as
                // TypeStyle and is matched back through TypeStyles the next time the dialog opens.
                SetThemes(seekBar.getProgress(),wheel_texttype.getSelectedItemIndex());
                sweetAlertDialog.dismiss();
            }
        });
        pDialog.setCancelButton("取消", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        pDialog.show();
    }

    /**
     * commit writes synchronously, so both values are on storage before restartApp2 relaunches the
     * app; apply might still be pending at that point. For example, level 2 with wheel index 1
     * stores TextSize=2 and TypeStyle=1.
     */
    public void SetThemes(int textsize,int typeStyle) {
        editorn = ssu.edit();
        editorn.putInt("TextSize", textsize);
        editorn.putInt("TypeStyle", typeStyle);
        editorn.commit();
        restartApp2();
    }
    public void restartApp2() {
        // Starts this package's launch activity with FLAG_ACTIVITY_CLEAR_TASK added, so the app
        // starts from its entry screen and reads the new text settings there.
        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mStartActivity);
    }
    public void restartApp() {
    }

    /**
     * Assigned in onStart and moved by onProgress. It stays null until a download starts, which is
     * why onProgress checks it first.
     */
    ProgressBar progressBar;
    //检查版本更新
    public void check_version_update(final boolean IsShowText,boolean isSystemSetting){
        // PuGongYing does the check and the download, and its callbacks drive a progress dialog.
        // onStart shows the dialog, onProgress moves its bar, and fail, success and cancel close
        // it; onNoUpdateVersion does nothing here.
        new PuGongYing().getUpdateVersion(this, IsShowText, isSystemSetting, new AppUpdateListener() {
            @Override
            public void onStart() {
                AlertDialog.Builder builder = new AlertDialog.Builder(SystemSettingActivity.this);
                updateDialog = builder.create();

                updateDialog=new MyDialog(SystemSettingActivity.this,com.galtatec.lib_common.R.style.alert_dialog_light);
                final View view = View.inflate(SystemSettingActivity.this, com.galtatec.lib_common.R.layout.dialog_update_version, null);
                TextView khint = (TextView) view.findViewById(com.galtatec.lib_common.R.id.content_tv);
                khint.setText("应用更新中,请稍候...");
                progressBar = (ProgressBar) view.findViewById(com.galtatec.lib_common.R.id.progress_bar);
                updateDialog.setView(view);
                // The dialog cannot be cancelled by the user, so only the fail, success or cancel
                // callbacks close it.
                updateDialog.setCancelable(false);
                updateDialog.show();

            }

            @Override
            public void onProgress(int current) {
                if(progressBar!=null){
                    progressBar.setProgress(current);
                }
            }

            @Override
            public void onFail() {
                // The null and isShowing checks make a callback harmless if it arrives without an
                // earlier onStart or after the dialog has already closed.
                if(updateDialog!=null){
                    if(updateDialog.isShowing()){
                        updateDialog.dismiss();
                    }
                }
            }

            @Override
            public void onNoUpdateVersion() {

            }

            @Override
            public void onSuccess() {
                if(updateDialog!=null){
                    if(updateDialog.isShowing()){
                        updateDialog.dismiss();
                    }
                }
            }

            @Override
            public void onCancel() {
                if(updateDialog!=null){
                    if(updateDialog.isShowing()){
                        updateDialog.dismiss();
                    }
                }
            }
        });
    }

    public void setLogin_out() {
        // Sends the phone number stored in sn to the LogOut endpoint on the threads set by
        // ObserverUtils. AutoDispose ties the subscription to this activity's lifecycle, so no
        // result is delivered after the screen is gone.
        ApiServiceManager.getInstance().getApiServiceFactory(this)
                .LogOut(sn.getString("phone",""))
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt receiveData) throws Exception {
                        //如果返回码是200则请求成功
                        if (receiveData.getCode()==200){
                            // Local user info is cleared only when the server returns 200. Any
                            // other code, or a failed request, shows the message, and local login
                            // data stays in place.
                            UserSPUtils.clearUserInfo(SystemSettingActivity.this);
                            startLoginView();
                        }else {
                            ErrorDialog(receiveData.getMessage());
                        }
                    }
                    @Override
                    protected void onFailure(String msg) throws Exception {
                        //请求失败，弹出错误提示
                        ErrorDialog(msg);
                    }
                });
    }

    public void startLoginView() {
        // The LoginFasterUtil is kept in a field for as long as its callbacks may run. Success
        // opens the main route and closes this screen; failure or cancel closes the whole task; a
        // launch failure falls back to the code login page.
        loginFasterUtil = new LoginFasterUtil(SystemSettingActivity.this);
        loginFasterUtil.startLoginView(new LoginStateListener() {
            @Override
            public void OnSuccess() {
                ToIntent("/activity/main",true);
                overridePendingTransition(R.anim.fade, R.anim.hold);
                finish();
            }
            @Override
            public void OnFail(String Message) {
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so no screen is left showing a logged-out session.
                finishAffinity();
            }

            @Override
            public void OnCancel(String Message) {
                finishAffinity();
            }

            @Override
            public void OnOpenFail(String Message) {
                //唤起失败，跳转到验证码登录页
                Intent intent=new Intent(SystemSettingActivity.this, LoginByCodeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
                finish();
            }

            @Override
            public void OnStart(int Type) {

            }

        });
    }

    public void show_privacy_dialog(){
        // Shows the privacy terms with two tappable titles that open WebViewActivity. Agreeing
        // only closes the dialog, while declining records the choice and closes the app.
        View mMyCustomView =LayoutInflater.from(this).inflate(R.layout.dialog_privacy, null);
        TextView PrivacyName=(TextView)mMyCustomView.findViewById(com.galtatec.lib_common.R.id.PrivacyName);
        SpannableString temp=new SpannableString("阅读<<用户协议>><<隐私政策与免责声明>>全文");
        ForegroundColorSpan myColorSpan =new ForegroundColorSpan(getResources().getColor(R.color.mainMusicColor));
        ClickableSpan myClickableSpan1=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent =new Intent(SystemSettingActivity.this, WebViewActivity.class);
                intent.putExtra("url","https://app.example/med/userprivacy.html");
                intent.putExtra("title","用户协议");
                intent.putExtra("type","Privacy");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);  // 去掉下划线
            }
        };
        ClickableSpan myClickableSpan2=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent =new Intent(SystemSettingActivity.this, WebViewActivity.class);
                intent.putExtra("url","http://app.example/med/privacy.html");
                intent.putExtra("title","隐私政策与免责声明");
                intent.putExtra("type","Privacy");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);  // 去掉下划线
            }
        };
        // Span offsets follow the text "阅读<<用户协议>><<隐私政策与免责声明>>全文". Indexes 2 to 10 cover
        // "<<用户协议>>", 10 to 23 cover "<<隐私政策与免责声明>>", and the color span covers 2 to 23, leaving
        // "阅读" and "全文" plain.
        temp.setSpan(myClickableSpan1,2,10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置点击
        temp.setSpan(myClickableSpan2,10,23, Spanned.SPAN_INCLUSIVE_INCLUSIVE); //设置点击
        temp.setSpan(myColorSpan,2,23,Spanned.SPAN_INCLUSIVE_INCLUSIVE);  //设置颜色
        // A transparent highlight keeps tapped links from showing a colored background.
        PrivacyName.setHighlightColor(getResources().getColor(android.R.color.transparent));   //设置背景是否变色
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans.
        PrivacyName.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        PrivacyName.setText(temp);
        pDialog = new SweetAlertDialog(this);
        pDialog.setTitleText("隐私政策与免责声明");
        pDialog.setCustomView(mMyCustomView);
        pDialog.setConfirmButton("我同意", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        pDialog.setCancelButton("暂不使用", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Stores PrivacyBuild as PrivacyBuilding (-1) with an asynchronous apply, then
                // finishAffinity closes the app's activities in this task.
                editorn = ssu.edit();
                editorn.putInt("PrivacyBuild", PrivacyBuilding);
                editorn.apply();
                sweetAlertDialog.dismiss();
                finishAffinity();
            }
        });
        // The dialog cannot be cancelled, so back or an outside tap cannot skip the choice between
        // agree and decline.
        pDialog.setCancelable(false);
        pDialog.show();
        dialog_isShowing=true;
    }
}
