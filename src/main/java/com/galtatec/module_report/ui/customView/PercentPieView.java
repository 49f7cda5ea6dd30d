/*
 * Draws a pie chart of percentage values pushed toward the left edge, with a column of colored
 * legend dots and names to its right. The setData overloads replace the value, name and color
 * lists (or the list of checked names) and call invalidate. onSizeChanged derives the center,
 * radius, pie bounds, text size and legend spacing from the measured size, and onDraw reads them.
 * Every slice is drawn as a filled wedge, and slices whose name is checked also get an inner name
 * and percent label plus a small pointer triangle. The name and color lists are read by the same
 * index as the values, so they must be at least as long.
 */
package com.galtatec.module_report.ui.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.module_report.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * 描述：自定义环形图
 */
public class PercentPieView extends View {

    /**
     * Used for any side measured as wrap_content (AT_MOST) in onMeasure.
     */
    public static final int DEFAULT_WIDTH = 300;
    public static final int DEFAULT_HEIGHT = 300;

    // 画笔
    private Paint mArcPaint;

    /**
     * Fills the pointer triangles in drawData and measures the sum string in setData; init forces
     * its text size to 0.
     */
    private Paint centerTextPaint;

    /**
     * Draws slice labels and legend names; its text size is recomputed from the view width in
     * onSizeChanged.
     */
    private Paint dataPaint;

    /**
     * Fills the legend dots and is recolored for each slice before drawing.
     */
    private Paint SmallCriclePaint;

    private Rect centerTextBound = new Rect();

    /**
     * Scratch bounds reused by drawData to center each label string it measures.
     */
    private Rect dataTextBound = new Rect();

    // 实例变量
    private ArrayList<Float> numbers = new ArrayList<>();
    private ArrayList<String> names = new ArrayList<>();
    /**
     * Names whose slices get an inner label and pointer; they are matched with equals against
     * names, so an entry matching no name has no effect.
     */
    private ArrayList<String> CheckNames = new ArrayList<>();
    private ArrayList<Integer> colors = new ArrayList<>();

    private Random random = new Random();
    /**
     * 文字大小（中心文字）
     */
    private float centerTextSize = 50.0F;

    /**
     * 文字大小（数据文字）
     */
    private float dataTextSize = 40.0F;

    /**
     * 文字颜色（中心文字）
     */
    private int centerTextColor = Color.parseColor("#666666");

    /**
     * 文字颜色（数据文字）
     */
    private int dataTextColor = Color.parseColor("#36444E");

    /**
     * 圆弧宽度
     */
    private float circleWidth = 150.0F;

    /**
     * 总和
     */
    private int sum;

    /**
     * A quarter of the smaller side; the pie itself is drawn at 1.7 times this.
     */
    private float radius;

    private RectF rectF;

    private int centerX;

    private int centerY;

    /**
     * Horizontal shift applied to the canvas before drawing; a negative value moves everything
     * left.
     */
    private float translateX = 0;//位移距离

    private float TextPaddingY = 0;//饼状图说明文字的垂直间距

    /**
     * Legend x position, in the translated canvas coordinates used while drawing.
     */
    private float TextPaddingX = 0;//饼状图说明文字的水平位置

    //构造方法
    public PercentPieView(Context context) {
        super(context);
        // Skips styled attributes, so the field initializers stay in effect.
        init();
    }

