/*
 * Shows a list of pulse records as RecyclerView rows, each with text fields and two MPAndroidChart
 * line charts. onCreateViewHolder inflates the row layout and the holder binds it.
 * onBindViewHolder fills the texts from the record at that position, then passes the row's charts
 * to initLinChart and initLinChart2. Both chart methods choose data0, data1 or data2 by the
 * record's pulsePressureType and turn that comma-separated string into points through
 * getStringList. The first chart draws the whole series in a draggable, pre-zoomed view; the
 * second draws only the startIndex to endIndex slice as a static chart.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.galtatec.lib_common.DataModel.report.V2PulseData;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ItemPulsedataV2Binding;

import java.util.ArrayList;
import java.util.List;

public class V2MaiXingAdapter extends RecyclerView.Adapter<V2MaiXingAdapter.MaiXingViewHolder> {
    /**
     * Used only to resolve the color resources for the chart lines, so it must stay non-null for
     * any bind.
     */
    Context context;
    /**
     * Stored as passed, not copied, so getItemCount and each bind read the caller's list as it is
     * at that moment; positions index into it directly.
     */
    List<V2PulseData.PulseDataListDTO> dataList;
    /**
     * Shared by all rows: each holder constructor and each bind overwrite it with the latest row's
     * binding, while the chart methods receive their charts as parameters instead of reading this
     * field.
     */
    ItemPulsedataV2Binding binding;

    public V2MaiXingAdapter(Context context, List<V2PulseData.PulseDataListDTO> pulseDataList) {
        this.context = context;
        this.dataList = pulseDataList;
    }

    @NonNull
    @Override
    public V2MaiXingAdapter.MaiXingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds item views to itself; attaching here
        // too would add the view twice.
        View view_mai = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pulsedata_v2, parent, false);
        return new V2MaiXingAdapter.MaiXingViewHolder(view_mai);
    }

    @Override
    public void onBindViewHolder(@NonNull V2MaiXingAdapter.MaiXingViewHolder holder, int position) {
        V2PulseData.PulseDataListDTO pulseDataListDTO = dataList.get(position);
        binding = holder.itemBinding;
        // The holder always sets itemBinding in its constructor, so this return only skips a row
        // whose binding failed to be set.
        if (binding == null) return;
        // If pulseHand already contains the marker character, only a newline follows it; otherwise
        // that character plus a newline is appended, so the marker appears exactly once.
        String suffix = pulseDataListDTO.pulseHand.contains("\u624b") ? "\n" : "\u624b\n";
        // The label spans three lines: hand, position with its fixed suffix, then pressure type.
        binding.maiquweizhi.setText(pulseDataListDTO.pulseHand + suffix + pulseDataListDTO.pulsePos + "\u4f4d\n" + pulseDataListDTO.pulsePressureType);
        binding.maili.setText(pulseDataListDTO.pulseForce);
        binding.liulidu.setText(pulseDataListDTO.fluency);
        binding.jinzhangdu.setText(pulseDataListDTO.tensionDegree);
        // The parse and re-concatenation normalise the rate, so "072" shows as "72"; a null, blank
        // or non-integer pulseRate throws NumberFormatException and stops the bind.
        binding.mailv.setText(Integer.parseInt(pulseDataListDTO.pulseRate) + "");
        binding.jielvjunyundu.setText(pulseDataListDTO.pfu);
        binding.mailijunyundu.setText(pulseDataListDTO.sru);
        // position is zero-based, so the first row shows 1.
        binding.pulseNumber.setText("\u8109\u8c61\u56fe\u91c7\u96c6 (" + NumberFormatUtil.formatInteger(position + 1) + ")");
        // Both charts are rebuilt on every bind because a recycled row's charts still hold the
        // previous record's data.
        initLinChart(pulseDataListDTO, binding.pulseContinuityChart);
        initLinChart2(pulseDataListDTO, binding.pulseOptimumChart);


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the row's view binding and, through the constructor, also writes it into the adapter's
     * shared binding field.
     */
    class MaiXingViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView RV_pulseDatas;
        private TextView zonghezhenduan;
        private TextView maizhenduantishi;
        private PulseDataAdapter pulseDataAdapter;
        private ItemPulsedataV2Binding itemBinding;


        public MaiXingViewHolder(@NonNull View view_mai) {
            super(view_mai);
            itemBinding = ItemPulsedataV2Binding.bind(view_mai);
            binding = itemBinding;
        }
    }

    /**
     * Configures the continuous chart: dragging stays on but every kind of scaling is off, the x
     * axis has no labels or line, and the left axis is kept only for its dashed horizontal grid.
     * The legend is set up and then disabled, so none is drawn.
     */
    public void initLinChart(V2PulseData.PulseDataListDTO pulseData, LineChart lineChart) {
        int endIndex = pulseData.endIndex;
        int startIndex = pulseData.startIndex;
        ArrayList<Entry> entries = new ArrayList<>();
        //设置背景颜色
        lineChart.setDrawGridBackground(false);
        //设置图表描述信息   去掉右下角
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        //设置是否启用图表数据的缩放。
        lineChart.setScaleEnabled(false);
        //启用/禁用数据的X轴进行缩放。
        lineChart.setScaleXEnabled(false);
        //设置是否可以在Y轴上缩放
        lineChart.setScaleYEnabled(false);
        //设置是否可以同时在x轴和y轴上进行捏缩放
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);
        //设置是否启用拖动减速效果
        lineChart.setDragDecelerationEnabled(true);
        //设置拖动减速的摩擦系数
        lineChart.setDragDecelerationFrictionCoef(0.99f);
        //缩放：x,y轴的缩放倍数
        lineChart.fitScreen();
        // fitScreen runs first to reset the viewport, so every bind zooms an unzoomed chart to
        // 1.4x horizontally instead of multiplying the zoom a recycled chart already has; the y
        // scale stays 1x, and the part of the series outside the view is reached by dragging.
        lineChart.zoomToCenter(1.4f, 1f);
        /**********XAxis         x坐标轴的设置**********/
        XAxis xAxis = lineChart.getXAxis();
        //设置x轴数据的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        //禁用x轴垂直网格线
        xAxis.setDrawGridLines(false);
        //设置是否启用X轴的绘图
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(Color.parseColor("#000000"));
        xAxis.setGridLineWidth(0.4f);
        //设置是否启用标签的绘图
        xAxis.setDrawLabels(false);
        xAxis.setTextColor(Color.RED);
        xAxis.setTextSize(11f);
        xAxis.setAxisLineColor(Color.parseColor("#000000"));
        xAxis.setAxisLineWidth(0.4f);
        // x labels are switched off above, so this text, a fixed prefix plus the index truncated
        // to int (12.7 gives 12), appears only if drawLabels is turned back on.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "\u6570\u636e" + ((int) value);
            }
        });

        /**********Data     放入数据**********/
        if (pulseData.pulsePressureType.contains("\u6c89")) {
            // A type containing the first marker reads data2, one containing the second reads
            // data1, and anything else reads data0; the first test wins if both markers appear.
            entries.addAll(getStringList(pulseData.data2));
        } else if (pulseData.pulsePressureType.contains("\u4e2d")) {
            entries.addAll(getStringList(pulseData.data1));
        } else {
            entries.addAll(getStringList(pulseData.data0));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "\u8fde\u7eed\u8109\u56fe");
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setHighLightColor(Color.RED);
        lineDataSet.setDrawValues(false);
        lineDataSet.setCircleRadius(1f);
        lineDataSet.setCircleColor(context.getResources().getColor(R.color.transparent));
        // This transparent color replaces the red highlight set a few lines above, so tapping a
        // point shows no visible highlight line.
        lineDataSet.setHighLightColor(context.getResources().getColor(R.color.transparent));
        lineDataSet.setColor(context.getResources().getColor(R.color.view1_top_bg));
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCubicIntensity(15f);
        lineDataSet.setDrawFilled(true);
        // The area under the line is filled with a light-to-white gradient running top to bottom.
        lineDataSet.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#E6F4FF"), Color.parseColor("#ffffff")}));
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        LineData data = new LineData(lineDataSet);
        // Data is attached after the dataset is fully styled; the axis and legend settings below
        // take effect at the invalidate call.
        lineChart.setData(data);
        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        lineChart.getAxisLeft().setEnabled(true);
        leftAxis.setDrawLabels(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        // Dashes and gaps are both 15 long with phase 0.
        leftAxis.enableGridDashedLine(15f, 15f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setGridColor(Color.parseColor("#dddddd")); //网格颜色
        leftAxis.setGridLineWidth(1);   //网格线宽度
        lineChart.setMinOffset(5f);  // 设置图表边缘和轴间的最小偏移值（以dp为单位）
        //设置折线图图例的位置
        Legend l = lineChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setDrawInside(false);
        l.setTextSize(16f);
        l.setXEntrySpace(0f);
        l.setYEntrySpace(7f);
        l.setYOffset(0f);
        l.setEnabled(false);
        // Forces a redraw so the new data and settings show on a recycled chart.
        lineChart.invalidate();
    }

    /**
     * Configures the optimum chart as a static view: touch and drag are off, both y axes are
     * disabled, x labels are hidden, and the legend stays on. It draws only the points between
     * startIndex and endIndex of the same series the first chart uses.
     */
    public void initLinChart2(V2PulseData.PulseDataListDTO pulseData, LineChart lineChart) {
        //设置背景颜色
        lineChart.setDrawGridBackground(false);
        //设置图表描述信息   去掉右下角
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        ArrayList<Entry> entries1 = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        //设置是否启用图表数据的缩放。
        lineChart.setScaleEnabled(false);
        //启用/禁用数据的X轴进行缩放。
        lineChart.setScaleXEnabled(false);
        //设置是否可以在Y轴上缩放
        lineChart.setScaleYEnabled(false);
        //设置是否可以同时在x轴和y轴上进行捏缩放
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);
        //设置是否启用拖动减速效果
        lineChart.setDragDecelerationEnabled(true);
        //设置拖动减速的摩擦系数
        lineChart.setDragDecelerationFrictionCoef(0.99f);
        /**********XAxis         x坐标轴的设置**********/
        XAxis xAxis = lineChart.getXAxis();
        //设置x轴数据的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        //禁用x轴垂直网格线
        xAxis.setDrawGridLines(false);
        //设置是否启用X轴的绘图
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(Color.GRAY);
        xAxis.setGridLineWidth(1);
        //设置是否启用标签的绘图
        xAxis.setDrawLabels(false);
        xAxis.setTextColor(Color.RED);
        xAxis.setTextSize(11f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "\u6570\u636e" + ((int) value);
            }
        });
        if (pulseData.pulsePressureType.contains("\u6c89")) {
            entries1.addAll(getStringList(pulseData.data2));
        } else if (pulseData.pulsePressureType.contains("\u4e2d")) {
            entries1.addAll(getStringList(pulseData.data1));
        } else {
            entries1.addAll(getStringList(pulseData.data0));
        }
        // The slice is copied only when both indexes are above 1, startIndex is less than endIndex
        // and endIndex does not exceed the point count; for example, start 2 and end 5 over 10
        // points gives x = 2, 3, 4. startIndex 0 or 1, reversed indexes, an endIndex beyond the
        // data or an empty series all fall to the placeholder.
        if (pulseData.startIndex > 1 && pulseData.endIndex > 1 && pulseData.startIndex < pulseData.endIndex
                && pulseData.endIndex <= entries1.size()) {
            for (int i = pulseData.startIndex; i < pulseData.endIndex; i++) {
                // getStringList gives each point x equal to its list index, so get(i) is point i,
                // and the slice keeps those x values to stay aligned with the full series.
                entries.add(new Entry(i, entries1.get(i).getY()));
            }
        } else {
            // A single point at (0, 0) keeps the dataset from being empty when the index range is
            // rejected.
            entries.add(new Entry(0, 0));
        }

        /**********Data     放入数据**********/

        LineDataSet lineDataSet = new LineDataSet(entries, "\u6700\u4f73\u8109\u56fe");
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setDrawValues(false);
        lineDataSet.setCircleRadius(1f);
        lineDataSet.setCircleColor(context.getResources().getColor(R.color.transparent));
        lineDataSet.setHighLightColor(context.getResources().getColor(R.color.gradient_Violet));
        lineDataSet.setDrawFilled(true);
        lineDataSet.setCubicIntensity(10f);
        lineDataSet.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#E6F4FF"), Color.parseColor("#ffffff")}));
        lineDataSet.setColor(context.getResources().getColor(R.color.gradient_Violet));
        lineDataSet.setLineWidth(1.75f);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        LineData data = new LineData(lineDataSet);
        lineChart.setData(data);
        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(Color.GRAY); //网格颜色
        leftAxis.setGridLineWidth(1);   //网格线宽度
        // The offset is tighter than the 5 used by the continuous chart, since this chart draws no
        // axes.
        lineChart.setMinOffset(1f);  // 设置图表边缘和轴间的最小偏移值（以dp为单位）
        //设置折线图图例的位置
        Legend l = lineChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL); //图示的方向 横向
        l.setWordWrapEnabled(true);
        l.setDrawInside(false);
        l.setTextSize(18f);
        l.setXEntrySpace(0f);
        l.setYEntrySpace(7f);
        l.setYOffset(0f);
        lineChart.invalidate();
    }

    /**
     * Turns a comma-separated integer string into chart points whose x is the index: "3,5,7" gives
     * (0,3), (1,5), (2,7). Null or empty input returns an empty list. Every part goes through
     * Integer.parseInt, so a space, a decimal or an empty middle part as in "3,,5" throws
     * NumberFormatException, while trailing empty parts are dropped by split, so "3,5," gives two
     * points.
     */
    public ArrayList<Entry> getStringList(String data0) {
        ArrayList<Entry> floatList = new ArrayList<>();
        if (TextUtils.isEmpty(data0)) return floatList;
        String[] split = data0.split(",");
        for (int i = 0; i < split.length; i++) {
            floatList.add(new Entry(i, Integer.parseInt(split[i])));
        }
        return floatList;


    }
}
