/*
 * Draws a health chart: a gradient ring and a disc carrying a male or female figure, then one
 * scored ring for each body system, placed around the disc. onDraw runs drawSex first, which sets
 * BGcenterX and BGcenterY from the view width. drawRegion then sizes and positions every system
 * circle from those two fields, so the order of the two calls matters. Styled attributes set the
 * starting colours and sizes, init fills Points with nine default entries, and setData swaps in a
 * caller's list and gender string and asks for a redraw.
 */
package com.galtatec.lib_base.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galtatec.lib_base.R;

import java.util.ArrayList;
import java.util.List;

public class HealthSystemView extends View {

    /**
     * Filled by onSizeChanged; the drawing code reads getWidth and getMeasuredWidth instead.
     */
    public int mWidth,mHeight;

    public int centerX,centerY;

    public Paint mCirclePaint;
    public Paint mRingPaint,mRingPaintBg; // 画圆环的画笔
    public Paint mTextPaint,mSystemTextPaint;// 画字的画笔
    public float mRadius;         // 圆形半径
    public float mRingRadius;     // 圆环半径
    private float mStrokeWidth;   // 圆环宽度
    public float angle;       // 圆心角圆心
    private int mProgress;        // 圆心的现实百分比数字
    private float mTxtWidth;      // 数字的宽度
    private float mTxtHeight;     // 数字的高度
    private float mTxtSHeight,mTxtSWidth;     // 说明文字的高度
    public int mCircleColor;     // 外部圆形背景颜色
    public int mRingColor;       // 圆环颜色
    public int mRingBgColor;       // 圆环背景颜色
    public int mTextColor=0xff000000;       // 文字颜色
    public Context context;
    public String Sex="男";
    /**
     * List order decides placement: indices 0 to 3 go on the inner circle and the rest on the
     * outer one.
     */
    public List<BodyConstitutionPoint> Points=new ArrayList<BodyConstitutionPoint>();

    public Paint polygonPaint;
    public Paint regionColorPaint;
    public float radius;
    private String mSystemText="神经系统";
    /**
     * Denominator for the arc sweep, so a score of 100 gives a full 360 degree ring.
     */
    private int mTotalProgress = 100;

    public HealthSystemView(Context context) {
        super(context);

        this.context = context;
        // Attributes must be read before initVariable, which builds the ring and text paints from
        // mRadius, mStrokeWidth and the colours loaded here.
        initAttrs(context, null); // 初始化自定义属性
        init(context);
        initVariable();
    }

