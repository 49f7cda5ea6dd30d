/*
 * Draws a pie chart of percentage values, with a legend column to its right and optional labels
 * inside chosen slices. The constructors read styled attributes, and init builds the paints and a
 * default nine-entry data set. onSizeChanged derives the centre, base radius, pie bounds, label
 * text size and legend origin from the measured size; drawing needs it to have run because rectF
 * is created only there. onDraw shifts the canvas left, then for each value draws a slice, a
 * legend row and, for names listed in CheckNames, a label with a pointer triangle. The setData
 * overloads replace the parallel lists and call invalidate.
 */
package com.galtatec.lib_base.MyView;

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

import com.galtatec.lib_base.R;
import com.galtatec.lib_base.mainUtils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

public class PercentPieView extends View
{
    public static final int DEFAULT_HEIGHT = 300;
    public static final int DEFAULT_WIDTH = 300;
    private Paint SmallCriclePaint;
    private Paint centerTextPaint;
    private Rect centerTextBound = new Rect();
    private int centerX;
    private int centerY;
    private Paint dataPaint;
    private Rect dataTextBound = new Rect();
    private float radius;

//    数据
    private ArrayList<Float> numbers = new ArrayList();
    /**
     * Parallel to numbers and colors: index i of each list describes the same slice.
     */
    private ArrayList<String> names = new ArrayList();
    /**
     * Names whose slices get an in-pie label and pointer. It starts empty, so no labels appear
     * until setData(ArrayList<String>) is called.
     */
    private ArrayList<String> CheckNames=new ArrayList<>();
    private ArrayList<Integer> colors = new ArrayList();
    private RectF rectF;
    private Random random = new Random();
    private int sum;
//        字体和颜色大小
    private float centerTextSize = 50.0F;
    private float dataTextSize = 40.0F;
    private Paint mArcPaint;
    private int centerTextColor = Color.parseColor("#666666");
    private int dataTextColor = Color.parseColor("#36444E");
    private float circleWidth = 150.0F;

    /**
     * Holds the horizontal shift applied to the canvas in the most recent draw.
     */
    private float translateX = 0;
    /**
     * Vertical step between legend rows. Row i is centred at TextPaddingY * (i + 1).
     */
    private float TextPaddingY = 0;
    /**
     * Left x of the legend dots, measured before the canvas shift.
     */
    private float TextPaddingX = 0;


    public PercentPieView(Context context)
    {
        super(context);
        init();
    }

