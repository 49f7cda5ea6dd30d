/*
 * Stand-in for Android-PickerView (bigkoo), written from this app's calls; not the library's code.
 * A dialog with one NumberPicker per shown date part, kept inside the allowed range, that hands the
 * confirmed date to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Date parts are handled as year, month (1-12), day, hour, minute, second. Parts without a wheel
 * keep the value of the starting date.
 */
public class TimePickerView {

    private static final int[] LOWEST = {1900, 1, 1, 0, 0, 0};
    private static final int[] HIGHEST = {2100, 12, 31, 23, 59, 59};

    private final PickerOptions mOptions;
    private final int[] mValues;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private Dialog mDialog;
    private View mClickView;

    public TimePickerView(PickerOptions options) {
        mOptions = options;
        mValues = parts(options.date != null ? options.date : Calendar.getInstance());
        keepInRange();
    }

    /** Opens the picker; v comes back to the listener with the chosen date. */
    public void show(View v) {
        mClickView = v;
        if (mDialog == null) {
            mDialog = createDialog(mOptions.context);
        }
        keepInRange();
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    private static int[] parts(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /**
     * Clamps each part from year down to second. A part is bounded by the start (or end) date only
     * while every larger part equals that date's, e.g. months before the start month are only
     * barred in the start year. Updates the wheels' ranges and values.
     */
    private void keepInRange() {
        int[] lo = mOptions.startDate != null ? parts(mOptions.startDate) : null;
        int[] hi = mOptions.endDate != null ? parts(mOptions.endDate) : null;
        boolean atLo = lo != null;
        boolean atHi = hi != null;
        for (int i = 0; i < 6; i++) {
            int min = LOWEST[i];
            int max = HIGHEST[i];
            if (i == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mValues[0], mValues[1] - 1, 1);
                max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            if (atLo) min = Math.max(min, lo[i]);
            if (atHi) max = Math.min(max, hi[i]);
            if (min > max) min = max;
            mValues[i] = Math.max(min, Math.min(max, mValues[i]));
            if (mWheels[i] != null) {
                // Set the bound that cannot cross the other one first.
                if (min > mWheels[i].getMaxValue()) {
                    mWheels[i].setMaxValue(max);
                    mWheels[i].setMinValue(min);
                } else {
                    mWheels[i].setMinValue(min);
                    mWheels[i].setMaxValue(max);
                }
                mWheels[i].setValue(mValues[i]);
            }
            atLo = atLo && mValues[i] == lo[i];
            atHi = atHi && mValues[i] == hi[i];
        }
    }

    private Dialog createDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消", pad);
        TextView confirm = button(context, "确定", pad);
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(mOptions.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(pad, pad, pad, pad);
        for (int i = 0; i < 6; i++) {
            if (mOptions.type == null || i >= mOptions.type.length || !mOptions.type[i]) continue;
            final int part = i;
            final String label = mOptions.labels != null && i < mOptions.labels.length && mOptions.labels[i] != null
                    ? mOptions.labels[i] : "";
            // The library draws its wheels with its own WheelView. This stub uses the platform
            // NumberPicker instead, with wrapping off and its text field kept from taking focus.
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            if (!mOptions.isCenterLabel) {
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + label;
                    }
                });
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mValues[part] = newVal;
                    keepInRange();
                }
            });
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (mOptions.isCenterLabel && !label.isEmpty()) {
                TextView text = new TextView(context);
                text.setText(label);
                wheels.addView(text);
            }
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(mOptions.cancelable);
        Window window = dialog.getWindow();
        // The library adds a non-dialog picker into a decor view, either the one given to
        // setDecorView or the activity's. This stub never reads decorView and always shows a
        // Dialog, which is only pinned full-width to the bottom edge here.
        if (window != null && !mOptions.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(mValues[0], mValues[1] - 1, mValues[2], mValues[3], mValues[4], mValues[5]);
                dialog.dismiss();
                if (mOptions.timeSelectListener != null) {
                    mOptions.timeSelectListener.onTimeSelect(chosen.getTime(), mClickView);
                }
            }
        });
        return dialog;
    }

    private static TextView button(Context context, String text, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(Color.rgb(3, 123, 255));
        button.setPadding(pad, pad, pad, pad);
        return button;
    }
}