    public HealthSystemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initAttrs(context, attrs); // 初始化自定义属性
        init(context);
        initVariable();
    }

    public HealthSystemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs); // 初始化自定义属性
        init(context);
        initVariable();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;
        centerX = mWidth / 2;
        centerY = mHeight / 2;
        // For example, a 1080 by 1920 view gives 1080/2*0.8 = 432.
        radius = (Math.min(w, h) / 2) * 0.8f;
        postInvalidate();

        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 初始化自定义属性
     * @param context 上下文
     * @param attrs 属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // 加载自定义属性
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.TasksCompletedView, 0, 0);
        // Defaults are pixel values, used when attrs is null or the attribute is absent.
        // drawRegion overwrites mRadius and mStrokeWidth on every draw, so these only seed the
        // first paint setup.
        mRadius = typedArray.getDimension(
                R.styleable.TasksCompletedView_radius, 32.0f);
        mStrokeWidth = typedArray.getDimension(
                R.styleable.TasksCompletedView_strokeWidth, 12.0f);
        mCircleColor = typedArray.getColor(
                R.styleable.TasksCompletedView_circleColor, 0xFFFFFFFF);
        mRingColor = typedArray.getColor(
                R.styleable.TasksCompletedView_ringColor, 0XFF87CEEB);
        mRingBgColor= typedArray.getColor(R.styleable.TasksCompletedView_ringBgColor, 0XFFD3D3D3);
        // The TypedArray must be recycled after the last read; the values already copied into
        // fields stay valid.
        typedArray.recycle();
    }

    /**
     * 初始化自定义组件的宽、高、圆形半径、圆环半径
     */
    private void initVariable() {
        // With the defaults this is 32 + 12/2 = 38, so the stroke, centred on this radius, runs
        // from the filled circle's edge outward.
        mRingRadius = mRadius + mStrokeWidth / 2;

        //画圆的画笔
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);

        // 画圆环背景的画笔
        mRingPaintBg = new Paint();
        mRingPaintBg.setAntiAlias(true); // 设置画笔为抗锯齿
        mRingPaintBg.setColor(mRingBgColor); // 设置画笔颜色
        mRingPaintBg.setStyle(Paint.Style.STROKE); // 设置画笔的样式为描边

        // 画圆环的画笔
        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true); // 设置画笔为抗锯齿
        mRingPaint.setColor(mRingColor); // 设置画笔颜色
        mRingPaint.setStyle(Paint.Style.STROKE); // 设置画笔的样式为描边
        mRingPaint.setStrokeCap(Paint.Cap.ROUND); // 设置画笔笔刷类型

        // 画中间的百分比文字
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true); // 设置画笔为抗锯齿
        mTextPaint.setStyle(Paint.Style.FILL);
        // The number text starts in the ring colour. setTextColor replaces it, and mTextColor's
        // own default takes effect only through that setter.
        mTextPaint.setColor(mRingColor);
        mTextPaint.setTextSize(mRadius);

        // 画中间的说明文字
        mSystemTextPaint = new Paint();
        mSystemTextPaint.setAntiAlias(true); // 设置画笔为抗锯齿
        mSystemTextPaint.setStyle(Paint.Style.FILL);
        mSystemTextPaint.setColor(0xff000000);
        mSystemTextPaint.setTextSize(mRadius/8*5);
    }

    private void init(Context context) {
        polygonPaint = new Paint();          // 创建画笔，九边形
        polygonPaint.setAntiAlias(true);     // 抗锯尺
        polygonPaint.setAlpha(255);
        polygonPaint.setStyle(Paint.Style.FILL);   // 实心

        regionColorPaint = new Paint();      // 创建画笔区域颜色
        regionColorPaint.setStyle(Paint.Style.STROKE); // 设置空心
        regionColorPaint.setAlpha(150);     //  透明度
        regionColorPaint.setAntiAlias(true); // 抗锯尺

        // Every default score is 100, so each ring is full until setData supplies other values.
        BodyConstitutionPoint point0 = new BodyConstitutionPoint("神经系统",100.0);//注意顺序
        BodyConstitutionPoint point1 = new BodyConstitutionPoint("免疫系统",100.0);
        BodyConstitutionPoint point2 = new BodyConstitutionPoint("内分泌系统",100.0);
        BodyConstitutionPoint point3 = new BodyConstitutionPoint("生殖系统",100.0);
        BodyConstitutionPoint point4 = new BodyConstitutionPoint("循环系统",100.0);
        BodyConstitutionPoint point5 = new BodyConstitutionPoint("运动系统",100.0);
        BodyConstitutionPoint point6 = new BodyConstitutionPoint("呼吸系统",100.0);
        BodyConstitutionPoint point7 = new BodyConstitutionPoint("泌尿系统",100.0);
        BodyConstitutionPoint point8 = new BodyConstitutionPoint("消化系统",100.0);
        Points.add(point0);
        Points.add(point1);
        Points.add(point2);
        Points.add(point3);
        Points.add(point4);
        Points.add(point5);
        Points.add(point6);
        Points.add(point7);
        Points.add(point8);

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSex(canvas);
        drawRegion(canvas);
    }
    private void drawSex(Canvas canvas)  {
        // Integer division comes first: a width of 1080 gives 1080/15 = 72, times 3 = 216, so
        // BGcenterX = 216 and BGcenterY = 388.8.
        float radius = (getWidth()/15*3F);
        BGcenterX = radius;
        BGcenterY= (1.8f*radius);
        // The stroke is half of 2.8 times the centre x, 302.4 at that width. With the 2.7x radius
        // below, the ring spans about 432 to 734 pixels from the centre and touches the filled
        // 2.0x disc.
        regionColorPaint.setStrokeWidth((BGcenterX*2.8f)/2);
        // The gradient line runs from the left edge, one third of the way down, to the top right
        // corner, and reaches the second colour fully at 80 percent of its length.
        LinearGradient linearGradient3 = new LinearGradient(0, getMeasuredHeight()/3, getMeasuredWidth(), 0, new int[]{
                ContextCompat.getColor(context, R.color.gradient_Violet),
                ContextCompat.getColor(context, R.color.gradient_blue)
        },new float[]{0f,0.8f}, Shader.TileMode.CLAMP);

        regionColorPaint.setShader(linearGradient3);

        canvas.drawCircle(BGcenterX, BGcenterY, 2.7f*BGcenterX, regionColorPaint);

        LinearGradient linearGradient2 = new LinearGradient(getMeasuredWidth()/3, 0, 0, getMeasuredHeight(), new int[]{
                ContextCompat.getColor(context, R.color.gradient_blue),
                ContextCompat.getColor(context, R.color.gradient_Violet)
         },new float[]{0f,0.8f},  Shader.TileMode.CLAMP);

        polygonPaint.setShader(linearGradient2);
        canvas.drawCircle(BGcenterX, BGcenterY, 2.0f*BGcenterX, polygonPaint);

        // Any value other than exactly "男" selects the woman image; a null Sex throws here.
        if(this.Sex.equals("男")){
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.male)).getBitmap();
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            // The cast applies to BGcenterX before the integer arithmetic, so 216 gives 216*35/10
            // = 756 pixels. The height keeps the source aspect ratio through bh*W/bw.
            int W=(int)BGcenterX*35/10;
            bitmap = setImgSize(bitmap, W, bh*W/bw);
            bw = bitmap.getWidth();
            bh = bitmap.getHeight();
            // Subtracting half the scaled size centres the image on the disc.
            canvas.drawBitmap(bitmap, (BGcenterX-(bw/2)),BGcenterY-(bh/2), null);
        }else{
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.woman)).getBitmap();
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            int W=(int)BGcenterX*35/10;
            bitmap = setImgSize(bitmap, W, bh*W/bw);
            bw = bitmap.getWidth();
            bh = bitmap.getHeight();
            canvas.drawBitmap(bitmap, (BGcenterX-(bw/2)),BGcenterY-(bh/2), null);
        }
        canvas.save();
    }

    //修改bitmap大小
    public Bitmap setImgSize(Bitmap bm, int newWidth, int newHeight){
// 获得图片的宽高.
        int width = bm.getWidth();
        int height = bm.getHeight();
// 计算缩放比例.
       float scaleWidth = ((float) newWidth) / width;
       float scaleHeight = ((float) newHeight) / height;
// 取得想要缩放的matrix参数.
        Matrix matrix = new Matrix();
        // Separate x and y factors let the result differ from the source aspect ratio; drawSex
        // passes a proportional height. createBitmap applies the matrix over the whole source with
        // filtering on.
        matrix.postScale(scaleWidth, scaleHeight);
// 得到新的图片.
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }
    /**
     * Centre of the gender disc. drawSex writes it and drawRegion reads it within the same onDraw;
     * both are zero before the first draw.
     */
    public float BGcenterX;
    public float BGcenterY;

    private float mXCenter;
    private float mYCenter;//圆心坐标

    /**
     * For each point this fills a circle and draws a full background ring. When the score is
     * positive it overlays a progress arc and the integer score. It always writes the system name
     * below the ring.
     */
    private void drawRegion(Canvas canvas) {
        Path path = new Path();
        // Sizes scale with BGcenterX: at 216, mRadius = 216/7*2 ≈ 61.7 and the stroke ≈ 17.6, so
        // the system circles shrink and grow with the view width.
        mRadius=(BGcenterX/7)*2;
        mStrokeWidth=(mRadius/7)*2;
        mRingPaintBg.setStrokeWidth(mStrokeWidth);
        mRingPaint.setStrokeWidth(mStrokeWidth);
        mSystemTextPaint.setTextSize(mRadius/8*5);
        //      x = R * sin(angle)
        //      y = R * cos(angle)

        for (int i = 0; i < Points.size(); i++) {
            // 前4个在内圈，其余在外圈
            if (i<4){
                // Inner slots use the multipliers 3, 5, 7 and 9, giving about 0.94, 1.57, 2.20 and
                // 2.83 radians. Angle 0 points straight up and angles grow clockwise, so i = 1
                // sits directly to the right at a distance of 2*BGcenterX.
                angle=(float) ((i*2+3)*0.31415927);
                double y = (BGcenterY-(BGcenterX*2.0f*Math.cos(angle))); //y
                double x = (BGcenterX+(BGcenterX*2.0f*Math.sin(angle))); //x
                mXCenter=(float) x;
                mYCenter=(float) y;
                canvas.drawCircle(mXCenter, mYCenter, mRadius, mCirclePaint);
                mRingRadius = mRadius + mStrokeWidth / 2;
                mTextPaint.setTextSize(mRadius);
            }else {
                // Outer slots use the multipliers 5, 7, 9, 11 and 13 for i = 4 to 8, about 1.26 to
                // 3.27 radians. They sit at a distance of 3.4*BGcenterX with circles 10 percent
                // larger; points past index 8 keep stepping clockwise.
                angle=(float) ((i*2-3)*0.25132743);
                double y = (BGcenterY-(BGcenterX*3.4f*Math.cos(angle))); //y
                double x = (BGcenterX+(BGcenterX*3.4f*Math.sin(angle))); //x
                mXCenter=(float) x;
                mYCenter=(float) y;
                canvas.drawCircle(mXCenter, mYCenter, mRadius*1.1f, mCirclePaint);
                mRingRadius = (mRadius*1.1f) + mStrokeWidth / 2;
                mTextPaint.setTextSize(mRadius*1.1f);
            }
            Log.d("angle","angle:"+angle+"  mRadius:"+mRadius+"  mStrokeWidth:"+mStrokeWidth+"  mRingRadius:"+mRingRadius);
            // The oval is the square of side 2*mRingRadius around the circle centre, so drawArc
            // traces the stroke at mRingRadius.
            RectF oval = new RectF();
            oval.left = (mXCenter - mRingRadius);
            oval.top = (mYCenter - mRingRadius);
            oval.right = mRingRadius * 2 + (mXCenter - mRingRadius);
            oval.bottom = mRingRadius * 2 + (mYCenter - mRingRadius);
            canvas.drawArc(oval, 0, 360, false, mRingPaintBg); // 画圆环背景
            // The cast truncates the score, so 87.9 becomes 87, and both the arc and the number
            // use this truncated value.
            mProgress=(int)Points.get(i).getConversionScore();
            // A score of zero or below draws only the background ring and no number.
            if (mProgress>0){
                RectF oval2 = new RectF();
                oval2.left = (mXCenter - mRingRadius);
                oval2.top = (mYCenter - mRingRadius); // 上面
                oval2.right = mRingRadius * 2 + (mXCenter - mRingRadius);
                oval2.bottom = mRingRadius * 2 + (mYCenter - mRingRadius);
                // The sweep starts at the top (-90 degrees) and runs clockwise, so a score of 75
                // gives 270 degrees. Values over 100 sweep past a full turn.
                canvas.drawArc(oval2, -90, ((float)(mProgress) / mTotalProgress) * 360, false, mRingPaint); // 根据进度画圆环
                // 画圆中间的进度百分比文字
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent);
                String text = mProgress + "";
                mTxtWidth = mTextPaint.measureText(text, 0, text.length());
                // Subtracting half the width centres the number horizontally. Adding a quarter of
                // the font height moves the baseline down so the digits sit roughly centred
                // vertically.
                canvas.drawText(text, mXCenter - mTxtWidth / 2, mYCenter + mTxtHeight / 4, mTextPaint);
            }
        // 画圆下面的说明文字
        Paint.FontMetrics fm2 = mSystemTextPaint.getFontMetrics();
        mTxtSHeight = (int) Math.ceil(fm2.descent - fm2.ascent);
        // Each point must supply a non-null name, since measureText reads its length.
        mSystemText=Points.get(i).getBodyConstitutionTypes();
        mTxtSWidth = mSystemTextPaint.measureText(mSystemText, 0, mSystemText.length());
        // The baseline lies one line height below the ring's outer edge, so the label clears the
        // stroke.
        canvas.drawText(mSystemText, mXCenter - mTxtSWidth / 2, mYCenter + mRingRadius + mTxtSHeight + mStrokeWidth / 2, mSystemTextPaint);
        canvas.save();
        canvas.restore();
        }
    path.close();
    }

    public void setTextColor(int color) {
        mTextColor = color;
        // This affects only the score digits; the labels keep mSystemTextPaint's black.
        mTextPaint.setColor(mTextColor);
        postInvalidate();
    }
    public void setData(List<BodyConstitutionPoint> points,String sex){
        // This stores the caller's list itself, not a copy, so later changes to it show on the
        // next redraw; its order sets placement as in init.
        this.Points=points;
        this.Sex=sex;
        postInvalidate();
    }
}
