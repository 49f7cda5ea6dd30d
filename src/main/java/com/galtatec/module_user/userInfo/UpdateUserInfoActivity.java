/*
 * Profile screen that loads the cached user detail, shows each filled field in place of its
 * empty-state button, and lets the user edit one field at a time through text dialogs, a
 * two-button gender dialog, a date wheel, a region wheel or a separate avatar screen. Each field
 * lives in a String member. Each editor validates its input, writes that member, reveals the
 * field's row and calls setSave, which uploads all eleven editable strings in one request. Only
 * one SweetAlertDialog is tracked at a time in pDialog, and each new dialog first dismisses the
 * one before it. MyHandler's message 101 later closes whichever dialog is current.
 */
package com.galtatec.module_user.userInfo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataModel.personal.UserDetail;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.module_user.R;
import com.galtatec.module_user.databinding.ActivityUpdateUserInfoBinding;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改个人信息
 */
@Route(path = "/module_user/activity_updateinfo")
public class UpdateUserInfoActivity extends BaseActivity {
    /**
     * View binding inflated in onCreate; every listener and every field display writes through it,
     * so it must be set before init runs.
     */
    ActivityUpdateUserInfoBinding binding;
    /**
     * Request code for the avatar screen; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_PICK = 101;

    /**
     * Cached profile values copied from UserDetail by queryUserInfo and overwritten by the
     * editors; setSave sends the eleven from realName to tasteInfo.
     */
    private String UserInfoId = "";
    private String userId = "";
    private String realName = "";
    private String gender = "";
    private String idNumber = "";
    /**
     * Holds the birthday as yyyy-MM-dd text: read from UserDetail.birthday, parsed to preset the
     * date wheel, and replaced by the wheel's selection.
     */
    private String socialId = "";
    private String address = "";
    private String marryInfo = "";
    private String historyInfo = "";
    private String operationInfo = "";
    private String allergyInfo = "";
    private String familyInfo = "";
    private String tasteInfo = "";
    /**
     * Avatar location from getHeadIcon, used only for the initial Glide load; a newly picked
     * avatar is shown from the path returned by the avatar screen instead.
     */
    private String headImage = "";
    private String createTime = "";
    private String updateTime = "";

    //正则表达式
    private String midnumber = "(^\\d{15}$)|(^\\d{17}[0-9Xx]$)";
    /**
     * Matches two to four characters from the CJK range U+4E00–U+9FA5 and nothing else, so a
     * three-character Chinese name passes while a Latin name, a single character or a
     * five-character name fails. The midnumber pattern above it accepts 15 digits, or 17 digits
     * followed by a digit, X or x.
     */
    private String mrealname = "^[\u4e00-\u9fa5]{2,4}$";
    /**
     * Optional 0, 86 or 17951 prefix, then one of the listed three-digit mobile prefixes, then
     * exactly eight digits, for eleven digits after the prefix.
     */
    private String mphone = "^(0|86|17951)?(13[0-9]|15[012356789]|17[678]|18[0-9]|14[57])[0-9]{8}$";
    /**
     * Region wheel; initData calls init(this) on it, and that must happen before selectAddress
     * configures and shows it.
     */
    private CityPickerView mPicker = new CityPickerView();
    /**
     * Created during field initialisation on the thread that constructs the activity, so its
     * handleMessage runs on the UI thread even when a message is sent from a Timer thread.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Gender labels in index order 0, 1, 2.
     */
    private String[] sexArry = new String[]{"保密", "女", "男"};
    /**
     * Birthday wheel built once by UpdateSocialId; the birthday row only shows it, and its
     * selection callback does the saving.
     */
    private TimePickerView pvTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and installed before init so that the listeners and queryUserInfo
        // have views to write to.
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init() {
        // Listeners are attached first, then initData fills the views from cache and builds the
        // pickers.
        initView();
        initData();

    }

