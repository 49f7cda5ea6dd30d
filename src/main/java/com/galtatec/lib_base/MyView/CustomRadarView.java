/*
 * Draws a radar chart of nine named scores inside a custom View; the scores start at zero in init.
 * onSizeChanged sets the center and the outer radius. onDraw then paints the layered polygon grid,
 * the spokes, the labels and the filled score polygon with a dot on each vertex, in that order, so
 * each later step sits on top of the earlier ones. All four steps share centerX, centerY, radius,
 * angle and count, and place axis i at angle i times 2π/count, clockwise from straight up. The
 * setters change scores, highlighted names, counts and paints, and most of them request a redraw.
 */
package com.galtatec.lib_base.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galtatec.lib_base.R;

import java.util.ArrayList;
import java.util.List;

public class CustomRadarView extends View {

    private Context context;

    private Paint polygonPaint; // 网格画笔
    private Paint mTextPaint; // 字体画笔
    private Paint mLinePaint; // 对角线画笔
    private Paint circlePaint; // 画圆的画笔
    private Paint regionColorPaint; // 区域颜色画笔

    private int mWidth; // 控件宽度
    private int mHeight; // 控件高度
    private int centerX; // 圆心坐标
    private int centerY;

    private float radius; // 网格最大半径
    /**
     * Radians between neighbouring axes, recomputed from count in init, drawLine and setCount;
     * with 9 axes it is 2π/9, about 0.698 (40 degrees).
     */
    private float angle; // 每个角的弧度
    /**
     * Number of grid steps; drawLine spaces the layers radius/(mCount - 1) apart, so with 10 the
     * outermost layer lies one step beyond radius.
     */
    private int mCount = 10; // 网格层数
    /**
     * Number of axes drawn; labels appear only when it equals Points.size(), and the region only
     * when it is not larger.
     */
    private int count = 9; // 数据个数
    /**
     * Score that reaches the full radius in drawRegion; larger scores reach past it.
     */
    private float maxValue = 100; // 数据最大值

    private int mLineColor = Color.GRAY; // 网格线条颜色
    private int mValueColor = Color.BLUE; // 数据字体颜色
    private int mTextColor = Color.BLACK; // 标题字体颜色

    /**
     * Compared with each point's type name to highlight its label and its dot.
     */
    String MainBody = "";
    String secondaryBody = "";


    /**
     * One entry per axis in drawing order, so entry i sits at angle * i; setData changes scores
     * but never adds or removes entries.
     */
    private List<BodyConstitutionPoint> Points = new ArrayList<>();

