package com.galtatec.lib_common.sweetalertdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.databinding.AlertDialogBinding;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Alert dialog in the "sweet alert" style: an icon picked by the alert type (error cross, success
 * tick, warning mark, custom image or progress wheel), a title, a content text, an optional
 * custom view, and confirm / cancel buttons. Texts and listeners may be set before or after
 * show(); they are applied to the views once the dialog is created.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;
    /**
     * Success tick and title only, without buttons; the caller closes it after a short delay.
     */
    public static final int SUCCESS_TIP_TYPE = 6;

    private AlertDialogBinding binding;
    private int mAlertType;
    private String mTitleText;
    private Integer mTitleTextColor;
    private String mContentText;
    private Integer mContentGravity;
    private View mCustomView;
    private String mConfirmText;
    private String mCancelText;
    private boolean mShowCancel = false;
    private boolean mShowCheckBox = false;
    private OnSweetClickListener mConfirmClickListener;
    private OnSweetClickListener mCancelClickListener;
    private final ProgressHelper mProgressHelper = new ProgressHelper();

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context, R.style.alert_dialog_light);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mAlertType = alertType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AlertDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.neutralButton.setVisibility(View.GONE);
        mProgressHelper.setProgressWheel(binding.progressWheel);

        setTitleText(mTitleText);
        if (mTitleTextColor != null) {
            setTitleTextColor(mTitleTextColor);
        }
        if (mContentGravity != null) {
            setContentText(mContentText, mContentGravity);
        } else {
            setContentText(mContentText);
        }
        setCustomView(mCustomView);
        setConfirmText(mConfirmText);
        setCancelText(mCancelText);
        if (mShowCheckBox) {
            setCheckBox();
        } else {
            binding.isSkipCb.setVisibility(View.GONE);
        }
        changeAlertType(mAlertType);
    }

    /**
     * Switches the icon and button set to another alert type; works on a showing dialog too.
     */
    public void changeAlertType(int alertType) {
        mAlertType = alertType;
        if (binding == null) {
            return;
        }
        restore();
        switch (mAlertType) {
            case ERROR_TYPE:
                binding.errorFrame.setVisibility(View.VISIBLE);
                binding.errorX.setVisibility(View.VISIBLE);
                break;
            case SUCCESS_TYPE:
            case SUCCESS_TIP_TYPE:
                binding.successFrame.setVisibility(View.VISIBLE);
                binding.maskLeft.setVisibility(View.VISIBLE);
                binding.maskRight.setVisibility(View.VISIBLE);
                binding.successTick.setVisibility(View.VISIBLE);
                binding.successTick.startTickAnim();
                break;
            case WARNING_TYPE:
                binding.warningFrame.setVisibility(View.VISIBLE);
                break;
            case CUSTOM_IMAGE_TYPE:
                binding.customImage.setVisibility(View.VISIBLE);
                break;
            case PROGRESS_TYPE:
                binding.progressDialog.setVisibility(View.VISIBLE);
                binding.progressWheel.setVisibility(View.VISIBLE);
                binding.progressWheel.spin();
                break;
            default:
                break;
        }
        updateButtons();
    }

    /**
     * Hides every type-specific view before a type is applied.
     */
    private void restore() {
        binding.errorFrame.setVisibility(View.GONE);
        binding.errorX.setVisibility(View.GONE);
        binding.successFrame.setVisibility(View.GONE);
        binding.maskLeft.setVisibility(View.GONE);
        binding.maskRight.setVisibility(View.GONE);
        binding.successTick.setVisibility(View.GONE);
        binding.warningFrame.setVisibility(View.GONE);
        binding.customImage.setVisibility(View.GONE);
        binding.progressDialog.setVisibility(View.GONE);
        binding.progressWheel.setVisibility(View.GONE);
        if (binding.progressWheel.isSpinning()) {
            binding.progressWheel.stopSpinning();
        }
    }

    /**
     * Progress and success-tip dialogs have no buttons; the others always show confirm and show
     * cancel once a cancel button was set.
     */
    private void updateButtons() {
        if (binding == null) {
            return;
        }
        boolean noButtons = mAlertType == PROGRESS_TYPE || mAlertType == SUCCESS_TIP_TYPE;
        binding.confirmButton.setVisibility(noButtons ? View.GONE : View.VISIBLE);
        binding.cancelButton.setVisibility(!noButtons && mShowCancel ? View.VISIBLE : View.GONE);
        // "loading" is the row that holds the buttons.
        binding.loading.setVisibility(noButtons ? View.GONE : View.VISIBLE);
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleText = text;
        if (binding != null) {
            if (TextUtils.isEmpty(mTitleText)) {
                binding.titleText.setVisibility(View.GONE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(mTitleText);
            }
        }
        return this;
    }

    /**
     * The dialog has no window title, so the title goes to the title text.
     */
    @Override
    public void setTitle(CharSequence title) {
        setTitleText(title == null ? null : title.toString());
    }

    public SweetAlertDialog setTitleTextColor(int color) {
        mTitleTextColor = color;
        if (binding != null) {
            binding.titleText.setTextColor(color);
        }
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        mContentText = text;
        if (binding != null) {
            if (TextUtils.isEmpty(mContentText)) {
                binding.contentText.setVisibility(View.GONE);
            } else {
                binding.contentText.setVisibility(View.VISIBLE);
                binding.contentText.setText(mContentText);
            }
        }
        return this;
    }

    /**
     * Content text with its own gravity, e.g. Gravity.START for a long explanation.
     */
    public SweetAlertDialog setContentText(String text, int gravity) {
        mContentGravity = gravity;
        if (binding != null) {
            binding.contentText.setGravity(gravity);
        }
        return setContentText(text);
    }

    /**
     * Shows the view below the texts, in place of any view set before.
     */
    public SweetAlertDialog setCustomView(View view) {
        mCustomView = view;
        if (binding != null) {
            binding.customViewContainer.removeAllViews();
            if (mCustomView != null) {
                if (mCustomView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
                }
                binding.customViewContainer.addView(mCustomView);
                binding.customViewContainer.setVisibility(View.VISIBLE);
            } else {
                binding.customViewContainer.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmText = text;
        if (binding != null && mConfirmText != null) {
            binding.confirmButton.setText(mConfirmText);
        }
        return this;
    }

    /**
     * With a null listener the confirm button simply closes the dialog.
     */
    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmButton(String text, OnSweetClickListener listener) {
        setConfirmText(text);
        return setConfirmClickListener(listener);
    }

    private SweetAlertDialog setCancelText(String text) {
        mCancelText = text;
        if (binding != null && mCancelText != null) {
            binding.cancelButton.setText(mCancelText);
        }
        return this;
    }

    private SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    /**
     * Sets and shows the cancel button.
     */
    public SweetAlertDialog setCancelButton(String text, OnSweetClickListener listener) {
        setCancelText(text);
        setCancelClickListener(listener);
        return showCancelButton(true);
    }

    private SweetAlertDialog showCancelButton(boolean isShow) {
        mShowCancel = isShow;
        updateButtons();
        return this;
    }

    /**
     * Shows the "skip this version" box of the update prompt. Ticking it stores the version named
     * in the title ("检测到新版本" + version) as the one to skip, so the next automatic check stays
     * quiet for it; unticking clears the stored version again.
     */
    public SweetAlertDialog setCheckBox() {
        mShowCheckBox = true;
        if (binding != null) {
            binding.isSkipCb.setVisibility(View.VISIBLE);
            binding.isSkipCb.setText("不再提示此版本");
            binding.isSkipCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        UserSPUtils.putVersionSetting(getContext(), "true", versionOf(mTitleText));
                    } else {
                        UserSPUtils.putVersionSetting(getContext(), "false", "");
                    }
                }
            });
        }
        return this;
    }

    /**
     * The text from the first digit of the title on, e.g. "检测到新版本2.1.4" gives "2.1.4".
     */
    private static String versionOf(String title) {
        if (title == null) {
            return "";
        }
        for (int i = 0; i < title.length(); i++) {
            if (Character.isDigit(title.charAt(i))) {
                return title.substring(i).trim();
            }
        }
        return "";
    }

    public ProgressHelper getProgressHelper() {
        return mProgressHelper;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_button) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            } else {
                dismiss();
            }
        } else if (id == R.id.cancel_button) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(this);
            } else {
                dismiss();
            }
        }
    }

    /**
     * Colours of the progress wheel; values set before the dialog is created are applied then.
     */
    public static class ProgressHelper {
        private ProgressWheel mProgressWheel;
        private Integer mBarColor;

        void setProgressWheel(ProgressWheel progressWheel) {
            mProgressWheel = progressWheel;
            if (mBarColor != null) {
                mProgressWheel.setBarColor(mBarColor);
            }
        }

        public void setBarColor(int barColor) {
            mBarColor = barColor;
            if (mProgressWheel != null) {
                mProgressWheel.setBarColor(barColor);
            }
        }
    }
}
