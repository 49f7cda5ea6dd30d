/*
 * Draws a nine-axis radar chart of body-constitution scores as an Android custom view.
 * onSizeChanged fixes the centre and radius, and onDraw paints in layers: filled rings, then
 * spokes, then labels, then the score polygon with a dot per axis. The Points list is created in a
 * fixed order in init, and each index is one axis, clockwise from 12 o'clock. setData only updates
 * scores of existing points matched by label, and setBody picks the labels to highlight. Both must
 * be followed by a redraw to show.
 */
package com.galtatec.module_report.ui.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.module_report.R;

import java.util.ArrayList;
import java.util.List;

public class CustomRadarView extends View {
  /**
   * Cached view size from onSizeChanged; zero until the first layout, so anything drawn before
   * that collapses to the origin.
   */
  private int mWidth;
  private int mHeight;

  private int centerX;
  private int centerY;

  /**
   * Length of every spoke: 70% of half the smaller side, set in onSizeChanged.
   */
  private float radius;
  /**
   * number of polygons
   */
  private int mCount = 10;
  /**
   * Radians between neighbouring axes, 2π/count (40° for nine axes). Both setCount and drawLine
   * recompute it.
   */
  private float angle;
  /**
   * number of axes
   */
  private int count = 9;
  /**
   * maximum value
   */
  private float maxValue = 100;
  /**
   * polygon
   */
  private Paint polygonPaint;
  /**
   * text
   */
  private Paint mTextPaint;
  /**
   * axis lines
   */
  private Paint mLinePaint;
  private Paint circlePaint;
  /**
   * Line color
   */
  private int mLineColor = Color.GRAY;
  /**
   * Text color
   */
  private int mTextColor = Color.BLACK;
  /**
   * Value color
   */
  private int mValueColor = Color.BLUE;
  /**
   * Fill color
   */
  private Paint regionColorPaint;// draw region color
  /**
   * Label of the main constitution; labels equal to it or to secondaryBody are drawn bold and
   * large, and their dots are larger.
   */
  String MainBody = "";
  // Secondary constitution
  String secondaryBody = "";
  // Constitution score
  private List<BodyConstitutionPoint> Points = new ArrayList<>();
  private Context context;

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

