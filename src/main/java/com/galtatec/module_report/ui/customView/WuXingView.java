/*
 * Draws a background image chosen by the sex string, centered in the view, and five rows of five
 * star icons placed around it. Each row rates one of five scores in half-star steps of 10 points.
 * setData stores the scores and the sex string and schedules a redraw. On every draw all bitmaps
 * are fetched again from resources, and each row is positioned from the background image's size
 * and the star icon's size.
 */
package com.galtatec.module_report.ui.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.galtatec.module_report.R;

public class WuXingView extends View {

    private Context context;
    /**
     * Default scores give rows of 4.5, 4, 3.5, 3 and 2.5 stars.
     */
    private double xin=90;
    private double fei=80;
    private double gan=70;
    private double pi=60;
    private double shen=50;

    /**
     * Only "男" or "先生" selects the male image; any other value, including this default, selects
     * the female one.
     */
    private String Sex="女";

    public WuXingView(Context context) {
        super(context);
        this.context=context;
    }

    public WuXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public WuXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    public WuXingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
    }

    private float BGcenterX;
    private float BGcenterY;

    private int mWidth;
    private int mHeight;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSex(canvas);
    }


    private void drawSex(Canvas canvas){
        //中心点位置
        BGcenterX=getWidth()/2;
        BGcenterY=getHeight()/2;

        Bitmap bitmap;
        int mBitWidth = 0;
        int mBitHeight = 0;

        if (Sex.equals("男")||Sex.equals("先生")) {
            bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.wuxing_male)).getBitmap();
            //得到当前图片的宽度、高度,后续计算位移距离就依赖于这个长度
            mBitWidth = bitmap.getWidth();
            mBitHeight = bitmap.getHeight();
            //居中显示图像的过程
            canvas.drawBitmap(bitmap, BGcenterX - (mBitWidth / 2), BGcenterY - (mBitHeight / 2), null);
        } else {
            bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.wuxing_female)).getBitmap();
            //得到当前图片的宽度、高度,后续计算位移距离就依赖于这个长度
            mBitWidth = bitmap.getWidth();
            mBitHeight = bitmap.getHeight();
            //居中显示图像的过程
            canvas.drawBitmap(bitmap, BGcenterX-(mBitWidth / 2) , BGcenterY-(mBitHeight / 2) , null);
        }

        //给出五组星星
        //金木水火土
        Bitmap bit_xin = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
        //得到当前图片的宽度、高度,后续计算位移距离就依赖于这个长度
        int xin_BitWidth = bit_xin.getWidth();
        int xin_BitHeight = bit_xin.getHeight();

        //木部分星
        setXingXing(gan,mBitWidth,mBitHeight,BGcenterX,BGcenterY-(mBitHeight / 2)-((xin_BitHeight*4)/3), canvas);
        //火部分星
        setXingXing(xin,mBitWidth,mBitHeight,BGcenterX+(mBitWidth / 2)-(xin_BitWidth*2.0F),BGcenterY-(xin_BitHeight*5.5F), canvas);
        //水部分星
        setXingXing(shen,mBitWidth,mBitHeight,BGcenterX-(mBitWidth / 2)+(xin_BitWidth*2.0F),BGcenterY-(xin_BitHeight*5.5F), canvas);
        //金部分星
        setXingXing(fei,mBitWidth,mBitHeight,BGcenterX-(mBitWidth / 2)+(xin_BitWidth*4.5F),BGcenterY+(mBitHeight / 2)-(xin_BitHeight*3), canvas);
        //土部分星
        setXingXing(pi,mBitWidth,mBitHeight,BGcenterX+(mBitWidth / 2)-(xin_BitWidth*4.5F),BGcenterY+(mBitHeight / 2)-(xin_BitHeight*3), canvas);

        //最后别忘记了  将保存区域
        canvas.save();
    }

    /**
     * Draws five stars in a row starting at height YbitmapStart and centered on XbitmapStart;
     * mBitWidth and mBitHeight do not affect placement.
     */
    private void setXingXing(double num,int mBitWidth, int mBitHeight,float XbitmapStart,float YbitmapStart,Canvas canvas){
        Bitmap xin1 = null;
        Bitmap xin2 = null;
        Bitmap xin3 = null;
        Bitmap xin4 = null;
        Bitmap xin5 = null;

        // Each 10 points adds half a star: 100 or more gives 5, 90 gives 4.5, 70 gives 3.5, 50
        // gives 2.5, 10 gives 0.5 and below 10 gives none. For example, 75 falls into the 60
        // branch and then the 70 case, giving three full stars, a half star and an empty star.
        if(num>=60){
            xin1 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
            xin2 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
            xin3 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();

            if(num>=100){
                xin4 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
                xin5 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
            }else if(num>=90){
                xin4 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
                xin5 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_half)).getBitmap();
            }else if(num>=80){
                xin4 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
                xin5 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();
            }else if(num>=70){
                xin4 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_half)).getBitmap();
                xin5 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();
            }else{
                xin4 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();
                xin5 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();
            }
        }else if(num>=50){
            xin1 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
            xin2 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
            xin3 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_half)).getBitmap();
            xin4 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();
            xin5 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();
        }else{
            xin3 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();
            xin4 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();
            xin5 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();

            if(num>=40){
                xin1 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
                xin2 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
            }else if(num>=30){
                xin1 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
                xin2 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_half)).getBitmap();
            }else if(num>=20){
                xin1 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_all)).getBitmap();
                xin2 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();
            }else if(num>=10){
                xin1 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_half)).getBitmap();
                xin2 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();
            }else{
                xin1 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();
                xin2 = ((BitmapDrawable) getResources().getDrawable(R.mipmap.xing_empty)).getBitmap();
            }

        }

        // Every slot is spaced by xin1's width, so the row lines up only if all three star images
        // share that width.
        int mBitWidthInside = xin1.getWidth();


        // The slots start at offsets of -2.5, -1.5, -0.5, +0.5 and +1.5 star widths, so the row
        // spans five widths centered on XbitmapStart.
        canvas.drawBitmap(xin1,XbitmapStart-((mBitWidthInside*5) / 2),YbitmapStart, null);
        canvas.drawBitmap(xin2,XbitmapStart-((mBitWidthInside*3) / 2),YbitmapStart, null);
        canvas.drawBitmap(xin3,XbitmapStart-(mBitWidthInside / 2),YbitmapStart, null);
        canvas.drawBitmap(xin4,XbitmapStart+(mBitWidthInside / 2),YbitmapStart, null);
        canvas.drawBitmap(xin5,XbitmapStart+((mBitWidthInside*3) / 2),YbitmapStart, null);

        //最后别忘记了  将保存区域
        canvas.save();

    }

    /**
     * Scales the bitmap to 80% of the requested size on each axis: a 200×100 bitmap with a request
     * of 500×250 gets scale 2.0 on both axes and becomes 400×200.
     */
    public  Bitmap  setImgSize(Bitmap  bm,  int  newWidth ,int  newHeight){
        // 获得图片的宽高
        int  width  =  bm.getWidth();
        int  height  =  bm.getHeight();
        // 计算缩放比例
        float  scaleWidth  =  newWidth * 0.8F / width;
        float  scaleHeight  =  newHeight * 0.8F / height;
        // 取得想要缩放的matrix参数
        Matrix  matrix  =  new  Matrix();
        matrix.postScale(scaleWidth,  scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm,  0,  0,  width,  height,  matrix,  true);
    }



    public void setData(double xin, double fei, double gan,double pi,double shen,String sex) {
        this.xin=xin;
        this.fei=fei;
        this.gan=gan;
        this.pi=pi;
        this.shen=shen;
        Sex=sex;
        // postInvalidate can be called from a thread other than the UI thread.
        postInvalidate();
    }
}