    public CustomRadarView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public CustomRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public CustomRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;
        centerX = mWidth / 2;
        centerY = mHeight / 2;
        // 网格最大半径取宽高较小值一半的0.7倍
        radius = Math.min(mWidth, mHeight) / 2 * 0.7f;
        // Requests a redraw so the grid is painted with the new center and radius.
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 初始化画笔
     */
    private void init(Context context) {
        angle = (float) (Math.PI * 2 / count);

        polygonPaint = new Paint();
        polygonPaint.setColor(ContextCompat.getColor(context, R.color.white));     //多边形的颜色，且只有边框
        polygonPaint.setAntiAlias(true);
        polygonPaint.setStyle(Paint.Style.STROKE);

        mTextPaint = new Paint();
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.black));    //文字颜色
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.font12));

        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(1);

        mLinePaint.setColor(ContextCompat.getColor(context, R.color.white)); //对角线的颜色

        circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(context, R.color.yellow));    //圆点颜色
        circlePaint.setStrokeWidth(1);
        circlePaint.setAntiAlias(true);

        regionColorPaint = new Paint();
        regionColorPaint.setColor(ContextCompat.getColor(context, R.color.lightcoral)); //绘制的颜色
        regionColorPaint.setStyle(Paint.Style.FILL);
        // Set after setColor because setColor replaces the alpha; 175 of 255 lets the grid show
        // through the score region drawn over it.
        regionColorPaint.setAlpha(175);
        regionColorPaint.setAntiAlias(true);


        // Seeds the nine axes with score 0; this order sets their clockwise placement from the
        // top, and setData matches incoming entries against these exact names.
        BodyConstitutionPoint p1 = new BodyConstitutionPoint("平和质", 0);
        BodyConstitutionPoint p2 = new BodyConstitutionPoint("气虚质", 0);
        BodyConstitutionPoint p3 = new BodyConstitutionPoint("湿热质", 0);
        BodyConstitutionPoint p4 = new BodyConstitutionPoint("阴虚质", 0);
        BodyConstitutionPoint p5 = new BodyConstitutionPoint("气郁质", 0);
        BodyConstitutionPoint p6 = new BodyConstitutionPoint("阳虚质", 0);
        BodyConstitutionPoint p7 = new BodyConstitutionPoint("痰湿质", 0);
        BodyConstitutionPoint p8 = new BodyConstitutionPoint("血瘀质", 0);
        BodyConstitutionPoint p9 = new BodyConstitutionPoint("特禀质", 0);

        Points.add(p1);
        Points.add(p2);
        Points.add(p3);
        Points.add(p4);
        Points.add(p5);
        Points.add(p6);
        Points.add(p7);
        Points.add(p8);
        Points.add(p9);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Order matters: each call paints over the previous ones, so the region and its dots end
        // up on top.
        drawLine(canvas); // 绘制多边形网格
        drawGridLine(canvas); // 绘制中心到各顶点的连线
        drawText(canvas); // 绘制文本
        drawRegion(canvas); // 绘制覆盖区域
    }

    /**
     * 绘制多边形网格
     */
    private void drawLine(Canvas canvas) {
        Path path = new Path();
        // Layer i gets radius r * i; e.g. radius 180 and mCount 10 give r = 20, so layer 9 is 180
        // (the spoke length) and layer 10 is 200.
        float r = radius / (mCount - 1); // r是蜘蛛丝之间的间距
        angle = (float) (Math.PI * 2 / count);

        //绘制多边形
        for (int i = mCount; i > 2; i--) {
            float curR = r * i; //当前半径
            path.reset();

            for (int j = 0; j < count; j++) {
                if (0 == j) {
                    // First vertex straight up; the others go clockwise, with y minus cos because
                    // screen y grows downward.
                    path.moveTo(centerX, centerY - curR);
                } else {
                    path.lineTo((float) (centerX + curR * Math.sin(angle * j)), (float) (centerY - curR * Math.cos(angle * j)));

                }
            }
            path.close();

            //不同层数范围赋予不同颜色，部分层被跳过
            if (i == 3) {
                polygonPaint.setColor(ContextCompat.getColor(context, R.color.InnerRingPurples));
                polygonPaint.setStyle(Paint.Style.FILL);//实心填充
                polygonPaint.setAntiAlias(true);  //消除锯齿

            } else if (i == 4) {

                polygonPaint.setColor(ContextCompat.getColor(context, R.color.InnerRingPurple));
                polygonPaint.setStyle(Paint.Style.FILL);
                polygonPaint.setAntiAlias(true);

            } else if (i == 6) {

                polygonPaint.setColor(ContextCompat.getColor(context, R.color.MiddleRingPurple)); //中环
                polygonPaint.setStyle(Paint.Style.FILL);
                polygonPaint.setAntiAlias(true);
                // With the loop's own decrement the next pass is layer 4, so the middle fill spans
                // from 6/9 down to 4/9 of radius when mCount is 10.
                i--;

            } else if (i == 9) {

                polygonPaint.setColor(ContextCompat.getColor(context, R.color.OuterRingPurple)); //外环
                polygonPaint.setStyle(Paint.Style.FILL);
                polygonPaint.setAntiAlias(true);
                // With the loop's decrement the next pass is layer 6, skipping 8 and 7.
                i = i - 2;

            } else if (i == 10) {

                polygonPaint.setColor(ContextCompat.getColor(context, R.color.transparent));
                polygonPaint.setStyle(Paint.Style.FILL);
                polygonPaint.setAntiAlias(true);

            }

            canvas.drawPath(path, polygonPaint);

            //恢复画笔属性继续下一轮循环
            polygonPaint.setColor(ContextCompat.getColor(context, R.color.white));
            polygonPaint.setAntiAlias(true);
            polygonPaint.setStyle(Paint.Style.STROKE);
            polygonPaint.setAlpha(255);


            canvas.drawPath(path, polygonPaint); //再画一遍白色边框


        }

    }

    /**
     * 绘制中心到各顶点的连线
     */
    private void drawGridLine(Canvas canvas) {
        Path path = new Path();

        for (int i = 0; i < count; i++) {
            // Spokes run to radius, which is the layer-9 polygon when mCount is 10; angle was just
            // refreshed by drawLine in the same onDraw.
            float x = (float) (centerX + radius * Math.sin(angle * i));
            float y = (float) (centerY - radius * Math.cos(angle * i));
            path.reset();
            path.moveTo(centerX, centerY);
            path.lineTo(x, y);
            canvas.drawPath(path, mLinePaint);
        }
    }

    /**
     * 绘制字体
     */


    private void drawText(Canvas canvas) {

        // After setCount to anything other than the nine seeded entries, no labels are drawn.
        if(count != Points.size()){
            return;
        }
        double MainBodyScore = 0;

        for (int i = 1; i < Points.size(); i++) {
            if (Points.get(i).getConversionScore() >= MainBodyScore && i != 0) {
                MainBodyScore = Points.get(i).getConversionScore();
            }
        }


        if (!(MainBodyScore >= Points.get(0).getConversionScore())) {
            if (Points.get(0).getConversionScore() > 60) {


            } else if (Points.get(0).getConversionScore() == 60) {

            }
        }

        for (int i = 0; i < count; i++) {

            String strs = Points.get(i).getBodyConstitutionTypes();

            Typeface tf1 = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);//字体加粗
            Typeface tf0 = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);


            // Names equal to MainBody or secondaryBody get the highlight style; every label resets
            // color, alpha, size and typeface, so settings from the previous label never carry
            // over.
            if (strs.equals(MainBody) || strs.equals(secondaryBody)) {  //主体质或次体质的文字加粗加大显示
                // Alpha is set after color because setColor replaces it.
                mTextPaint.setColor(ContextCompat.getColor(context, R.color.SelectedWord));    //选中点颜色改变
                mTextPaint.setAlpha(255); //填充和描边都不透明
                mTextPaint.setTextSize(getResources().getDimension(R.dimen.font16));
                mTextPaint.setTypeface(tf1); //设置字体加粗

            } else {

                mTextPaint.setColor(ContextCompat.getColor(context, R.color.text_deep));
                mTextPaint.setAlpha(150);
                mTextPaint.setTextSize(getResources().getDimension((R.dimen.font14)));
                mTextPaint.setTypeface(tf0);  //设置字体正常


            }

            String str = Points.get(i).getBodyConstitutionTypes();
            Rect rect = new Rect();
            float fontHeight = rect.bottom - rect.top;
            float fontWidth = mTextPaint.measureText(str);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Full line height from the font metrics, used to push the label out past the grid.
            float texth = fm.descent - fm.ascent; //文字高度

            // The anchor sits beyond radius by half the text height horizontally and by the height
            // / 2.5 vertically.
            float x = (float) (centerX + (radius + texth / 2) * Math.sin(angle * i));
            float y = (float) (centerY - (radius + texth / 2.5) * Math.cos(angle * i));

            // Only i = 0 gives exactly 0. The CENTER alignment set here stays on mTextPaint, so
            // later labels are centered too and the offsets below shift centered text outward.
            if (angle * i == 0) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(str, x, y, mTextPaint);
            } else if (angle * i > 0 && angle * i < Math.PI / 2) {
                // E.g. with 9 axes, i = 1 (40 degrees) shifts right by a third of the text width
                // and down by a quarter of the text height; i = 3 (120 degrees) falls in the next
                // branch.
                canvas.drawText(str, x + mTextPaint.measureText(str) / 3, y + texth / 4, mTextPaint);
            } else if (angle * i >= Math.PI / 2 && angle * i < Math.PI) {
                canvas.drawText(str, x + mTextPaint.measureText(str) / 4, y + texth / 2, mTextPaint);
            } else if (angle * i >= Math.PI && angle * i < Math.PI * 3 / 2) {
                // E.g. i = 5 (200 degrees) shifts left by a quarter width; i = 7 (280 degrees)
                // takes the last branch and shifts left by a third.
                canvas.drawText(str, x - mTextPaint.measureText(str) / 4, y + texth / 2, mTextPaint);
            } else if (angle * i >= Math.PI * 3 / 2 && angle * i < Math.PI * 2) {
                canvas.drawText(str, x - mTextPaint.measureText(str) / 3, y + texth / 4, mTextPaint);
            }

        }
    }


    /**
     * 绘制区域
     */


    private void drawRegion(Canvas canvas) {

        // The region needs a score for every axis drawn; extra entries beyond count are ignored.
        if (count > Points.size()) {
            return;
        }
        Path path = new Path();
        // Inner offset, so a zero score sits at r from the center instead of on it; e.g. radius
        // 180 and count 9 give r = 20.
        float r = radius / count;


        double MainBodyScore = 0;

        for (int i = 1; i < Points.size(); i++) {
            if (Points.get(i).getConversionScore() >= MainBodyScore && i != 0) {
                MainBodyScore = Points.get(i).getConversionScore();
            }
        }


        if (!(MainBodyScore >= Points.get(0).getConversionScore())) {
            if (Points.get(0).getConversionScore() > 60) {


            } else if (Points.get(0).getConversionScore() == 60) {

            }
        }

        for (int i = 0; i < count; i++) {
            // Distance is r + percentage * (radius - r); e.g. score 50 of 100 with r = 20 and
            // radius 180 gives 20 + 0.5 * 160 = 100, and score 100 gives exactly radius.
            Double percentage = (Points.get(i).getConversionScore()) / maxValue; //求百分比，确定区域大小
            err:{
                float x = (float) (centerX + (r + percentage * (radius - r)) * Math.sin(angle * i));
                float y = (float) (centerY - (r + percentage * (radius - r)) * Math.cos(angle * i));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }

        }
        // Closes back to the first vertex so the polygon fills as one shape.
        path.close();
        // Painted after the grid and labels, so it overlays them at the paint's alpha.
        canvas.drawPath(path, regionColorPaint); //用上方色码涂色
        Path path4Points = new Path();
        for (int i = 0; i < count; i++) {
            Double percentage = (Points.get(i).getConversionScore()) / maxValue; //求百分比，确定圆点位置
            err:
            {
                // Same formula as the polygon, so each dot lands on its vertex.
                float x = (float) (centerX + ((r + percentage * (radius - r)) * Math.sin(angle * i)));
                float y = (float) (centerY - ((r + percentage * (radius - r)) * Math.cos(angle * i)));

                double a = Points.get(i).getConversionScore();
                String bodyc = Points.get(i).getBodyConstitutionTypes();

                // Highlighted points use the topcolor paint and the font5 dimension as dot radius;
                // the others use SelectedBall and font4.
                if (bodyc.equals(MainBody) || bodyc.equals(secondaryBody)) {
                    circlePaint.setColor(ContextCompat.getColor(context, R.color.topcolor));
                    circlePaint.setAlpha(180); //设置圆点透明度

                    canvas.drawCircle(x, y, this.getResources().getDimension(R.dimen.font5), circlePaint);
                } else {
                    circlePaint.setColor(ContextCompat.getColor(context, R.color.SelectedBall));
                    circlePaint.setAlpha(200);
                    canvas.drawCircle(x, y, this.getResources().getDimension(R.dimen.font4), circlePaint);

                }


            }
        }
    }


    /**
     * Does not request a redraw; the highlight appears on the next draw.
     */
    public void setBody(String mainBody, String s_Body) {
        MainBody = mainBody;
        secondaryBody = s_Body;
    }

    /**
     * 设置数据个数
     */
    public void setCount(int mCount) {
        // Points always holds nine entries, so any other count hides the labels, and a count above
        // nine also hides the region.
        this.count = mCount;
        angle = (float) (Math.PI * 2 / count);
        postInvalidate();
    }

    public void setLayerCount(int count) {

        // Layer colors in drawLine are matched by fixed layer numbers, so with another count the
        // colored bands land at other fractions of radius.
        this.mCount = count;
        postInvalidate();
    }

    /**
     * 设置线条颜色
     */
    public void setLineColor(int mLineColor) {
        this.mLineColor = mLineColor;
        // mLinePaint draws only the spokes, and nothing else resets its color.
        mLinePaint.setColor(mLineColor);
        postInvalidate();
    }

    /**
     * 设置字体颜色
     */
    public void setTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
        // Whenever labels are drawn, drawText sets a color on every label, which replaces this
        // one.
        mTextPaint.setColor(mTextColor);
        postInvalidate();
    }

    /**
     * 设置主体画笔
     */
    public void setMainPaint(Paint mainPaint) {
        // drawLine sets color, style, alpha and antialias on whichever paint is held here, on
        // every layer.
        this.polygonPaint = mainPaint;
        postInvalidate();
    }

    /**
     * 设置字体画笔
     */
    public void setTextPaint(Paint TextPaint) {
        // No redraw is requested; drawText still sets color, alpha, size, typeface and alignment
        // on this paint.
        this.mTextPaint = TextPaint;
    }

    /**
     * 设置数据覆盖区域颜色
     */
    public void setValuePaint(Paint valuePaint) {
        // This paint fills the score polygon in drawRegion.
        this.regionColorPaint = valuePaint;
        postInvalidate();
    }

    /**
     * 按体质类型匹配并更新对应分数
     */
    public void setData(List<BodyConstitutionPoint> data) {
        // Matches by type name; names with no seeded entry are ignored, and if a name repeats in
        // data, the last one wins.
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < Points.size(); j++) {
                if (Points.get(j).getBodyConstitutionTypes().equals(data.get(i).getBodyConstitutionTypes())) {
                    Points.get(j).setConversionScore(data.get(i).getConversionScore());
                }
            }
        }
        postInvalidate();
    }

    /**
     * 设置最大值
     */
    public void setMaxValue(float maxValue) {
        // No redraw is requested; drawRegion divides each score by this on the next draw.
        this.maxValue = maxValue;
    }
}