  public CustomRadarView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    init(context);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    mWidth = w;
    mHeight = h;
    centerX = mWidth / 2;
    centerY = mHeight / 2;
    // Halving is integer division before the float multiply. For example, w=401 and h=600 give
    // 401/2=200, then 200*0.7=140.
    radius = Math.min(w, h) / 2 * 0.7f;
    postInvalidate();
    super.onSizeChanged(w, h, oldw, oldh);
  }

  private void init(Context context) {
    angle = (float) (Math.PI * 2 / count);
    polygonPaint = new Paint();
    polygonPaint.setColor(ContextCompat.getColor(context, R.color.white));
    polygonPaint.setAntiAlias(true);
    polygonPaint.setStyle(Style.STROKE);
    mTextPaint = new Paint();
    mTextPaint.setColor(ContextCompat.getColor(context, R.color.black));
    mTextPaint.setAntiAlias(true);
    mTextPaint.setStyle(Style.FILL);
    mTextPaint.setTextSize(getResources().getDimension(R.dimen.font12));
    mLinePaint = new Paint();
    mLinePaint.setStyle(Style.STROKE);
    mLinePaint.setAntiAlias(true);
    mLinePaint.setStrokeWidth(1);
    mLinePaint.setColor(ContextCompat.getColor(context, R.color.white));

    circlePaint = new Paint();
    circlePaint.setColor(ContextCompat.getColor(context, R.color.yellow));
    circlePaint.setStrokeWidth(1);
    circlePaint.setAntiAlias(true);

    regionColorPaint = new Paint();
    regionColorPaint.setColor(ContextCompat.getColor(context, R.color.lightcoral));
    regionColorPaint.setStyle(Style.FILL);
    regionColorPaint.setAlpha(175);
    regionColorPaint.setAntiAlias(true);

    // The labels created here are the keys setData matches on. A score in an incoming list only
    // lands if its label equals one of these exactly.
    BodyConstitutionPoint po1 = new BodyConstitutionPoint("平和质", 0.0);
    BodyConstitutionPoint po2 = new BodyConstitutionPoint("气虚质", 0.0);
    BodyConstitutionPoint po3 = new BodyConstitutionPoint("湿热质", 0.0);
    BodyConstitutionPoint po4 = new BodyConstitutionPoint("阴虚质", 0.0);
    BodyConstitutionPoint po5 = new BodyConstitutionPoint("气郁质", 0.0);
    BodyConstitutionPoint po6 = new BodyConstitutionPoint("阳虚质", 0.0);
    BodyConstitutionPoint po7 = new BodyConstitutionPoint("痰湿质", 0.0);
    BodyConstitutionPoint po8 = new BodyConstitutionPoint("血瘀质", 0.0);
    BodyConstitutionPoint po9 = new BodyConstitutionPoint("特禀质", 0.0);
    Points.add(po1);
    Points.add(po2);
    Points.add(po3);
    Points.add(po4);
    Points.add(po5);
    Points.add(po6);
    Points.add(po7);
    Points.add(po8);
    Points.add(po9);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Order matters because each layer paints over the previous one: rings, spokes, labels, then
    // the translucent score region and dots.
    super.onDraw(canvas);
    drawLine(canvas);
    drawGridLine(canvas);
    drawText(canvas);
    drawRegion(canvas);
  }

  /**
   * draw the polygon levels
   */
  private void drawLine(Canvas canvas) {
    Path path = new Path();
    // Ring i has radius r*i with r = radius/(mCount-1). With mCount=10, r is radius/9, so the
    // outermost ring (i=10) is 10/9 of the spoke length.
    float r = radius / (mCount - 1);// The spacing between levels
    this.angle = (float) (Math.PI * 2 / count);
    // Rings are drawn largest first so that each smaller filled ring covers the middle of the
    // larger one. The extra decrements below make the loop visit levels 10, 9, 6, 4 and 3 only:
    // after 9 the loop moves to 6, and after 6 it moves to 4.
    for (int i = mCount; i > 2; i--) {
      float curR = r * i;
      path.reset();
      for (int j = 0; j < count; j++) {
        if (j == 0) {
          // Vertex 0 is straight up; later vertices use sin for x and minus cos for y, which walks
          // clockwise on screen where y grows downward.
          path.moveTo(centerX, centerY - curR);
        } else {
          // Cycle to calculate the coordinates of each point, r is the radius of the polygon, angle is the angle between the lines
          path.lineTo((float) (centerX + Math.sin(this.angle * j) * curR),
              (float) (centerY - Math.cos(this.angle * j) * curR));
        }
      }
      path.close(); //Close current lines
      if (i == 3) {
        polygonPaint.setColor(ContextCompat.getColor(context, R.color.InnerRingPurples));
        polygonPaint.setStyle(Style.FILL);
        polygonPaint.setAntiAlias(true);
      } else if (i == 4) {
        polygonPaint.setColor(ContextCompat.getColor(context, R.color.InnerRingPurple));
        polygonPaint.setStyle(Style.FILL);
        polygonPaint.setAntiAlias(true);
      } else if (i == 6) {
        polygonPaint.setColor(ContextCompat.getColor(context, R.color.MiddleRingPurple));
        polygonPaint.setStyle(Style.FILL);
        polygonPaint.setAntiAlias(true);
        // The path was already built at level 6, so this decrement only skips level 5 for the next
        // pass.
        i--;
      } else if (i == 9) {
        polygonPaint.setColor(ContextCompat.getColor(context, R.color.OuterRingPurple));
        polygonPaint.setStyle(Style.FILL);
        polygonPaint.setAntiAlias(true);
        // Two decrements here plus the loop's own skip levels 8 and 7.
        i--;
        i--;
      } else if (i == 10) {
        polygonPaint.setColor(ContextCompat.getColor(context, R.color.transparent));
        polygonPaint.setStyle(Style.FILL);
        polygonPaint.setAntiAlias(true);
      }

      // Each level is painted twice: first with the fill chosen above, then with a white outline.
      // Paint is reset to white stroke afterwards, so a level with no branch above gets only white
      // outlines.
      canvas.drawPath(path, polygonPaint);
      polygonPaint.setColor(ContextCompat.getColor(context, R.color.white));
      polygonPaint.setAntiAlias(true);
      polygonPaint.setStyle(Style.STROKE);
      polygonPaint.setAlpha(255);
      canvas.drawPath(path, polygonPaint);
    }
  }

  private void drawGridLine(Canvas canvas) {
    Path path = new Path();
    for (int i = 0; i < count; i++) {
      // Same clockwise-from-top placement as the ring vertices, so each spoke ends on a vertex of
      // the level-9 ring (9*r = radius when mCount is 10).
      float x = (float) (centerX + Math.sin(angle * i) * radius);
      float y = (float) (centerY - Math.cos(angle * i) * radius);
      path.reset();
      path.moveTo(centerX, centerY);
      path.lineTo(x, y);
      canvas.drawPath(path, mLinePaint);
    }
  }

  /**
   * Draw the constitution type labels.
   */
  private void drawText(Canvas canvas) {
    // Labels are drawn only while the axis count matches the nine points. drawRegion draws nothing
    // while there are more axes than points; drawLine and drawGridLine do not check this.
    if (count != Points.size()) {
      return;
    }
    Rect bounds = new Rect();
    FontMetrics fm;
    float fontWidth, fontHeight;

    double max = 0;
    for (int i = 1; i < Points.size(); i++) {
      if (Points.get(i).getConversionScore() >= max && i != 0) {
        max = Points.get(i).getConversionScore();
      }
    }
    if (max < Points.get(0).getConversionScore()) {
    } else if (Points.get(0).getConversionScore() > 60) {
      max = Points.get(0).getConversionScore();
    } else if (Points.get(0).getConversionScore() == 60) {
    }

    for (int i = 0; i < count; i++) {
      String str = Points.get(i).getBodyConstitutionTypes();
      Typeface CNfontBold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
      Typeface CNfontNormal = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
      // Style is reset on every label because the paint is shared; without the else branch, a
      // highlighted size and colour would carry to the next labels.
      if (str.equals(MainBody) || str.equals(secondaryBody)) {
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.SelectedWord));
        mTextPaint.setAlpha(255);
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.font16));
        mTextPaint.setTypeface(CNfontBold);
      } else {
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.text_deep));
        mTextPaint.setAlpha(150);
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.font14));
        mTextPaint.setTypeface(CNfontNormal);
      }
      // Text content
      str = Points.get(i).getBodyConstitutionTypes();
      float strWidth = mTextPaint.measureText(str);
      fm = mTextPaint.getFontMetrics();
      fontWidth = strWidth;
      fontHeight = fm.descent - fm.ascent;
      // Labels sit just outside the spokes, pushed out by half the font height horizontally and by
      // fontHeight/2.5 vertically.
      float x = (float) (centerX + Math.sin(angle * i) * (radius + fontHeight / 2));
      float y = (float) (centerY - Math.cos(angle * i) * (radius + fontHeight / 2.5));

      // Draw text and set coordinates based on Angle
      if (angle * i == 0) {
        // 12 o'clock
        mTextPaint.setTextAlign(Align.CENTER);
        canvas.drawText(str, x, y, mTextPaint);
      } else if (angle * i > 0 && angle * i < Math.PI / 2) {
        // Between 12 and 3
        canvas.drawText(str, x + mTextPaint.measureText(str) / 3, y + fontHeight / 4, mTextPaint);
      } else if (angle * i >= Math.PI / 2 && angle * i < Math.PI) {
        // between 3 and 6
        canvas.drawText(str, x + mTextPaint.measureText(str) / 4, y + fontHeight / 2, mTextPaint);
      } else if (angle * i >= Math.PI && angle * i < Math.PI * 3 / 2) {
        // between 6 and 9
        canvas.drawText(str, x - mTextPaint.measureText(str) / 4, y + fontHeight / 2, mTextPaint);
      } else if (angle * i >= Math.PI * 3 / 2 && angle * i < Math.PI * 2) {
        canvas.drawText(str, x - mTextPaint.measureText(str) / 3, y + fontHeight / 4, mTextPaint);
      }
    }
  }

  /**
   * draw colored regions
   */
  private void drawRegion(Canvas canvas) {
    // With fewer axes than points, only the first count points are plotted.
    if (count > Points.size()) {
      return;
    }
    Path path = new Path();
    // r is the floor for every vertex, so a zero score still sits at radius/count from the centre
    // instead of at the centre.
    float r = radius / count;

    double max = 0;
    for (int i = 1; i < Points.size(); i++) {
      max = (Points.get(i).getConversionScore() >= max && i != 0) ? Points.get(i)
          .getConversionScore() : max;
    }
    if (max < Points.get(0).getConversionScore()) {
    } else if (Points.get(0).getConversionScore() > 60) {
      max = Points.get(0).getConversionScore();
    } else if (Points.get(0).getConversionScore() == 60) {
    }

    // The value portion
    for (int i = 0; i < count; i++) {
      // The score is mapped to a distance of percent*(radius-r)+r. For example, with radius 140,
      // count 9 and maxValue 100, r≈15.56, and a score of 50 lands at 0.5*124.44+15.56≈77.8.
      // Scores above maxValue plot past the spoke ends.
      Double percent = Points.get(i).getConversionScore() / maxValue;
      float x = (float) (centerX + Math.sin(angle * i) * (percent * (radius - r) + r));
      float y = (float) (centerY - Math.cos(angle * i) * (percent * (radius - r) + r));

      if (i == 0) {
        path.moveTo(x, y);
      } else {
        path.lineTo(x, y);
      }
    }
    path.close();// Close the path
    // The region is filled with regionColorPaint at alpha 175, so the rings stay visible through
    // it.
    canvas.drawPath(path, regionColorPaint);
    // The point portion of the data, which is the small circle
    Path CirclePath = new Path();
    for (int j = 0; j < count; j++) {
      Double percentCircle = Points.get(j).getConversionScore() / (maxValue);
      float x = (float) (centerX + Math.sin(angle * j) * (percentCircle * (radius - r) + r));
      float y = (float) (centerY - Math.cos(angle * j) * (percentCircle * (radius - r) + r));
      double constitution = Points.get(j).getConversionScore();
      // this color is for circles drawn in web
      String selectedName = Points.get(j).getBodyConstitutionTypes();
      // Dots for the highlighted labels use the font5 dimension as their radius; the rest use
      // font4. The colour and alpha are set before every dot because circlePaint is shared.
      if (selectedName.equals(MainBody) || (selectedName.equals(secondaryBody))) {// highlight the selected point
        circlePaint.setColor(ContextCompat.getColor(context, R.color.topcolor));
        circlePaint.setAlpha(180);
        canvas.drawCircle(x, y, getResources().getDimension(R.dimen.font5), circlePaint);
      } else {
        circlePaint.setColor(ContextCompat.getColor(context, R.color.SelectedBall));
        circlePaint.setAlpha(200);
        canvas.drawCircle(x, y, getResources().getDimension(R.dimen.font4), circlePaint);
      }
    }
  }

  /**
   * Only stores the labels; they take effect at the next redraw, such as the one setData posts.
   */
  public void setBody(String Body, String secondBody) {
    MainBody = Body;
    secondaryBody = secondBody;
  }

  /**
   * Values other than nine stop the labels from drawing, and values above nine also stop the
   * region. The rings and spokes still follow the new count.
   */
  public void setCount(int count) {
    this.count = count;
    this.angle = (float) (Math.PI * 2 / this.count);
    this.postInvalidate();
  }

  /**
   * Changes the ring spacing radius/(n-1). The colour branches in drawLine stay keyed to levels 3,
   * 4, 6, 9 and 10.
   */
  public void setLayerCount(int n) {
    this.mCount = n;
    this.postInvalidate();
  }

  public void setLineColor(int color) {
    this.mLineColor = color;
    this.mLinePaint.setColor(mLineColor);
    this.postInvalidate();
  }

  public void setTextColor(int color) {
    this.mTextColor = color;
    this.mTextPaint.setColor(mTextColor);
    this.postInvalidate();
  }

  /**
   * drawLine rewrites this paint's colour and style on every level, so the object passed in is
   * changed on each draw.
   */
  public void setMainPaint(Paint paint) {
    this.polygonPaint = paint;
    this.postInvalidate();
  }

  public void setTextPaint(Paint paint) {
    this.mTextPaint = paint;
  }

  public void setValuePaint(Paint paint) {
    this.regionColorPaint = paint;
    this.postInvalidate();
  }

  /**
   * For each incoming entry, every stored point with an equal label takes its score. Unknown
   * labels are ignored, points left out keep their earlier score, and with duplicate labels the
   * last one wins.
   */
  public void setData(List<BodyConstitutionPoint> stList) {
    for (int i = 0; i < stList.size(); i++) {
      for (int j = 0; j < Points.size(); j++) {
        if (Points.get(j).getBodyConstitutionTypes()
            .equals(stList.get(i).getBodyConstitutionTypes())) {
          Points.get(j).setConversionScore(stList.get(i).getConversionScore());
        }
      }
    }
    this.postInvalidate();
  }

  /**
   * Read only by drawRegion as the score that reaches the spoke end. No redraw is posted here.
   */
  public void setMaxValue(float maxValue) {
    this.maxValue = maxValue;
  }
}