    public PercentPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute falls back to the current field value when it is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PieView);
        centerTextSize = ta.getDimension(R.styleable.PieView_centerTextSize, centerTextSize);
        dataTextSize = ta.getDimension(R.styleable.PieView_dataTextSize, dataTextSize);
        circleWidth = ta.getDimension(R.styleable.PieView_circleWidth, circleWidth);
        centerTextColor = ta.getColor(R.styleable.PieView_centerTextColor, centerTextColor);
        dataTextColor = ta.getColor(R.styleable.PieView_dataTextColor, dataTextColor);
        ta.recycle();
        init();
    }

    private void init() {
        // Overrides any value read from attributes, so centerTextPaint always gets text size 0.
        centerTextSize=0;
        //画笔
        mArcPaint = new Paint();
        mArcPaint.setStrokeWidth(circleWidth);
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStyle(Paint.Style.FILL);

        centerTextPaint = new Paint();
        centerTextPaint.setTextSize(centerTextSize);
        centerTextPaint.setAntiAlias(true);
        centerTextPaint.setStyle(Paint.Style.FILL);
        centerTextPaint.setColor(centerTextColor);

        dataPaint = new Paint();
        dataPaint.setStrokeWidth(2);
        dataPaint.setTextSize(dataTextSize);
        dataPaint.setAntiAlias(true);
        dataPaint.setColor(dataTextColor);

        SmallCriclePaint=new Paint();
        SmallCriclePaint.setAntiAlias(true);

        // 默认数据
        numbers.add(28.9F);
        numbers.add(16.4F);
        numbers.add(5.2F);
        numbers.add(6.29F);
        numbers.add(10.2F);
        numbers.add(13.2F);
        numbers.add(8.0F);
        numbers.add(8.8F);
        numbers.add(2.5F);
        names.add("平和质");
        names.add("阳虚质");
        names.add("阴虚质");
        names.add("痰湿质");
        names.add("湿热质");
        names.add("气虚质");
        names.add("血瘀质");
        names.add("气郁质");
        names.add("特禀质");

        colors.add(Color.parseColor("#BDDB97"));
        colors.add(Color.parseColor("#EE9D35"));
        colors.add(Color.parseColor("#F4B2AA"));
        colors.add(Color.parseColor("#A7DAE4"));
        colors.add(Color.parseColor("#A48DC1"));
        colors.add(Color.parseColor("#F9D29E"));
        colors.add(Color.parseColor("#D96BA3"));
        colors.add(Color.parseColor("#818BC4"));
        colors.add(Color.parseColor("#7DC6A7"));
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super already sets a size from the specs; it is replaced below only when a side is
        // AT_MOST.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        if (widthModel == MeasureSpec.AT_MOST && heightModel == MeasureSpec.AT_MOST) {
            //宽高都是wrap_content
            setMeasuredDimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        } else if (widthModel == MeasureSpec.AT_MOST) {
            //宽wrap_content
            setMeasuredDimension(DEFAULT_WIDTH, height);
        } else if (heightModel == MeasureSpec.AT_MOST) {
            //高wrap_content
            setMeasuredDimension(width, DEFAULT_HEIGHT);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        // Integer division happens before the cast, so a 1002-pixel side gives radius 250.
        radius = (float) (Math.min(getMeasuredWidth(), getMeasuredHeight()) / 4);
        // Scales linearly with width: 1080 pixels gives 38, 540 gives 19.
        dataTextSize = getMeasuredWidth() / 1080.0F * 38.0F;//文字大小
        dataPaint.setTextSize(dataTextSize);
        // A square of side 3.4 × radius around the center, which covers 85% of the smaller side.
        rectF = new RectF(centerX - radius *1.7F, centerY - radius *1.7F, centerX + radius*1.7F, centerY + radius*1.7F);
        TextPaddingY = getMeasuredHeight()/10;//饼状图说明文字的垂直间距
        // The legend sits 0.4 × radius to the right of the pie's right edge.
        TextPaddingX = centerX + radius *(float) 2.1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateAndDraw(canvas);
    }

    // 计算并绘制
    private void calculateAndDraw(Canvas canvas) {
        // 移动canvas
        translateX = 0 - (centerX - radius * (float) 1.8);//紧贴左边
        // Leaves a gap of 0.1 × radius at the left: width 1080 and height 1080 give centerX 540
        // and radius 270, so the shift is -54 and the pie's left edge moves from 81 to 27.
        canvas.translate(translateX, 0);

        // 如果数据为空，不做绘制
        if (numbers == null || numbers.size() == 0)
            return;

        // 在画布上画扇形
        float currentCount = 0;
        // Values count as percentages of 100, not of their sum, and the last slice takes whatever
        // remains. With the defaults the first eight sum to 96.99, that is 349.164°, so the 2.5
        // slice is drawn at 10.836° rather than 9°.
        for (int i = 0; i < numbers.size(); i++) {
            float currentPercent = numbers.get(i) / 100;
            float currentAngle;
            if (i == numbers.size() - 1) {// 最后一个扇形不计算，直接取剩余角度
                currentAngle = 360 - currentCount;
            } else {// 其他扇形都需计算
                // Each slice but the last takes its exact share of 360 degrees. For 28.9 that is
                // 360 * 0.289 = 104.04.
                currentAngle = 360 * currentPercent;
            }
            drawArc(canvas, currentCount, currentAngle, colors.get(i));
            // The running total keeps the fractional part of each angle.
            currentCount += currentAngle;

            // The arc is already drawn at this point; a zero value adds no sweep in drawArc.
            if (numbers.get(i) <= 0) {// 当前数据为0，扇形为0，不绘制数据
                continue;
            }

            // 只为选中的种类绘制说明
            for (int j = 0; j < CheckNames.size(); j++) {
                if (CheckNames.get(j).equals(names.get(i))) {
                    // drawArc puts 0 degrees at three o'clock, while calculatePosition puts 0 at
                    // twelve o'clock. Adding 90 converts between the two, and subtracting half the
                    // angle aims at the slice's middle. A first slice of 104.04 gives 104.04 + 90 -
                    // 52.02 = 142.02.
                    drawData(canvas, currentCount + 90 - (currentAngle / 2), i, currentPercent);
                }
            }
            // The row is placed by index i, so a slice skipped above leaves an empty gap in the
            // legend.
            ArrayTextAndCricle(canvas, i);

        }

    }

    /**
     * Draws legend row i at height TextPaddingY × (i + 1): a dot of radius font8, then the name
     * 1.5 × font8 to its right, lowered by half a font8.
     */
    public void ArrayTextAndCricle(Canvas canvas, int i) {

        SmallCriclePaint.setAlpha(255);
        SmallCriclePaint.setColor(colors.get(i));
        canvas.drawCircle(TextPaddingX, TextPaddingY + TextPaddingY*i, getResources().getDimension(R.dimen.font8), SmallCriclePaint);
        canvas.drawText(names.get(i), TextPaddingX + getResources().getDimension(R.dimen.font8)*(float) 1.5, (TextPaddingY*i) + TextPaddingY + getResources().getDimension(R.dimen.font8) * (float) 0.5, dataPaint);
    }


    // 计算圆角位置（饼状图中种类说明和百分比的位置）
    private float[] calculatePosition(float currentAngle) {
        // Sine gives x and cosine gives y, so 0° points to twelve o'clock and angles grow
        // clockwise; y is subtracted because screen y grows downward. At 1.3 × radius the point
        // lies inside the pie edge at 1.7.
        float x = (float) (Math.sin(Math.toRadians(currentAngle)) * radius * (1.3));
        float y = (float) (Math.cos(Math.toRadians(currentAngle)) * radius * (1.3));

        return new float[]{centerX + x, centerY - y};
    }

    // 计算圆角位置（饼状图三角形）
    private float[] RadianEdge(float currentAngle, float radiuNum) {
        // Same mapping as calculatePosition, but at radiuNum times the radius.
        float x = (float) (Math.sin(Math.toRadians(currentAngle)) * radius * (radiuNum));
        float y = (float) (Math.cos(Math.toRadians(currentAngle)) * radius * (radiuNum));

        return new float[]{(float) centerX + x, centerY - y};
    }

    private void drawData(Canvas canvas, float currentAngle, int i, float percent) {

        // 计算说明文字位置
        float controlX = calculatePosition(currentAngle)[0];
        float controlY = calculatePosition(currentAngle)[1];
        // 计算名字的尺寸
        dataPaint.getTextBounds(names.get(i), 0, names.get(i).length(), dataTextBound);
        // The name is centered horizontally at the control point and raised 20 pixels; the percent
        // is drawn lower on the same center line.
        canvas.drawText(names.get(i), controlX - (dataTextBound.width() / 2), controlY + (dataTextBound.height() / 2) - 20, dataPaint);

        // 绘制百分比
        DecimalFormat format = new DecimalFormat("0.0");
        // Turns the fraction back into a percent with one decimal: 0.289 gives "28.9%".
        String humanPercent = format.format(percent * 100) + "%";
        dataPaint.getTextBounds(humanPercent, 0, humanPercent.length(), dataTextBound);
        canvas.drawText(humanPercent, controlX - (dataTextBound.width() / 2), controlY + dataTextBound.height() * 2 - 20, dataPaint);
        //三角形尖位置坐标
        float xy0[] = {
                RadianEdge(currentAngle, (float) (1.6))[0],
                RadianEdge(currentAngle, (float) (1.6))[1]
        };

        //三角形两个宽度两个坐标
        float xy2[] = {
                RadianEdge(currentAngle + (float) 3.2, (float) (1.75))[0],
                RadianEdge(currentAngle + (float) 3.2, (float) (1.75))[1]
        };
        float xy3[] = {
                RadianEdge(currentAngle - (float) 3.2, (float) (1.75))[0],
                RadianEdge(currentAngle - (float) 3.2, (float) (1.75))[1]
        };

        Path trianglePath = new Path();
        trianglePath.reset();
        trianglePath.moveTo(xy0[0], xy0[1]);
        trianglePath.lineTo(xy2[0], xy2[1]);
        trianglePath.lineTo(xy3[0], xy3[1]);
        trianglePath.close();//使这些点构成封闭的多边形
        canvas.drawPath(trianglePath, centerTextPaint);

    }

    // 画扇形图
    private void drawArc(Canvas canvas, float startAngle, float angle, int color) {
        // The sweep begins at startAngle, and the wedge is closed through the center because
        // useCenter is true.
        mArcPaint.setColor(color);
        // 非零扇形多画0.6度，减少相邻扇形间的缝隙
        if (angle != 0)
            angle += 0.6f;
        // The extra sweep extends into the next slice, which is drawn later and covers it; the
        // last slice's extra overlaps the first.
        canvas.drawArc(rectF, startAngle, angle, true, mArcPaint);
    }

    // 生成随机RGB颜色
    private int randomColor() {
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    /**
     * 设置需要显示说明的种类
     * @param names2
     */
    public void setData(ArrayList<String> names2) {
        // A null or empty list keeps the previous selection; a non-empty list is stored by
        // reference, not copied.
        if(!Utils.isEmpty(names2)){
            CheckNames=names2;
        }
        invalidate();
    }


    public void setData(ArrayList<Float> nums, ArrayList<String> names) {
        // 数据不可为空，大小不可为0
        if (nums == null || nums.size() == 0 || names == null || names.size() == 0 )
            return;
        // 两个数组需匹配
        if (nums.size() != names.size())
            return;
        this.numbers = nums;
        this.names = names;

        // Colors are rebuilt with one random color per value, so each call recolors the chart.
        colors = new ArrayList<>();
        for (int i = 0; i < nums.size(); i++) {
            colors.add(Color.WHITE);
        }
        // sum is an int, so each compound addition truncates: 28.9 gives 28, then adding 16.4
        // gives 44.
        sum = 0;
        for (int i = 0; i < numbers.size(); i++) {
            sum += nums.get(i);
            colors.set(i,randomColor());
        }
        centerTextPaint.getTextBounds(sum + "", 0, (sum + "").length(), centerTextBound);
        invalidate();
    }

    // 带颜色值的数据加入
    public void setData(ArrayList<Float> numbers, ArrayList<String> names, ArrayList<Integer> colors) {
        // 数据不可为空，大小不可为0
        if (numbers == null || numbers.size() == 0 || names == null || names.size() == 0
                || colors == null || colors.size() == 0)
            return;
        // 三个数组需匹配
        if (numbers.size() != names.size() || numbers.size() != colors.size())
            return;
        this.numbers = numbers;
        this.names = names;
        this.colors = colors;
        sum = 0;
        for (int i = 0; i < this.numbers.size(); i++) {
            sum += numbers.get(i);
        }
        centerTextPaint.getTextBounds(sum + "", 0, (sum + "").length(), centerTextBound);
        invalidate();
    }
}
