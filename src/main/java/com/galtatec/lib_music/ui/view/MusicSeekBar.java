/*
 * Draws the progress value with a percent sign centered on the thumb, and on every draw reports
 * where an indicator mIndicatorWidth wide should sit. The listener installed in init forwards only
 * tracking start and stop; progress and offset come from onDraw. Setting a plain
 * OnSeekBarChangeListener replaces that forwarder, and after that start and stop no longer arrive.
 */
package com.galtatec.lib_music.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.galtatec.lib_music.R;

public class MusicSeekBar extends AppCompatSeekBar {


    private Paint mPaint;
    private Rect mProgressTextRect = new Rect();
    /**
     * Thumb and indicator share 50dp, so the (mIndicatorWidth - mThumbWidth) / 2 term below stays
     * 0 unless one of them changes.
     */
    private int mThumbWidth = dp2px(50);
    private int mIndicatorWidth =dp2px(50);
    /*
     * 指示器监听
     */
    private OnIndicatorSeekBarChangeListener mIndicatorSeekBarChangeListener;

    public MusicSeekBar(Context context){
        this(context,null);
    }
    public MusicSeekBar(Context context, AttributeSet attrs){
        this(context, attrs,R.attr.seekBarStyle);
    }
    public MusicSeekBar(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint= new TextPaint();
        //抗锯齿
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setTextSize(sp2px(8));
        //这里除以2是不让进度条在两端充满屏幕
        setPadding(mThumbWidth/2,0,mThumbWidth/2,0);
        //把父类的监听器封装成自己的监听器，用于做开始滑动和滑动停止的回调
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
            //开始滑动
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mIndicatorSeekBarChangeListener != null) {
                    mIndicatorSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }
            //滑动结束
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mIndicatorSeekBarChangeListener != null) {
                    mIndicatorSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }

            }
        });
    }
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /**
         * 绘制显示的Text
         */
        String text = getProgress()+"%";
        mPaint.getTextBounds(text,0,text.length(),mProgressTextRect);
        // A max of 0 makes this 0/0 in float, giving NaN rather than an exception.
        float scale = getProgress()*1.0f/getMax();
        //计算text的x坐标
        float textX = (mThumbWidth-mProgressTextRect.width())/2-mThumbWidth*scale;
        // Half the height plus half the text height places the baseline so the text sits roughly
        // centered vertically.
        canvas.drawText(text,textX+getWidth()*scale,getHeight()/2f+mProgressTextRect.height()/2f,mPaint);

            //绘制指示器区域
            if (mIndicatorSeekBarChangeListener != null) {
                // Left edge of an indicator centered on the same thumb center; in the example
                // above it is 300 - 0 - 75 = 225 for a 150px indicator.
                float left = getWidth() * scale - (mIndicatorWidth - mThumbWidth) / 2 - mThumbWidth * scale;
                mIndicatorSeekBarChangeListener.onProgressChanged(this, getProgress(), left);
            }

    }
    /**
     * 设置指示器回调
     */
    public void setOnSeekBarChangeListener(OnIndicatorSeekBarChangeListener listener) {
        mIndicatorSeekBarChangeListener = listener;
    }

    /**
     * 在布局更新时需要根据指示器的宽度更新一次区域
     */
    public void OnIndicatorSeekBarChangeListener() {
        float left;
        float scale;
        scale= getProgress()*1.0f/getMax();
        left = getWidth() * scale - (mIndicatorWidth - mThumbWidth) / 2 - mThumbWidth * scale;
        mIndicatorSeekBarChangeListener.onProgressChanged(this, getProgress(), left);
    }

    public interface OnIndicatorSeekBarChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, float indicatorOffset);
        void onStartTrackingTouch(SeekBar seekBar);
        void onStopTrackingTouch(SeekBar seekBar);
    }

    /**
     * The int cast truncates, so fractional pixels are dropped.
     */
    public int dp2px(float dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