    public PercentPieView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PercentPieView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs,defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PieView);
        this.centerTextSize = a.getDimension(R.styleable.PieView_centerTextSize,  this.centerTextSize);
        this.dataTextSize =  a.getDimension(R.styleable.PieView_dataTextSize,  this.dataTextSize);
        this.circleWidth = a.getDimension(R.styleable.PieView_circleWidth,  this.circleWidth);
        this.centerTextColor = a.getColor(R.styleable.PieView_centerTextColor, this.centerTextColor);
        this.dataTextColor = a.getColor(R.styleable.PieView_dataTextColor, this.dataTextColor);
        a.recycle();
        init();
    }

    private void init()
    {
        // centerTextPaint gets text size zero. Its only drawing use is as the fill paint for the
        // pointer triangles.
        centerTextSize = 0;
        this.mArcPaint = new Paint();
        this.mArcPaint.setStrokeWidth(this.circleWidth);
        this.mArcPaint.setAntiAlias(true);
        this.mArcPaint.setStyle(Paint.Style.FILL);

        this.centerTextPaint = new Paint();
        this.centerTextPaint.setTextSize(this.centerTextSize);
        this.centerTextPaint.setAntiAlias(true);
        this.centerTextPaint.setStyle(Paint.Style.FILL);
        this.centerTextPaint.setColor(this.centerTextColor);

        this.dataPaint = new Paint();
        this.dataPaint.setStrokeWidth(2.0F);
        this.dataPaint.setTextSize(this.dataTextSize);
        this.dataPaint.setAntiAlias(true);
        this.dataPaint.setColor(this.dataTextColor);

        this.SmallCriclePaint=new Paint();

        this.SmallCriclePaint.setAntiAlias(true);
        this.numbers.add(Float.valueOf(28.9F));
        this.numbers.add(Float.valueOf(16.4F));
        this.numbers.add(Float.valueOf(5.2F));
        this.numbers.add(Float.valueOf(6.29F));
        this.numbers.add(Float.valueOf(10.2F));
        this.numbers.add(Float.valueOf(13.2F));
        this.numbers.add(Float.valueOf(8.0F));
        this.numbers.add(Float.valueOf(8.8F));
        this.numbers.add(Float.valueOf(2.5F));

        this.names.add("平和质");
        this.names.add("阳虚质");
        this.names.add("阴虚质");
        this.names.add("痰湿质");
        this.names.add("湿热质");
        this.names.add("气虚质");
        this.names.add("血瘀质");
        this.names.add("气郁质");
        this.names.add("特禀质");

        this.colors.add(Integer.valueOf(Color.parseColor("#BDDB97")));
        this.colors.add(Integer.valueOf(Color.parseColor("#EE9D35")));
        this.colors.add(Integer.valueOf(Color.parseColor("#F4B2AA")));
        this.colors.add(Integer.valueOf(Color.parseColor("#A7DAE4")));
        this.colors.add(Integer.valueOf(Color.parseColor("#A48DC1")));
        this.colors.add(Integer.valueOf(Color.parseColor("#F9D29E")));
        this.colors.add(Integer.valueOf(Color.parseColor("#D96BA3")));
        this.colors.add(Integer.valueOf(Color.parseColor("#818BC4")));
        this.colors.add(Integer.valueOf(Color.parseColor("#7DC6A7")));
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // -2147483648 is MeasureSpec.AT_MOST (wrap_content). In that mode the dimension falls back
        // to 300 px. Any other mode keeps the size set by super.onMeasure.
        if ((widthMode == -2147483648) && (heightMode == -2147483648))
            setMeasuredDimension(300, 300);
        else if (widthMode == -2147483648)
            setMeasuredDimension(300, height);
        else if (heightMode == -2147483648)
            setMeasuredDimension(width, 300);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        this.centerX = (getMeasuredWidth() / 2);
        this.centerY = (getMeasuredHeight() / 2);


        // Math.min returns an int here, so the division truncates. For 1080x1080 the radius is
        // 270, and the pie drawn at 1.7 times that is 918 px across.
        this.radius = (Math.min(getMeasuredWidth(), getMeasuredHeight()) / 4);
//        字体、字号
         dataTextSize = getMeasuredWidth()/1080f*38f;
         dataPaint.setTextSize(dataTextSize);
         rectF = new RectF(this.centerX - this.radius*1.7f, this.centerY - this.radius*1.7f, this.centerX + this.radius*1.7f, this.centerY + this.radius*1.7f);
         TextPaddingY =  getMeasuredHeight()/10;
         // For a 1080-wide view this is 540 + 567 = 1107 before the canvas shift.
         TextPaddingX =  this.centerX + this.radius*2.1f;
    }

    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        calculateAndDraw(canvas);
    }

    /**
     * Slices are sized from numbers as percentages (value / 100), not from their share of the
     * total. Each slice's sweep is its exact share of 360 degrees, and the last slice takes
     * whatever remains of 360 so the pie always closes.
     */
    private void calculateAndDraw(Canvas canvas)
    {
        float c = 0.0F;

        // Moves the pie centre to 1.8 * radius from the left edge. With the 1080 example the shift
        // is -(540 - 486) = -54, which also moves the legend to x 1053.
        canvas.translate( translateX=(0.0f - (centerX - radius*1.8f)), 0.0f);
        if ((this.numbers != null) && (this.numbers.size() != 0))
        {
            float t = 0;
            for (int i = 0; i < this.numbers.size(); i++)
            {
                // Each value is read as a percent, so values need not sum to 100. With the
                // defaults the first eight sum to 96.99, t reaches 349.164 degrees, and the last
                // slice gets 10.836 degrees rather than 9.
                float a = this.numbers.get(i).floatValue() / 100f;
                if (i == this.numbers.size() - 1)
                {
                    c = 360 - t;
                }
                else
                {
                    c = 360.0F * a;
                }
                // Canvas angles start at 3 o'clock and run clockwise, so the first slice begins
                // there.
                drawArc(canvas, t, c, this.colors.get(i).intValue());

                t = t + c;
                // A zero or negative value still passes through drawArc, but it gets no label and
                // no legend row. Its legend slot stays empty because rows are placed by index.
                if(this.numbers.get(i).floatValue()<=0f){
                    continue;
                }
                // Converts the slice midpoint (t - c/2) from canvas angles to the convention of
                // calculatePosition, where 0 is straight up. The first default slice gives 104.04
                // + 90 - 52.02 = 142.02.
                float b = t + 90 - c / 2.0F;
                // The label is drawn once per matching entry, so a name repeated in CheckNames is
                // drawn again in the same spot.
                for (int j=0; j<CheckNames.size(); j++) {
                    if(CheckNames.get(j).equals(names.get(i))){
                        drawData(canvas, b, i, a);
                    }
                }
                ArrayTextAndCricle(canvas,i);
            }
        }
    }

    public  void ArrayTextAndCricle(Canvas canvas,int num){
//        画圆
        SmallCriclePaint.setAlpha(255);
        SmallCriclePaint.setColor(colors.get(num));
        // The dot radius is the font8 dimension. The legend text starts 1.5 dot radii to its
        // right, and its baseline sits half a radius below the dot centre.
        canvas.drawCircle(TextPaddingX,TextPaddingY+TextPaddingY*num, getResources().getDimension(R.dimen.font8), SmallCriclePaint);
//        画文字
        canvas.drawText(names.get(num), TextPaddingX+ getResources().getDimension(R.dimen.font8)*1.5f, TextPaddingY+TextPaddingY*num+ getResources().getDimension(R.dimen.font8)*0.5f, dataPaint);
    }

    /**
     * Returns the point at 1.3 * radius along the angle, measured clockwise from straight up. It
     * lies inside the pie, whose edge is at 1.7 * radius.
     */
    private float[] calculatePosition(float addAngle)
    {
        float x = (float)(this.radius * 1.3D * Math.sin(Math.toRadians(addAngle)));
        float y = (float)(this.radius * 1.3D * Math.cos(Math.toRadians(addAngle)));

        return new float[] { this.centerX + x, this.centerY - y };
    }

    /**
     * Returns the point at radius * SelectLeng along the angle, using the same up-is-zero
     * convention as calculatePosition.
     */
    private float[] RadianEdge(float addAngle, float SelectLeng)
    {
        float x = (float)(this.radius * Math.sin(Math.toRadians(addAngle))),y = (float)(this.radius * SelectLeng * Math.cos(Math.toRadians(addAngle))
        );

        return new float[] { this.centerX + x*SelectLeng, this.centerY - y };
    }

    private void drawData(Canvas canvas, float appendAngle, int position, float percent)
    {
        float[] position1 = calculatePosition(appendAngle);
        float x1 = position1[0];
        float y1 = position1[1];
//设置字体位置
        this.dataPaint.getTextBounds(this.names.get(position), 0, this.names.get(position).length(), this.dataTextBound);
        // The name is centred horizontally on the label point. The percentage below it is placed
        // from the bounds of its own text, because dataTextBound is overwritten between the two
        // measurements.
        canvas.drawText(this.names.get(position), x1-dataTextBound.width()/2, y1+dataTextBound.height()/2-20, this.dataPaint);
        // percent is the fraction from calculateAndDraw, so 0.289 is shown as 28.9%.
        String number = new DecimalFormat("0.0").format(percent * 100.0F) + "%";
        this.dataPaint.getTextBounds(number, 0, number.length(), this.dataTextBound);
        canvas.drawText(number, x1-dataTextBound.width()/2, y1 + dataTextBound.height()*2-20, this.dataPaint);


//        设置三角形
        float x01 = RadianEdge(appendAngle,1.6f)[0];
        float y01 = RadianEdge(appendAngle,1.6f)[1];
        float x02 = RadianEdge(appendAngle+3.2f,1.75f)[0];
        float y02 = RadianEdge(appendAngle+3.2f,1.75f)[1];
        float x03 = RadianEdge(appendAngle-3.2f,1.75f)[0];
        float y03 = RadianEdge(appendAngle-3.2f,1.75f)[1];
        Path path = new Path();
        path.reset();
        path.moveTo(x01, y01);
        path.lineTo(x02 ,y02);
        path.lineTo(x03,y03);
        path.close();
        canvas.drawPath(path, centerTextPaint);
    }

    private void drawArc(Canvas canvas, float startAngle, float appendAngle, int color)
    {
        this.mArcPaint.setColor(color);
        if(appendAngle!=0) {
            // Each non-empty slice overlaps the next by 0.6 degrees, so no background gap shows
            // between neighbouring slices. useCenter=true draws a filled wedge rather than an arc
            // band.
            appendAngle += 0.6f;
        }
        canvas.drawArc(this.rectF, startAngle, appendAngle, true, this.mArcPaint);
    }

    private int randomColor()
    {
        // Each channel comes from nextInt(256), so it ranges over 0 to 255 inclusive.
        return Color.rgb(this.random.nextInt(256), this.random.nextInt(256), this.random.nextInt(256));
    }
    public void setData(ArrayList<String> name){
        // When Utils.isEmpty reports the list empty, the previous selection is kept. Otherwise the
        // caller's list itself is stored, so later changes to it affect the next draw.
        if(!Utils.isEmpty(name)){
            CheckNames=name;
        }
        invalidate();
    }
    public void setData(ArrayList<Float> numbers, ArrayList<String> names)
    {
        // A null, empty or size-mismatched input leaves the current data untouched and does not
        // redraw.
        if ((numbers == null) || (numbers.size() == 0) || (names == null) || (names.size() == 0) || (numbers.size() != names.size()))
            return;

        this.numbers = numbers;
        this.names = names;

        this.colors = new ArrayList();
        // Colors are reset to new random values on every call, so the same data can be drawn in
        // different colours each time.
        for (int i = 0; i < numbers.size(); i++)
            this.colors.add(Integer.valueOf(-1));
        this.sum = 0;
        for (int i = 0; i < this.numbers.size(); i++)
        {
            // The compound assignment truncates the running total to int at each step. For
            // example, 28.9 becomes 28, and adding 16.4 gives 44.
            this.sum += numbers.get(i).floatValue();
            this.colors.set(i, Integer.valueOf(randomColor()));
        }
        this.centerTextPaint.getTextBounds(this.sum + "", 0, (this.sum + "").length(), this.centerTextBound);
        invalidate();
    }

    public void setData(ArrayList<Float> numbers, ArrayList<String> names, ArrayList<Integer> colors)
    {
        // All three lists must be non-empty and of equal length. They are stored by reference, so
        // colors keeps its index pairing with numbers and names.
        if ((numbers == null) || (numbers.size() == 0) || (names == null) || (names.size() == 0) || (colors == null) || (colors.size() == 0) || (numbers.size() != names.size()) || (numbers.size() != colors.size()))
            return;

        this.numbers = numbers;
        this.names = names;
        this.colors = colors;

        this.sum = 0;
        for (int i = 0; i < this.numbers.size(); i++)
            this.sum += numbers.get(i).floatValue();
        this.centerTextPaint.getTextBounds(this.sum + "", 0, (this.sum + "").length(), this.centerTextBound);

        invalidate();
    }
}
