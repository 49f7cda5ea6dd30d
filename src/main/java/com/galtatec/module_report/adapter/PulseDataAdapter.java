/*
 * Shows a list of PulseDatas records as RecyclerView rows, each with pulse readings as text plus
 * two MPAndroidChart line charts. onCreateViewHolder inflates item_pulsedata and onBindViewHolder
 * passes the record and its position to ViewHolder.bindView. bindView fills the texts, picks one
 * of three series by the pressure-type text and draws it as a draggable continuous chart. It then
 * copies the entries between the start and end indexes into a fixed, non-touchable optimum chart.
 * The list passed to the constructor is shared with the caller and changed in place by the add and
 * remove methods, which notify the RecyclerView of each change.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.galtatec.lib_base.mainUtils.NumberFormatUtil;
import com.galtatec.module_report.R;
import com.galtatec.module_report.model.PulseDatas;

import java.util.ArrayList;

public class PulseDataAdapter extends RecyclerView.Adapter<PulseDataAdapter.ViewHolder> {

    /**
     * Application context taken in the constructor, used to resolve colors in bindView and
     * setGradientColor.
     */
    private Context context;
    /**
     * Backing list held by reference, so the caller's list and the rows stay the same objects; a
     * null list shows zero rows.
     */
    private ArrayList<PulseDatas> dataList;

    /**
     * Typed as ReportListAdapter's listener interface, so callers pass the same listener type to
     * both adapters.
     */
    private ReportListAdapter.OnItemClickLitener mOnItemClickLitener;

    /**
     * Inserts at position and notifies only that slot, so existing rows keep their bound views;
     * position must lie between 0 and the list size.
     */
    public void addItem(PulseDatas content, int position) {
        dataList.add(position, content);
        notifyItemInserted(position);
    }

    /**
     * The model must be in the list: indexOf matches with equals and takes the first hit, and a
     * missing model gives -1, on which remove throws.
     */
    public void removeItem(PulseDatas model) {
        int indexOf = dataList.indexOf(model);
        dataList.remove(indexOf);
        notifyItemRemoved(indexOf);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int pos);
        void onItemLongClick(View view, int pos);
    }

    /**
     * Takes effect only for rows bound after this call, since bindView attaches the click handlers
     * only when a listener is set.
     */
    public void setOnItemClickLitener(ReportListAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Keeps the application context rather than the passed one, so the adapter does not hold on to
     * the calling activity.
     */
    public PulseDataAdapter(Context activity, ArrayList<PulseDatas> dataList) {
        this.context = activity.getApplicationContext();
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pulsedata, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindView(dataList.get(position), position);
    }

    /**
     * Removes by index rather than by equality, so duplicate records can be removed one at a time.
     */
    public void removeData(int position){
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        if (dataList==null){
            return 0;
        }else {
            return dataList.size();
        }
    }


    /**
     * Unboxes the data set's color list into an int array in list order.
     */
    private int[] preparePrimitiveColors(LineDataSet lineDataSet) {
        int[] array = new int[lineDataSet.getColors().size()];
        int i = 0;
        for (Integer integer : lineDataSet.getColors()) {
            array[i] = integer;
            i++;
        }
        return array;
    }

    /**
     * Builds a fill paint whose shader runs from x 0 to 1 with the violet color at 0 and blue from
     * 0.7 on; CLAMP keeps blue past that point.
     */
    public void setGradientColor(LineDataSet lineDataSet) {
        int[] gradientFillColors = new int[]{
                ContextCompat.getColor(context, R.color.gradient_Violet),
                ContextCompat.getColor(context,R.color.gradient_blue)};
        float[] positions = new float[] {0.0f, 0.7f};
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Shader shader = new LinearGradient(
                0,0,1f,0,
                gradientFillColors,positions,
                Shader.TileMode.CLAMP
        );
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        paint.setShader(shader);
    }
    /**
     * Holds one row's views, and bindView rebuilds both charts each time a record is bound to it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView maiquweizhi;
        private TextView pulseForce;
        private TextView fluency;
        private TextView tensionDegree;
        private TextView pulseRate;
        private TextView pulseType;
        private TextView pfu;
        private TextView sru;
        private TextView pulse_number;
        private LineChart pulse_optimum_chart;
        private LineChart pulse_continuity_chart;

        /**
         * Entries of the chosen series, reused across binds; it is cleared before each fill so a
         * recycled holder does not carry the previous record's points.
         */
        private ArrayList<Entry> continuity_chart=new ArrayList<Entry>();
        /**
         * Span of the optimum window: end index minus start index, set on each bind.
         */
        private int limit=0;
        public ViewHolder(View itemView) {
            super(itemView);
            maiquweizhi=itemView.findViewById(R.id.maiquweizhi);
            pulseForce=itemView.findViewById(R.id.maili);
            fluency=itemView.findViewById(R.id.liulidu);
            tensionDegree=itemView.findViewById(R.id.jinzhangdu);
            pulseRate=itemView.findViewById(R.id.mailv);
            pfu=itemView.findViewById(R.id.jielvjunyundu);
            sru=itemView.findViewById(R.id.mailijunyundu);
            pulse_number=itemView.findViewById(R.id.pulse_number);
            pulse_optimum_chart=itemView.findViewById(R.id.pulse_optimum_chart);
            pulse_continuity_chart=itemView.findViewById(R.id.pulse_continuity_chart);
        }
        public void bindView(final PulseDatas data, final int pos) {
            // Three lines: hand followed by "手", position followed by "位", then the pressure type.
            maiquweizhi.setText(data.getPulseHand()+"手"+"\n" +data.getPulsePos()+"位"+"\n"+data.getPulsePressureType());
            pulseForce.setText(data.getPulseForce());
            fluency.setText(data.getFluency());
            tensionDegree.setText(data.getTensionDegree());
            // Cuts the rate at its last dot, so "72.5" becomes "72", and writes that back into the
            // record, so parseInt gets a whole number and later binds see the cut value. A dot at
            // index 0 is left in place.
            int mindex=data.getPulseRate().lastIndexOf(".");
            if(mindex>0){
                data.setPulseRate(data.getPulseRate().substring(0,mindex));
            }
            pulseRate.setText(Integer.parseInt(data.getPulseRate())+"");
            
            pfu.setText(data.getPfu());
            sru.setText(data.getSru());
            // The collection number is 1-based, taken from the bind position.
            pulse_number.setText("脉象图采集"+" ("+ NumberFormatUtil.formatInteger(pos+1)+")");

            // Both indexes are numeric strings; with start 100 and end 300 the span is 200.
            limit=Integer.parseInt(data.getEndIndex())-Integer.parseInt(data.getStartIndex());

            pulse_continuity_chart.setDrawGridBackground(false);
            Description description=new Description();
            description.setText("");
            pulse_continuity_chart.setDescription(description);

            //禁止缩放
            pulse_continuity_chart.setTouchEnabled(true);
            // Touch and drag stay on while every scale gesture is off, so the only interaction is
            // panning along the zoomed trace.
            pulse_continuity_chart.setDragEnabled(true);
            pulse_continuity_chart.setScaleEnabled(false);
            pulse_continuity_chart.setScaleXEnabled(false);
            pulse_continuity_chart.setScaleYEnabled(false);
            pulse_continuity_chart.setPinchZoom(false);
            pulse_continuity_chart.setDoubleTapToZoomEnabled(false);
            pulse_continuity_chart.setHighlightPerDragEnabled(false);


            // A friction coefficient of 0.99 lets a fling keep gliding for a long way after the
            // finger lifts.
            pulse_continuity_chart.setDragDecelerationEnabled(true);
            pulse_continuity_chart.setDragDecelerationFrictionCoef(0.99f);
            // Resets any zoom left from an earlier bind before applying the 1.4x horizontal zoom,
            // so a recycled holder does not zoom further each time it is bound.
            pulse_continuity_chart.fitScreen();
            pulse_continuity_chart.zoomToCenter(1.4f,1.0f);

            final XAxis xAxis = pulse_continuity_chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setGridColor(Color.parseColor("#000000"));
            xAxis.setGridLineWidth(0.4f);
            // Labels are off, so the index formatter below only shows if labels are turned on.
            xAxis.setDrawLabels(false);
            xAxis.setTextColor(Color.RED);
            xAxis.setTextSize(11f);
            xAxis.setAxisLineColor(Color.parseColor("#000000"));
            xAxis.setAxisLineWidth(0.4f);
            //在x轴上显示entry索引值
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return "数据" + (int) value;
                }
            });

            continuity_chart.clear();
            // Picks the series by the pressure-type text: data2 when it contains "沉", else data1
            // when it contains "中", otherwise data0.
            if(data.getPulsePressureType().contains("沉")){
                continuity_chart.addAll(data.getData2());
            }else if(data.getPulsePressureType().contains("中")){
                continuity_chart.addAll(data.getData1());
            }else{
                continuity_chart.addAll(data.getData0());
            }

            LineDataSet lineDataSet = new LineDataSet(continuity_chart, "连续脉图");
            //设置显示位置，居左还是居右，默认居左
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            //设置高亮线的颜色
            lineDataSet.setHighLightColor(Color.RED);
            lineDataSet.setDrawValues(false);
            //改变曲线节点的半径
            lineDataSet.setCircleRadius(1f);
            lineDataSet.setCircleColor(context.getResources().getColor(R.color.transparent));
            // This second call replaces the red highlight set above, leaving highlights
            // transparent.
            lineDataSet.setHighLightColor(context.getResources().getColor(R.color.transparent));
            lineDataSet.setColor(context.getResources().getColor(R.color.view1_top_bg));
            lineDataSet.setLineWidth(1.5f);
            // Cubic intensity only affects drawing because the mode is set to CUBIC_BEZIER below.
            lineDataSet.setCubicIntensity(15f);
            // 是否填充折线内部
            lineDataSet.setDrawFilled(true);
            // 内部填充的颜色样式
            lineDataSet.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#E6F4FF"), Color.parseColor("#ffffff")}));

            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            LineData lineData = new LineData(lineDataSet);
            pulse_continuity_chart.setData(lineData);
            // Only the left axis is kept, and only for its dashed horizontal grid lines, 15 on and
            // 15 off; its labels are hidden.
            YAxis yAxis = pulse_continuity_chart.getAxisLeft();

            //不显示右轴线
            pulse_continuity_chart.getAxisRight().setEnabled(false);
            pulse_continuity_chart.getAxisLeft().setEnabled(true);

            //不显示左轴标签
            yAxis.setDrawLabels(false);
            yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            yAxis.setDrawGridLines(true);
            yAxis.enableGridDashedLine(15f, 15f, 0);
            yAxis.setDrawZeroLine(false);
            yAxis.setGridColor(Color.parseColor("#dddddd"));
            yAxis.setGridLineWidth(1);

            pulse_continuity_chart.setMinOffset(5f);

            //修改图示
            Legend mLegend = pulse_continuity_chart.getLegend();
            mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            mLegend.setWordWrapEnabled(true);
            mLegend.setDrawInside(false);
            mLegend.setTextSize(16.0f);
            mLegend.setXEntrySpace(0f);
            mLegend.setYEntrySpace(7f);
            mLegend.setYOffset(0f);
            // The legend is styled but then switched off, so the continuous chart shows no
            // data-set label.
            mLegend.setEnabled(false);
            pulse_continuity_chart.invalidate();

            //最佳脉图
            //不显示边框及颜色
            pulse_optimum_chart.setDrawGridBackground(false);

            //不显示描述
            pulse_optimum_chart.setDescription(description);

            //禁止拖拽和缩放
            pulse_optimum_chart.setTouchEnabled(false);
            // Every touch is off on the optimum chart, so it is a static picture of the window.
            pulse_optimum_chart.setDragEnabled(false);
            pulse_optimum_chart.setScaleEnabled(false);
            pulse_optimum_chart.setScaleXEnabled(false);
            pulse_optimum_chart.setScaleYEnabled(false);
            pulse_optimum_chart.setPinchZoom(false);
            pulse_optimum_chart.setDoubleTapToZoomEnabled(false);
            pulse_optimum_chart.setHighlightPerDragEnabled(false);


            pulse_optimum_chart.setDragDecelerationEnabled(true);
            pulse_optimum_chart.setDragDecelerationFrictionCoef(0.99f);

            final XAxis yXAxis = pulse_optimum_chart.getXAxis();
            yXAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
            yXAxis.setDrawGridLines(false);
            yXAxis.setDrawAxisLine(false);
            yXAxis.setGridColor(Color.GRAY);
            yXAxis.setGridLineWidth(1);
            yXAxis.setDrawLabels(false);
            yXAxis.setTextColor(Color.RED);
            yXAxis.setTextSize(11f);
            //在x轴上显示entry索引值
            yXAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return "数据" + (int) value;
                }
            });

            //设置第二张图 最佳脉网曲线数据点集合
            ArrayList<Entry> continuity_chart2=new ArrayList<Entry>();
            // Both indexes must exceed 1 and start must be below end. With start 100 and end 300,
            // entries 100 to 299 of the chosen series are copied, keeping their indexes as x
            // values so the axis matches the continuous chart. Otherwise a single point at (0, 0)
            // is drawn.
            if(Integer.parseInt(data.getStartIndex())>1&&Integer.parseInt(data.getEndIndex())>1&&Integer.parseInt(data.getStartIndex())<Integer.parseInt(data.getEndIndex())){
                for (int i = Integer.parseInt(data.getStartIndex()); i < Integer.parseInt(data.getEndIndex()); i++) {
                    // Looks up entries by list position, so the chosen series needs at least end
                    // entries.
                    Entry value = new Entry(i, continuity_chart.get(i).getY());
                    continuity_chart2.add(value);
                }
            }else{
                continuity_chart2.add(new Entry(0,0));
            }

            LineDataSet lineDataSet2 = new LineDataSet(continuity_chart2, "最佳脉图");
            lineDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet2.setDrawValues(false);
            lineDataSet2.setCircleRadius(1f);
            lineDataSet2.setCircleColor(context.getResources().getColor(R.color.transparent));
            //设置高亮线的颜色
            lineDataSet2.setHighLightColor(context.getResources().getColor(R.color.gradient_Violet));
            lineDataSet2.setDrawFilled(true);
            // A lower cubic intensity than the continuous chart gives this curve less bend.
            lineDataSet2.setCubicIntensity(10f);
            lineDataSet2.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#E6F4FF"), Color.parseColor("#ffffff")
            }));
            lineDataSet2.setColor(context.getResources().getColor(R.color.gradient_Violet));
            lineDataSet2.setLineWidth(1.75f);
            lineDataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            LineData lineData2 = new LineData(lineDataSet2);
            pulse_optimum_chart.setData(lineData2);
            YAxis yAxis2 = pulse_optimum_chart.getAxisLeft();

            //不显示右轴线
            pulse_optimum_chart.getAxisRight().setEnabled(false);

            //不显示左轴线
            pulse_optimum_chart.getAxisLeft().setEnabled(false);
            //设置网格样式
            yAxis2.setDrawGridLines(false);
            // The left axis is disabled just above, so these grid settings draw nothing while it
            // stays off.
            yAxis2.setGridColor(Color.GRAY);
            yAxis2.setGridLineWidth(1);
            pulse_optimum_chart.setMinOffset(1f);

            //修改图示
            Legend mLegend2 = pulse_optimum_chart.getLegend();
            // This legend stays enabled, so the optimum chart shows its data-set label at the top
            // left.
            mLegend2.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            mLegend2.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            mLegend2.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            mLegend2.setWordWrapEnabled(true);
            mLegend2.setDrawInside(false);
            mLegend2.setTextSize(18.0f);
            mLegend2.setXEntrySpace(0f);
            mLegend2.setYEntrySpace(7f);
            mLegend2.setYOffset(0f);
            pulse_optimum_chart.invalidate();

            // Handlers are attached only when a listener exists at bind time; a row bound earlier
            // keeps its previous handlers until it is bound again.
            if (mOnItemClickLitener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the position at click time rather than the bind-time pos, so
                        // inserts and removals made since binding are taken into account.
                        int layoutPosition = getLayoutPosition();
                        mOnItemClickLitener.onItemClick(itemView, layoutPosition);
                    }
                });
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        int layoutPosition = getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(itemView, layoutPosition);
                        // Returning true consumes the long press, so the click listener does not
                        // also fire when the finger lifts.
                        return true;
                    }
                });
            }
        }

    }
}