    /**
     * Wires every row of the screen; each row either opens an editor directly or, for the
     * medical-history rows, goes through an explanatory prompt first.
     */
    public void initView() {
        //保留状态栏
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        // Back closes the screen. overridePendingTransition runs right after finish so the zoom
        // animation applies to this exit.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });

        binding.saveMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.rlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateName();
            }
        });

        binding.rlSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateSex();
            }
        });

        binding.rlIdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateIdNumber();
            }
        });

        // pvTime is already built by initData, so this click only displays it.
        binding.rlBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show(binding.rlBirthday);
            }
        });


        binding.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAddress();
            }
        });

        // The six history and preference rows share one flow: showUpdateInfo explains why the data
        // is asked for, and only its confirm button opens the matching editor.
        binding.rlMarryInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateInfo("完善您的婚育史:为当前的诊疗工作提供必要的信息参考，真实全面的病史是临床医生做出初步诊断的重要依据.", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        UpdateMarryInfo();
                    }
                });
            }
        });

        binding.rlHistoryInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateInfo("完善您的既往史:了解您过去、现在患的重大疾病及曾经或现在使用的药物和疫苗接种记录.", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        UpdateHistoryInfo();
                    }
                });
            }
        });

        binding.rlOperationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateInfo("完善您的手术史:了解您以前的病是否与这次有关系，以免影响治疗并为为下一步治疗提供依据.", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        UpdateOperationInfo();
                    }
                });
            }
        });

        binding.rlAllergyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateInfo("完善您的过敏史:了解您对药物、食物的过敏情况， 为诊断、治疗提供依据.", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        UpdateAllergyInfo();
                    }
                });
            }
        });

        binding.rlFamilyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateInfo("完善您的家族史:了解您的家族遗传风险和可能的疾病，为诊断、治疗提供依据.", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        UpdateFamilyInfo();
                    }
                });
            }
        });

        binding.rlTasteInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateInfo("完善您的口味偏好:饮食口味的偏颇和某些疾病发生发展有密切关系，可为诊断疾病提供依据。", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        UpdateTasteInfo();
                    }
                });
            }
        });

        // The avatar is changed on a separate screen; its result comes back through
        // onActivityResult with REQUEST_PICK.
        binding.rlUpdateHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdataHeadImage();
            }
        });
    }

    public void initData() {
        queryUserInfo();
        // Builds pvTime after queryUserInfo, so it starts at the stored birthday.
        UpdateSocialId();
        // Prepares the region wheel so that a later selectAddress call can show it.
        mPicker.init(this);
    }

    /**
     * Copies the cached detail into the String members and switches each non-empty field from its
     * empty-state button to its value row. With no cached detail it returns before touching any
     * view, so every field stays "" and every button stays visible.
     */
    public void queryUserInfo() {
        UserDetail userInfo = UserSPUtils.getUserDetail(this);
        if (userInfo == null) return;
        // Each value is concatenated with "" so that the member always holds a String whatever
        // type the getter returns.
        UserInfoId = userInfo.getId() + "";
        userId = userInfo.id + "";
        realName = userInfo.getRealName() + "";
        gender = userInfo.getGender() + "";
        idNumber = userInfo.getIdNumber() + "";
        socialId = userInfo.birthday + "";
        address = userInfo.getAddress() + "";
        marryInfo = userInfo.getMarryInfo() + "";
        historyInfo = userInfo.getHistoryInfo() + "";
        operationInfo = userInfo.getOperationInfo() + "";
        allergyInfo = userInfo.getAllergyInfo() + "";
        familyInfo = userInfo.getFamilyInfo() + "";
        tasteInfo = userInfo.getTasteInfo() + "";
        headImage = userInfo.getHeadIcon() + "";

        // Glide shows the bundled headimg picture if the load fails.
        if (!TextUtils.isEmpty(headImage)) {
            Glide.with(this).load(headImage)
                    .error(R.mipmap.headimg)
                    .into(binding.ivHeadPortrait);
        }

        // Pattern repeated for every field below: show the value row, hide the button that invites
        // filling it in, then put the value into the row's text.
        if (!Utils.isEmpty(realName)) {
            binding.llRealname.setVisibility(View.VISIBLE);
            binding.btRealname.setVisibility(View.GONE);
            binding.etRealname.setText(realName);
        }

        if (!Utils.isEmpty(gender)) {
            binding.llSex.setVisibility(View.VISIBLE);
            binding.btSex.setVisibility(View.GONE);
            // Stored codes "1" and "2" become 男 and 女. Any other text is shown as it is, which
            // covers the 男 or 女 labels that UpdateSex stores directly.
            if (gender.equals("1")) {
                binding.etSex.setText("男");
            } else if (gender.equals("2")) {
                binding.etSex.setText("女");
            } else {
                binding.etSex.setText(gender);
            }
        }

        if (!Utils.isEmpty(idNumber)) {
            binding.llIdnumber.setVisibility(View.VISIBLE);
            binding.btIdNumber.setVisibility(View.GONE);
            // Only the first three characters are shown, followed by six asterisks. For example,
            // 123456789012345 becomes 123******. This needs at least three characters, which any
            // value accepted by midnumber has.
            binding.etIdNumber.setText(idNumber.substring(0, 3) + "******");

        }

        if (!Utils.isEmpty(socialId)) {
            binding.llSocialId.setVisibility(View.VISIBLE);
            binding.btSocialId.setVisibility(View.GONE);
            binding.etSocialId.setText(socialId);

        }

        if (!Utils.isEmpty(address)) {
            binding.llAddr.setVisibility(View.VISIBLE);
            binding.btAddress.setVisibility(View.GONE);
            binding.etAddr.setText(address);
        }

        if (!Utils.isEmpty(marryInfo)) {
            binding.llMarryInfo.setVisibility(View.VISIBLE);
            binding.btMarryInfo.setVisibility(View.GONE);
            binding.etMarryInfo.setText(marryInfo);
        }

        if (!Utils.isEmpty(historyInfo)) {
            binding.llHistoryInfo.setVisibility(View.VISIBLE);
            binding.btHistoryInfo.setVisibility(View.GONE);
            binding.etHistoryInfo.setText(historyInfo);
        }

        if (!Utils.isEmpty(operationInfo)) {
            binding.llOperationInfo.setVisibility(View.VISIBLE);
            binding.btOperationInfo.setVisibility(View.GONE);
            binding.etOperationInfo.setText(operationInfo);
        }

        if (!Utils.isEmpty(allergyInfo)) {
            binding.llAllergyInfo.setVisibility(View.VISIBLE);
            binding.btAllergyInfo.setVisibility(View.GONE);
            binding.etAllergyInfo.setText(allergyInfo);
        }

        if (!Utils.isEmpty(familyInfo)) {
            binding.llFamilyInfo.setVisibility(View.VISIBLE);
            binding.btFamilyInfo.setVisibility(View.GONE);
            binding.etFamilyInfo.setText(familyInfo);
        }

        if (!Utils.isEmpty(tasteInfo)) {
            binding.llTasteInfo.setVisibility(View.VISIBLE);
            binding.btTasteInfo.setVisibility(View.GONE);
            binding.etTasteInfo.setText(tasteInfo);
        }
    }

    /**
     * Turns the given dialog into a success notice and closes it one second later. The Timer fires
     * on its own thread, so the dismissal is sent as message 101 to myHandler, which runs on the
     * UI thread. timer.cancel ends the Timer thread after its single run.
     */
    public void setCompleteDialog(SweetAlertDialog pDialog) {
        pDialog.setTitleText("更换完成")
                .setContentText("退出页面时，请务必保存")
                .setConfirmText("好，知道啦")
                .setConfirmClickListener(null)
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(101);
                timer.cancel();
            }
        }, 1000);

    }

    /**
     * 更换昵称 / 真实姓名
     */
    public void UpdateName() {
        // Ignores a second tap that arrives too soon after the last one, so the dialog does not
        // open twice.
        if (Utils.isFastClick()) return;

        // The layout is inflated with a null parent, so no layout params come with it; these make
        // the custom view fill the dialog's width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        @SuppressLint("InflateParams")
        View npwFooterView = LayoutInflater.from(this).inflate(R.layout.dialog_setname, null);
        npwFooterView.setLayoutParams(params);
        TextView Tips_message = (TextView) npwFooterView.findViewById(R.id.Tips_message);
        Tips_message.setText("姓名格式为2-4位中文汉字");
        final EditText userInput = (EditText) npwFooterView.findViewById(R.id.changename_edit);
        userInput.setHint("昵称 / 真名");


        // Closes whatever dialog pDialog still refers to before the field is pointed at the new
        // one, so the old dialog is not left on screen.
        if (pDialog.isShowing()) pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setTitleText("更换姓名");
        pDialog.setCustomView(npwFooterView);
        pDialog.setConfirmButton("确认更换", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                // Empty input and input that does not match mrealname both turn this same dialog
                // into an error notice instead of saving. Valid input updates realName and the
                // row, then uploads.
                if (!userInput.getText().toString().equals("")) {
                    if (!userInput.getText().toString().matches(mrealname)) {
                        sweetAlertDialog.setTitleText("格式错误")
                                .setContentText("姓名为2-4位中文汉字，请重新输入。")
                                .setConfirmText("好，知道啦")
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    } else {
                        // The edit dialog stays open here; setSave's success path dismisses it,
                        // because pDialog still refers to it.
                        realName = userInput.getText().toString();
                        binding.llRealname.setVisibility(View.VISIBLE);
                        binding.btRealname.setVisibility(View.GONE);
                        binding.etRealname.setText(realName);
                        setSave();
                    }
                } else {
                    sweetAlertDialog.setTitleText("格式错误")
                            .setContentText("姓名输入内容不可为空")
                            .setConfirmText("好，知道啦")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
        });
        pDialog.show();

    }

    /**
     * 性别选择
     */
    public void UpdateSex() {
        // Offers the two genders as the dialog's two buttons: confirm means male and cancel means
        // female.
        if (Utils.isFastClick()) return;

        if (pDialog.isShowing()) pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText("性别选择");
        pDialog.setConfirmButton("男性", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Stores the display label itself, not a code; queryUserInfo shows such a label
                // unchanged on the next load.
                gender = "男";
                binding.llSex.setVisibility(View.VISIBLE);
                binding.btSex.setVisibility(View.GONE);
                binding.etSex.setText(gender);
                // Dismissed before the upload, so setSave's success path finds nothing showing and
                // simply opens its notice.
                sweetAlertDialog.dismiss();
                setSave();
            }
        });
        pDialog.setCancelButton("女性", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                gender = "女";
                binding.llSex.setVisibility(View.VISIBLE);
                binding.btSex.setVisibility(View.GONE);
                binding.etSex.setText(gender);
                sweetAlertDialog.dismiss();
                setSave();
            }
        });
        pDialog.show();

    }

    /**
     * 更换idNumber
     */
    public void UpdateIdNumber() {
        if (Utils.isFastClick()) return;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        @SuppressLint("InflateParams")
        View npwFooterView = LayoutInflater.from(this).inflate(R.layout.dialog_setname, null);
        npwFooterView.setLayoutParams(params);
        TextView Tips_message = (TextView) npwFooterView.findViewById(R.id.Tips_message);
        Tips_message.setText("身份证号格式为15-18位");
        final EditText userInput = (EditText) npwFooterView.findViewById(R.id.changename_edit);
        userInput.setHint("请输入身份证号");
        // Typing is limited to digits, x and X, and the length filter below stops input at 18
        // characters. midnumber still rejects lengths other than 15 or 18; for example, 16 typed
        // digits fail.
        userInput.setKeyListener(DigitsKeyListener.getInstance("1234567890xX"));
        userInput.setMaxLines(1); // 只允许输入一行
        userInput.setEllipsize(TextUtils.TruncateAt.END); // 超过之后文字显示...
        userInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});// 设置输入长度限制

        if (pDialog.isShowing()) pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setTitleText("身份证号");
        pDialog.setCustomView(npwFooterView);
        pDialog.setConfirmButton("确认", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                if (!userInput.getText().toString().equals("")) {
                    if (!userInput.getText().toString().matches(midnumber)) {
                        sweetAlertDialog.setTitleText("格式错误")
                                .setContentText("身份证号格式为15-18位，请重新输入。")
                                .setConfirmText("好，知道啦")
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    } else {
                        idNumber = userInput.getText().toString();
                        binding.llIdnumber.setVisibility(View.VISIBLE);
                        binding.btIdNumber.setVisibility(View.GONE);
                        // Same masking as queryUserInfo: only the first three characters are
                        // displayed.
                        binding.etIdNumber.setText(idNumber.substring(0, 3) + "******");
                        setSave();
                    }
                } else {
                    sweetAlertDialog.setTitleText("格式错误")
                            .setContentText("输入内容不可为空")
                            .setConfirmText("好，知道啦")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
        });
        pDialog.show();

    }

    /**
     * 生日选择器
     */
    public void UpdateSocialId() {

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The wheel opens on today's date unless socialId parses as yyyy-MM-dd. For example,
        // 1985-03-07 presets the wheel to that date. A value that does not parse is only logged,
        // and the wheel keeps today.
        if (!Utils.isEmpty(socialId)) { //如果生日已经有了，直接赋值
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                selectedDate.setTime(sdf.parse(socialId));
            } catch (ParseException e) {
                Log.d("birthday", "生日格式不对");
            }
        }
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1920, 0, 1) is 1 January 1920, the earliest date
        // that can be chosen.
        startDate.set(1920, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // Re-sets today's year, month and day on a fresh Calendar, making today the latest
        // selectable date; the time of day is left at the current time.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        // Only year, month and day wheels are shown, per the boolean array of the setType call. A
        // selection is formatted by getTimes, shown in the birthday row and uploaded at once.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                socialId = getTimes(date).toString();
                binding.llSocialId.setVisibility(View.VISIBLE);
                binding.btSocialId.setVisibility(View.GONE);
                binding.etSocialId.setText(socialId);
                setSave();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 年月日  时分秒 显示 false为隐藏
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setOutSideCancelable(true)
                .isDialog(true)//是否显示为对话框样式
                .build();

    }

    /**
     * 日期格式化为 yyyy-MM-dd
     */
    private String getTimes(Date date) {
        // Formats in the device's default time zone and locale; for example, a Date on 7 March
        // 1985 gives 1985-03-07, the same pattern UpdateSocialId parses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 更换婚育史
     */
    public void UpdateMarryInfo() {
        // Same flow as the other free-text editors: tip and hint, a 50-character length filter,
        // then on confirm either an error for empty input or store, reveal the row and upload.
        // Text made only of spaces is not equal to "" and is accepted.
        if (Utils.isFastClick()) return;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        @SuppressLint("InflateParams")
        View npwFooterView = LayoutInflater.from(this).inflate(R.layout.dialog_setname, null);
        npwFooterView.setLayoutParams(params);
        TextView Tips_message = (TextView) npwFooterView.findViewById(R.id.Tips_message);
        Tips_message.setText("您的婚育情况");
        final EditText userInput = (EditText) npwFooterView.findViewById(R.id.changename_edit);
        userInput.setHint("输入不超过50个字数");
        userInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});// 设置50的输入长度限制

        if (pDialog.isShowing()) pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setTitleText("婚育史");
        pDialog.setCustomView(npwFooterView);
        pDialog.setConfirmButton("确认更新", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                if (!userInput.getText().toString().equals("")) {
                    marryInfo = userInput.getText().toString();
                    binding.llMarryInfo.setVisibility(View.VISIBLE);
                    binding.btMarryInfo.setVisibility(View.GONE);
                    binding.etMarryInfo.setText(marryInfo);
                    setSave();
                } else {
                    sweetAlertDialog.setTitleText("格式错误")
                            .setContentText("输入内容不可为空")
                            .setConfirmText("好，知道啦")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
        });
        pDialog.show();

    }

    /**
     * 更换既往史/健康史
     */
    public void UpdateHistoryInfo() {
        // Free-text editor for the history field; it follows the same rules as UpdateMarryInfo and
        // differs only in tip, title and target member.
        if (Utils.isFastClick()) return;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        @SuppressLint("InflateParams")
        View npwFooterView = LayoutInflater.from(this).inflate(R.layout.dialog_setname, null);
        npwFooterView.setLayoutParams(params);
        TextView Tips_message = (TextView) npwFooterView.findViewById(R.id.Tips_message);
        Tips_message.setText("个人现在以及往期病史");
        final EditText userInput = (EditText) npwFooterView.findViewById(R.id.changename_edit);
        userInput.setHint("输入不超过50个字数");
        userInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});// 设置50的输入长度限制

        if (pDialog.isShowing()) pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setTitleText("既往史");
        pDialog.setCustomView(npwFooterView);
        pDialog.setConfirmButton("确认更新", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                if (!userInput.getText().toString().equals("")) {
                    historyInfo = userInput.getText().toString();
                    binding.llHistoryInfo.setVisibility(View.VISIBLE);
                    binding.btHistoryInfo.setVisibility(View.GONE);
                    binding.etHistoryInfo.setText(historyInfo);
                    setSave();
                } else {
                    sweetAlertDialog.setTitleText("格式错误")
                            .setContentText("输入内容不可为空")
                            .setConfirmText("好，知道啦")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
        });
        pDialog.show();

    }

    /**
     * 更换手术史
     */
    public void UpdateOperationInfo() {
        // Free-text editor for the operation field, built the same way: input is capped at 50
        // characters and must not be empty.
        if (Utils.isFastClick()) return;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        @SuppressLint("InflateParams")
        View npwFooterView = LayoutInflater.from(this).inflate(R.layout.dialog_setname, null);
        npwFooterView.setLayoutParams(params);
        TextView Tips_message = (TextView) npwFooterView.findViewById(R.id.Tips_message);
        Tips_message.setText("个人现在以及往期手术史");
        final EditText userInput = (EditText) npwFooterView.findViewById(R.id.changename_edit);
        userInput.setHint("输入不超过50个字数");
        userInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});// 设置50的输入长度限制

        if (pDialog.isShowing()) pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setTitleText("手术史");
        pDialog.setCustomView(npwFooterView);
        pDialog.setConfirmButton("确认更新", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                if (!userInput.getText().toString().equals("")) {
                    operationInfo = userInput.getText().toString();
                    binding.llOperationInfo.setVisibility(View.VISIBLE);
                    binding.btOperationInfo.setVisibility(View.GONE);
                    binding.etOperationInfo.setText(operationInfo);
                    setSave();
                } else {
                    sweetAlertDialog.setTitleText("格式错误")
                            .setContentText("输入内容不可为空")
                            .setConfirmText("好，知道啦")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
        });
        pDialog.show();
    }

    /**
     * 更换过敏史
     */
    public void UpdateAllergyInfo() {
        // Free-text editor for the allergy field. A confirmed value is stored in allergyInfo, its
        // row is revealed, and the whole profile is uploaded.
        if (Utils.isFastClick()) return;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        @SuppressLint("InflateParams")
        View npwFooterView = LayoutInflater.from(this).inflate(R.layout.dialog_setname, null);
        npwFooterView.setLayoutParams(params);
        TextView Tips_message = (TextView) npwFooterView.findViewById(R.id.Tips_message);
        Tips_message.setText("个人现在以及往期过敏史");
        final EditText userInput = (EditText) npwFooterView.findViewById(R.id.changename_edit);
        userInput.setHint("输入不超过50个字数");
        userInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});// 设置50的输入长度限制

        if (pDialog.isShowing()) pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setTitleText("过敏史");
        pDialog.setCustomView(npwFooterView);
        pDialog.setConfirmButton("确认更新", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                if (!userInput.getText().toString().equals("")) {
                    allergyInfo = userInput.getText().toString();
                    binding.llAllergyInfo.setVisibility(View.VISIBLE);
                    binding.btAllergyInfo.setVisibility(View.GONE);
                    binding.etAllergyInfo.setText(allergyInfo);
                    setSave();
                } else {
                    sweetAlertDialog.setTitleText("格式错误")
                            .setContentText("输入内容不可为空")
                            .setConfirmText("好，知道啦")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
        });
        pDialog.show();
    }

    /**
     * 更换家族史
     */
    public void UpdateFamilyInfo() {
        // Free-text editor for the family field. As in the other editors, an empty confirm turns
        // the dialog into an error notice.
        if (Utils.isFastClick()) return;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        @SuppressLint("InflateParams")
        View npwFooterView = LayoutInflater.from(this).inflate(R.layout.dialog_setname, null);
        npwFooterView.setLayoutParams(params);
        TextView Tips_message = (TextView) npwFooterView.findViewById(R.id.Tips_message);
        Tips_message.setText("直系家族遗传病史");
        final EditText userInput = (EditText) npwFooterView.findViewById(R.id.changename_edit);
        userInput.setHint("输入不超过50个字数");
        userInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});// 设置50的输入长度限制

        if (pDialog.isShowing()) pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setTitleText("家族史");
        pDialog.setCustomView(npwFooterView);
        pDialog.setConfirmButton("确认更新", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                if (!userInput.getText().toString().equals("")) {
                    familyInfo = userInput.getText().toString();
                    binding.llFamilyInfo.setVisibility(View.VISIBLE);
                    binding.btFamilyInfo.setVisibility(View.GONE);
                    binding.etFamilyInfo.setText(familyInfo);
                    setSave();
                } else {
                    sweetAlertDialog.setTitleText("格式错误")
                            .setContentText("输入内容不可为空")
                            .setConfirmText("好，知道啦")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
        });
        pDialog.show();
    }

    /**
     * 更换口味
     */
    public void UpdateTasteInfo() {
        // Free-text editor for the taste field. The dialog stays open after a valid confirm until
        // setSave's success notice replaces it.
        if (Utils.isFastClick()) return;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        @SuppressLint("InflateParams")
        View npwFooterView = LayoutInflater.from(this).inflate(R.layout.dialog_setname, null);
        npwFooterView.setLayoutParams(params);
        TextView Tips_message = (TextView) npwFooterView.findViewById(R.id.Tips_message);
        Tips_message.setText("个人现往的口味偏好");
        final EditText userInput = (EditText) npwFooterView.findViewById(R.id.changename_edit);
        userInput.setHint("输入不超过50个字数");
        userInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});// 设置50的输入长度限制

        if (pDialog.isShowing()) pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setTitleText("口味偏好");
        pDialog.setCustomView(npwFooterView);
        pDialog.setConfirmButton("确认更新", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                if (!userInput.getText().toString().equals("")) {
                    tasteInfo = userInput.getText().toString();
                    binding.llTasteInfo.setVisibility(View.VISIBLE);
                    binding.btTasteInfo.setVisibility(View.GONE);
                    binding.etTasteInfo.setText(tasteInfo);
                    setSave();
                } else {
                    sweetAlertDialog.setTitleText("格式错误")
                            .setContentText("输入内容不可为空")
                            .setConfirmText("好，知道啦")
                            .setConfirmClickListener(null)
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
        });
        pDialog.show();

    }

    /**
     * 生日
     */
    public void UpdateBirthday() {
        // Standalone date dialog that starts at today's date and writes the chosen birthday to
        // preferences under the key birthday. It does not change socialId and does not upload.
        if (Utils.isFastClick()) return;
        Calendar calendar = Calendar.getInstance();
        final LinearLayout ll = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.date_dialog, null);//R.layout.date_dialog 自定义的日期对话框的布局文件
        final DatePicker datePicker = (DatePicker) ll.findViewById(R.id.date_picker);//布局文件里面的日期选择器
        datePicker.setCalendarViewShown(false);//隐藏日历界面
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Passing a null listener means no callback fires while the wheels turn; the date is read
        // only when the user confirms.
        datePicker.init(calendar.get(Calendar.YEAR),//将日期选择器初始化为当前时间
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)//创建AlertDialog对话框
                .setTitle("修改生日")
                .setView(ll)//加载日期对话框的布局
                .setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //设置日期简单的显示格式
                        StringBuffer date = new StringBuffer();
                        // DatePicker months are zero-based, hence the +1. For example, year 1990,
                        // month index 4 and day 9 give 1990-05-09.
                        date.append(String.format(
                                "%d-%02d-%02d",
                                datePicker.getYear(),
                                datePicker.getMonth() + 1,
                                datePicker.getDayOfMonth()));
                        // commit writes the preference synchronously before returning.
                        editorn = sn.edit(); //定义Preferences的编辑器
                        editorn.putString("birthday", date.toString());
                        editorn.commit();

                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 城市选择器
     */
    private void selectAddress() {
        // Configures the three-level province, city and district wheel, preset to the listed
        // defaults, then shows it. The choice is written to address and uploaded in the listener
        // below.
        if (Utils.isFastClick()) return;

        //设置预选省份，城市，地区
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(18)  //标题文字大小
                .titleTextColor("#585858")  //标题文字颜色
                .titleBackgroundColor("#E9E9E9") //标题栏背景色
                .confirTextColor("#585858") //确认按钮文字颜色
                .confirmText("确认") //确认按钮文字
                .confirmTextSize(16)    //确认按钮文字大小
                .cancelTextColor("#585858") //取消按钮文字颜色
                .cancelText("取消") //取消按钮文字
                .cancelTextSize(16)   //取消按钮文字大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)  //显示类别，三级联动
                .showBackground(true)   //是否显示半透明背景
                .visibleItemsCount(7)   //显示item的数量
                .province("天津市")   //默认显示的省份
                .city("天津市")   //默认显示省份下面的城市
                .district("滨海新区")   //默认显示省市下面的地区数据
                .provinceCyclic(true)   //省份滚轮是否可以循环滚动
                .cityCyclic(true)   //城市滚轮是否循环滚动
                .districtCyclic(true)   //地区（县）滚轮是否循环滚动
                .drawShadows(false)      //滚轮不显示模糊效果
                .setLineColor("#03a9f4")    //中间横线的颜色
                .setLineHeigh(5)    //中间横线的高度
                .setShowGAT(true)   //显示港澳台数据
                .build();

        //对滚轮进行属性配置
        mPicker.setConfig(cityConfig);

        //监听选择点击事件及返回结果
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {

            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省份province
                if (province != null) {
                    // The province starts a new address string, replacing the previous one.
                    address = province.toString();
                }
                //城市city，与省份同名时不重复拼接
                if (city != null) {
                    // A city with the same name as its province is not repeated. For example, 天津市
                    // / 天津市 / 滨海新区 gives 天津市-滨海新区, while distinct names give
                    // province-city-district.
                    if (!province.toString().equals(city.toString())) {
                        address += "-" + city.toString();
                    }
                }
                //地区district
                if (district != null) {
                    address += "-" + district.toString();
                }
                // Only a non-empty result is shown and uploaded.
                if (!address.equals("")) {
                    binding.llAddr.setVisibility(View.VISIBLE);
                    binding.btAddress.setVisibility(View.GONE);
                    binding.etAddr.setText(address);
                    setSave();
                }
            }

            @Override
            public void onCancel() {
                ToastUtils.showLongToast(UpdateUserInfoActivity.this, "已取消");
            }
        });

        //显示
        mPicker.showCityPicker();
    }

    /**
     * 更换头像
     */
    public void UpdataHeadImage() {
        if (Utils.isFastClick()) return;
        // The avatar screen is started for a result so that onActivityResult can show the new
        // picture.
        startActivityForResult(new Intent(this, UpdateHeadIconActivity.class), REQUEST_PICK);
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //更换头像返回
            case REQUEST_PICK:
                // Cancelled or failed results are ignored. A successful one must carry a non-empty
                // path extra before anything is shown.
                if (resultCode == RESULT_OK) {
                    String picstr = data.getStringExtra("path");
                    if (!Utils.isEmpty(picstr)) {
                        // The image view is loaded from the returned path. The success tip is then
                        // closed 1200 ms later by message 101.
                        Glide.with(this).load(picstr).into(binding.ivHeadPortrait);
                        //如果成功传一个成功弹框。
                        pDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TIP_TYPE);
                        pDialog.setTitleText("头像上传成功!");
                        pDialog.show();
                        myHandler.sendEmptyMessageDelayed(101, 1200);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传用户信息
     */
    public void setSave() {
        // Uploads the full set of eleven editable strings on every call, so a single edit also
        // resends every other field's current value.
        ApiServiceManager
                .getInstance()
                .getApiServiceFactory(this)
                .updateUserInfo(
                        realName,
                        gender,
                        idNumber,
                        socialId,
                        address,
                        marryInfo,
                        historyInfo,
                        operationInfo,
                        allergyInfo,
                        familyInfo,
                        tasteInfo
                )
                .compose(ObserverUtils.<ReceiveDataInt>setThread())
                .as(AutoDispose.<ReceiveDataInt>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt data) throws Exception {
                        // The server's own code 200 means saved. Any other code shows the server's
                        // message through ErrorDialog, and a transport failure shows a fixed
                        // connection-error text.
                        if (data.getCode() == 200) {
                            // Closes the edit dialog that triggered the save, then shows a success
                            // tip that message 101 closes after 800 ms.
                            if (pDialog.isShowing()) pDialog.dismiss();
                            pDialog = new SweetAlertDialog(UpdateUserInfoActivity.this, SweetAlertDialog.SUCCESS_TIP_TYPE);
                            pDialog.setTitleText("个人信息保存成功");
                            pDialog.show();
                            myHandler.sendEmptyMessageDelayed(101, 800);
                        } else {
                            ErrorDialog(data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }

    /**
     * Prompt shown before a history editor opens. confirmClick runs the editor, which dismisses
     * this prompt itself, because pDialog still refers to it while it is showing.
     */
    public void showUpdateInfo(String txt, SweetAlertDialog.OnSweetClickListener confirmClick) {
        if (pDialog != null && pDialog.isShowing()) pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setTitle("提示");
        pDialog.setTitleTextColor(getResources().getColor(R.color.mainMusicColor));
        pDialog.setContentText(txt, Gravity.START);
        pDialog.setConfirmButton("确定", confirmClick);
        pDialog.setCancelButton("取消", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Closes pDialog, which at this point is this prompt.
                pDialog.dismiss();
            }
        });

        pDialog.show();
    }

    //消息处理类
    private static class MyHandler extends Handler {
        /**
         * The class is static, so it holds no hidden reference to an outer instance. The activity
         * is resolved from this reference once, in the constructor, and kept in activity.
         */
        private final WeakReference<Context> reference;
        private UpdateUserInfoActivity activity;

        public MyHandler(Context mContext) {
            reference = new WeakReference<>(mContext);
            activity = (UpdateUserInfoActivity) reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // what 1 carries a JSON reply in obj; what 101 only closes the current dialog; other
            // codes are ignored.
            switch (msg.what) {
                case 1:
                    try {
                        // Reads code and message from the JSON and URL-decodes each one as UTF-8
                        // before comparing the code with "200".
                        JSONObject resultObj = new JSONObject(msg.obj.toString());
                        String code = URLDecoder.decode(resultObj.getString("code"), "utf-8");
                        String message = URLDecoder.decode(resultObj.getString("message"), "utf-8");
                        // A 200 code repeats setSave's success path: dismiss, show the success tip
                        // and close it after 800 ms. Other codes show the decoded message.
                        if (code.equals("200")) {
                            if (activity.pDialog.isShowing()) activity.pDialog.dismiss();
                            activity.pDialog =
                                    new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TIP_TYPE);
                            activity.pDialog.setTitleText("个人信息保存成功");
                            activity.pDialog.show();
                            activity.myHandler.sendEmptyMessageDelayed(101, 800);
                        } else {
                            activity.ErrorDialog(message);
                        }
                    } catch (JSONException er) {
                        // Malformed JSON or a missing key, and an unsupported encoding, are logged
                        // and dropped with no dialog.
                        Log.d("CrashTAG", er.getMessage() + "");
                    } catch (UnsupportedEncodingException er) {
                        Log.d("CrashTAG", er.getMessage() + "");
                    }

                    break;
                case 101:
                    // Shared by the timed closes in setCompleteDialog, onActivityResult and the
                    // save-success paths; it dismisses the current dialog only if it is still
                    // showing.
                    if (activity.pDialog.isShowing()) activity.pDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    }

}
