/*
 * Renders the report detail as a RecyclerView of section cards. getItemViewType maps each item's
 * SummaryType string to a view type, onCreateViewHolder inflates the matching binding and holder,
 * and onBindViewHolder hands the item to that holder's bindView. The holders share the adapter's
 * activity, which owns the Glide requests and backs the nested pulse list. The trend holder
 * averages the system scores and names the low ones, and the constitution holder builds a
 * population-share text from a fixed table.
 */
package com.galtatec.module_report.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ItemHealthReportPulseBinding;
import com.galtatec.module_report.databinding.ItemHealthReportQushiBinding;
import com.galtatec.module_report.databinding.ItemHealthReportSummaryBinding;
import com.galtatec.module_report.databinding.ItemHealthReportTizhiBinding;
import com.galtatec.module_report.databinding.ItemHealthReportTongueBinding;
import com.galtatec.module_report.model.HealthReportDetailData;
import com.galtatec.module_report.ui.activity.report.HealthReportActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The V1 report detail: one card per section, chosen by the section's SummaryType. "0" is the
 * nine-system trend, "1" the summary advice, "2" tongue and face, "3" pulse and "4" constitution.
 */
public class HealthReportDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; each
     * pairs with one holder class, and TYPE_SUMMARY is the default branch in both switches.
     */
    public static final int TYPE_QUSHI = 0;
    public static final int TYPE_SUMMARY = 1;
    public static final int TYPE_TONGUE = 2;
    public static final int TYPE_PULSE = 3;
    public static final int TYPE_TIZHI = 4;

    /**
     * A system scoring below this is named in the trend conclusion as one to watch.
     */
    private static final double SYSTEM_ATTENTION_SCORE = 60;

    /**
     * Owner of the Glide requests in TongueHolder and the context for the pulse list's layout
     * manager and PulseDataAdapter.
     */
    private HealthReportActivity activity;
    private ArrayList<HealthReportDetailData> dataList;

    public HealthReportDetailAdapter(HealthReportActivity activity, ArrayList<HealthReportDetailData> dataList) {
        this.activity = activity;
        // Kept by reference: the fragment refills this list and calls notifyDataSetChanged.
        this.dataList = dataList;
    }

    /**
     * getSummaryType must not be null, since a switch on a null String throws
     * NullPointerException; "1" reaches TYPE_SUMMARY through the default branch.
     */
    @Override
    public int getItemViewType(int position) {
        // An unknown type falls back to the summary card, which only shows text.
        switch (dataList.get(position).getSummaryType()) {
            case "0":
                return TYPE_QUSHI;
            case "2":
                return TYPE_TONGUE;
            case "3":
                return TYPE_PULSE;
            case "4":
                return TYPE_TIZHI;
            default:
                return TYPE_SUMMARY;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each binding is inflated with attachToParent false, because RecyclerView adds the item
        // view to itself.
        switch (viewType) {
            case TYPE_QUSHI:
                return new QushiHolder(ItemHealthReportQushiBinding.inflate(inflater, parent, false));
            case TYPE_TONGUE:
                return new TongueHolder(ItemHealthReportTongueBinding.inflate(inflater, parent, false));
            case TYPE_PULSE:
                return new PulseHolder(ItemHealthReportPulseBinding.inflate(inflater, parent, false));
            case TYPE_TIZHI:
                return new TizhiHolder(ItemHealthReportTizhiBinding.inflate(inflater, parent, false));
            default:
                return new SummaryHolder(ItemHealthReportSummaryBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HealthReportDetailData data = dataList.get(position);
        // Dispatch goes by holder class rather than view type; onCreateViewHolder pairs types and
        // holders one to one, so any holder not of the first four classes is a SummaryHolder and
        // the cast holds.
        if (holder instanceof QushiHolder) {
            ((QushiHolder) holder).bindView(data);
        } else if (holder instanceof TongueHolder) {
            ((TongueHolder) holder).bindView(data);
        } else if (holder instanceof PulseHolder) {
            ((PulseHolder) holder).bindView(data);
        } else if (holder instanceof TizhiHolder) {
            ((TizhiHolder) holder).bindView(data);
        } else {
            ((SummaryHolder) holder).bindView(data);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is attempted.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 健康趋势：九大系统评分
     */
    class QushiHolder extends RecyclerView.ViewHolder {
        ItemHealthReportQushiBinding binding;

        @SuppressLint("ClickableViewAccessibility")
        QushiHolder(ItemHealthReportQushiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The bar only shows the overall score; it takes no touches.
            binding.progress.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        /**
         * setData receives the points even when they are null or empty, so the chart shows the
         * current item; the early return then resets the bar and both texts, which a recycled
         * holder would otherwise keep.
         */
        void bindView(HealthReportDetailData data) {
            List<BodyConstitutionPoint> points = data.getHealthSystemPoints();
            binding.healthSystem.setData(points, data.getHealthSex());
            if (points == null || points.isEmpty()) {
                binding.progress.setProgress(0);
                binding.conclusion.setText("暂无健康评估数据");
                binding.Explain.setText("");
                return;
            }
            // Worked example: scores 80, 55 and 70 give total 205, and 205 / 3 = 68.33 rounds to
            // 68; only the 55 system goes into the attention list, with several names joined by
            // "、".
            double total = 0;
            StringBuilder attention = new StringBuilder();
            for (BodyConstitutionPoint point : points) {
                total += point.getConversionScore();
                // The comparison is strict, so a system scoring exactly 60 is not listed.
                if (point.getConversionScore() < SYSTEM_ATTENTION_SCORE) {
                    if (attention.length() > 0) {
                        attention.append("、");
                    }
                    attention.append(point.getBodyConstitutionTypes());
                }
            }
            // Math.round on a double returns a long, hence the int cast; the division is safe
            // because the empty case returned above.
            int average = (int) Math.round(total / points.size());
            binding.progress.setProgress(average);
            // The full-width spaces indent each paragraph, as in the other cards' texts.
            String conclusion = "　　您的综合健康评分为" + average + "分。";
            if (attention.length() > 0) {
                conclusion = conclusion + "\n　　需要重点关注的系统：" + attention + "。";
            } else {
                conclusion = conclusion + "\n　　各系统状态良好，请继续保持。";
            }
            binding.conclusion.setText(conclusion);
            // Casting the threshold prints "60" rather than "60.0".
            binding.Explain.setText("　　图中为九大系统的健康评分（0-100分），分数越高，状态越好；低于"
                    + (int) SYSTEM_ATTENTION_SCORE + "分的系统需要重点关注。");
        }
    }

    /**
     * 综合建议
     */
    class SummaryHolder extends RecyclerView.ViewHolder {
        ItemHealthReportSummaryBinding binding;

        SummaryHolder(ItemHealthReportSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(HealthReportDetailData data) {
            binding.tvSummaryAdvice.setText(data.getZonghe_advice());
        }
    }

    /**
     * 舌象与面象
     */
    class TongueHolder extends RecyclerView.ViewHolder {
        ItemHealthReportTongueBinding binding;

        TongueHolder(ItemHealthReportTongueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(HealthReportDetailData data) {
            // A picture that fails to load shows the bundled default tongue picture.
            Glide.with(activity).load(data.getShetu_url()).error(R.mipmap.tongue_default).into(binding.imgStartSheti);
            Glide.with(activity).load(data.getShexia_url()).error(R.mipmap.tongue_default).into(binding.imgStartShexia);
            Glide.with(activity).load(data.getMiantu_url()).error(R.mipmap.tongue_default).into(binding.imgStartMian);
            // The ten text fields are set straight from the item on every bind, so a recycled
            // holder never shows the previous report's values.
            binding.btSheshen.setText(data.getSheshen());
            binding.btShetai.setText(data.getShetai());
            binding.btShese.setText(data.getShese());
            binding.btShexing.setText(data.getShexing());
            binding.btTaise.setText(data.getTaise());
            binding.btTaizhi.setText(data.getTaizhi());
            binding.btShexialuomai.setText(data.getShexiamailuo());
            binding.btMianse.setText(data.getZhengtimianse());
            binding.btRenzhongyanse.setText(data.getRenzhongyanse());
            binding.btRenzhongxingtai.setText(data.getRenzhongxingtai());
            // The tongue analysis comes first, then the face analysis; an empty one is left out.
            String advice = "";
            if (!TextUtils.isEmpty(data.getShetufenxi())) {
                advice = "舌象分析：" + data.getShetufenxi();
            }
            if (!TextUtils.isEmpty(data.getMiantufenxi())) {
                // The newline is added only when tongue text came first, so a face-only report has
                // no leading blank line.
                advice = advice + (advice.isEmpty() ? "" : "\n") + "面象分析：" + data.getMiantufenxi();
            }
            binding.tvTongueAdvice.setText(advice);
            // Visibility is set both ways, because a recycled holder keeps the previous item's
            // visibility.
            binding.tvTongueAdvice.setVisibility(advice.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 脉象
     */
    class PulseHolder extends RecyclerView.ViewHolder {
        ItemHealthReportPulseBinding binding;

        PulseHolder(ItemHealthReportPulseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The layout manager is set once per holder; only the adapter changes on each bind.
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(RecyclerView.VERTICAL);
            binding.RVPulseDatas.setLayoutManager(manager);
            // With nested scrolling off, the inner pulse list scrolls with the outer report
            // instead of on its own.
            binding.RVPulseDatas.setNestedScrollingEnabled(false);
        }

        void bindView(HealthReportDetailData data) {
            // A null diagnosis becomes empty and is trimmed, so stray leading or trailing lines
            // are dropped before indenting.
            String zhenduan = data.getMaixiang_zhenduan() == null ? "" : data.getMaixiang_zhenduan().trim();
            binding.zonghezhenduan.setText("脉诊综合诊断提示：\n　　" + zhenduan.replace("\n", "\n　　"));
            binding.zhenduantishi.setText("左手脉型:　" + data.getLeft_maixing() + "\n右手脉型:　" + data.getRight_maixing());
            // A new PulseDataAdapter is created on each bind, so the nested list always shows this
            // item's pulse data.
            binding.RVPulseDatas.setAdapter(new PulseDataAdapter(activity, data.getPulseDatas()));
        }
    }

    /**
     * 体质辨识
     */
    class TizhiHolder extends RecyclerView.ViewHolder {
        ItemHealthReportTizhiBinding binding;

        TizhiHolder(ItemHealthReportTizhiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(HealthReportDetailData data) {
            String mainBody = data.getMainBody();
            String secondaryBody = data.getSecondaryBody();
            // Without main and secondary results, the constitution is the one physique names (体质名).
            if (TextUtils.isEmpty(mainBody) && TextUtils.isEmpty(secondaryBody)) {
                mainBody = data.getPhysique();
            }
            binding.btMainConstitution.setText(mainBody);
            // Each row is hidden when its text is empty, set both ways for recycled holders.
            binding.llMainConstitution.setVisibility(TextUtils.isEmpty(mainBody) ? View.GONE : View.VISIBLE);
            binding.btSecondaryConstitution.setText(secondaryBody);
            binding.llSecondaryConstitution.setVisibility(TextUtils.isEmpty(secondaryBody) ? View.GONE : View.VISIBLE);
            // The radar gets the same main value as the text, including the physique fallback.
            binding.radarView.setBody(mainBody, secondaryBody);
            initDashuju(mainBody, secondaryBody);
        }

        /**
         * 大数据百分比板块
         */
        void initDashuju(String mainBody, String secondaryBody) {
            // Indexed in parallel with the names; population shares as in the V2 and V3 reports.
            String[] names = {"平和质", "阳虚质", "阴虚质", "痰湿质", "湿热质", "气虚质", "血瘀质", "气郁质", "特禀质"};
            // Must stay the same length and order as names, since both are read by index i.
            Float[] shares = {28.9f, 16.4f, 5.2f, 6.29f, 10.2f, 13.2f, 8.0f, 8.8f, 2.5f};
            // Matching is by substring. For example, main "阳虚质" and secondary "气虚质、血瘀质" match 阳虚质,
            // 气虚质 and 血瘀质, listed in the table's order, not the result's. A null part is joined as
            // "null", which matches no name.
            String result = mainBody + "。" + secondaryBody;
            ArrayList<String> dashuju = new ArrayList<>();
            String describe = "您的体质辨识结果所在分区如上图所示:\n　　";
            for (int i = 0; i < names.length; i++) {
                if (result.contains(names[i])) {
                    dashuju.add(names[i]);
                    // Each matched entry ends with a comma, and the Float prints as stored, so
                    // 8.0f shows as "8.0%".
                    describe = describe + names[i] + "占全部人群体质中的" + shares[i] + "%,";
                }
            }
            // The pie view gets only the matched names, so an empty result gives an empty list.
            binding.mPercentPieView.setData(dashuju);
            // Only an exact main result of 平和质 gets the congratulation; a secondary 平和质 still gets
            // the encouragement text.
            if ("平和质".equals(mainBody)) {
                describe = describe + "　　您是健康的平和体质，您要继续保持自己的健康哦！";
            } else {
                describe = describe + "\n　　对比体质检测结果中最棒的平和质，您要为自己的健康加油喽！";
            }
            binding.dashujuConclusion.setText(describe);
        }
    }
}
