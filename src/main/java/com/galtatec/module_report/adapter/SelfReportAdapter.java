/*
 * Lists reports, each row showing a formatted report date and a body-constitution verdict. For
 * each bind, a worker thread turns the row's JSON text into BodyConstitutionPoint objects through
 * newGetPoint and ScroeMeasureMethod. The points are posted back to the holder's main-thread
 * handler. There setPointsTitle ranks the types, splits them into a main and a secondary string,
 * and sends one of them as a message for UIHandler to display. A per-holder bind counter goes with
 * each posted step, so late results from an earlier bind of a recycled row are dropped. Tapping a
 * row notifies the registered listener, then opens a web page for the leading type.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.model.ReportListDataV1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelfReportAdapter extends RecyclerView.Adapter<SelfReportAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, so addItem, removeItem and removeData also change the caller's list; each
     * change is reported through the matching notify call.
     */
    private ArrayList<ReportListDataV1> dataList;

    /**
     * Null until setOnItemClickLitener is called; rows bound while it is null get no click or
     * long-click listeners.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    public SelfReportAdapter(Context activity, ArrayList<ReportListDataV1> dataList) {
        super();
        this.context = activity;
        this.dataList = dataList;
    }


    public void addItem(ReportListDataV1 content, int position) {
        dataList.add(position, content);
        notifyItemInserted(position);
    }

    /**
     * The model must be present: indexOf gives -1 for an absent one, and remove(-1) throws
     * IndexOutOfBoundsException. Only the first equal element is removed.
     */
    public void removeItem(ReportListDataV1 model) {
        int position = dataList.indexOf(model);
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @NonNull
    @Override
    public SelfReportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_self_report, parent, false);
        return new SelfReportAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bindView(dataList.get(position), position);
    }

    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Expects a JSON array of objects, each with name, score (read as text and parsed to double)
     * and result, parsed as a JSON array whose length is the item count. Null, the literal "null"
     * or empty input give an empty list. On a JSONException the points built before the bad
     * element are still returned.
     */
    public ArrayList<BodyConstitutionPoint> newGetPoint(String BCPInfo) {
        ArrayList<BodyConstitutionPoint> pointArrays = new ArrayList<>();
        if (BCPInfo == null || BCPInfo.equals("null") || BCPInfo.equals("")) {
            return pointArrays;
        }
        JSONArray jsonArray;
        JSONObject jsonObject;
        String name;
        String score;
        try {
            jsonArray = new JSONArray(BCPInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = new JSONObject(jsonArray.get(i).toString());
                name = jsonObject.getString("name");
                score = jsonObject.getString("score");
                JSONArray resultArray = new JSONArray(jsonObject.getString("result"));

                BodyConstitutionPoint pointArray = new BodyConstitutionPoint(name + "", Double.parseDouble(score), ScroeMeasureMethod(Double.parseDouble(score), resultArray.length()), resultArray.length() + "", "");
                pointArrays.add(pointArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pointArrays;
    }

    // 评分测算方法
    public double ScroeMeasureMethod(double scroe, int itemNumber) {

        // Raw sums from itemNumber up to 5*itemNumber map linearly onto 0..100. Example: 5 items
        // with raw score 20 give 100*(20-5)/(5*4) = 75. With itemNumber 0 the double division
        // yields Infinity or NaN instead of throwing.
        return 100 * (scroe - itemNumber) / (itemNumber * 4);

    }


    /**
     * MainBody and secondaryBody are filled by setPointsTitle on the main thread, once a worker
     * thread has parsed the points. setjump reads them on click.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView report_physique;
        private TextView report_date;
        private String MainBody = "";
        private String secondaryBody = "";
        /**
         * Incremented on every bindView. Each background parse and each posted message carries the
         * value it saw. Results whose value no longer matches belong to an earlier bind of this
         * recycled holder and are ignored.
         */
        private int bindGeneration = 0;
        /**
         * The no-argument Handler constructor ties it to the looper of the thread building the
         * holder, the main thread in onCreateViewHolder, so worker results reach the views through
         * it.
         */
        private UIHandler uiHandler = new UIHandler();

        public ViewHolder(View itemView) {
            super(itemView);
            report_physique = (TextView) itemView.findViewById(R.id.report_physique);
            report_date = (TextView) itemView.findViewById(R.id.report_date);
        }


        public Date stringToDate(String time) {//将字符串转为时间类型
            // A missing date falls back to the current time. A string not matching yyyy-MM-dd
            // HH:mm:ss returns null after its stack trace is printed.
            if (time == null || time.equals("null") || time.equals("")) {
                return new Date();
            }
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = sdf1.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date;
        }

        public String dateToString(Date data, String formatType) {//将时间类型转为指定格式字符串
            return new SimpleDateFormat(formatType).format(data);
        }


        /**
         * Parsing runs off the main thread. The text comes back through uiHandler.
         */
        public void bindView(final ReportListDataV1 data, final int pos) {
            // Taking a new generation and clearing the old verdict before the thread starts keeps
            // a recycled row from showing the previous report's text while the new one is parsed.
            final int generation = ++bindGeneration;
            MainBody = "";
            secondaryBody = "";
            report_physique.setText("");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<BodyConstitutionPoint> points = newGetPoint(data.getReport_hospital());
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked on the main thread: if the holder was rebound during the
                            // parse, bindGeneration has moved on and these points are discarded.
                            if (generation == bindGeneration) {
                                setPointsTitle(points);
                            }
                        }
                    });
                }
            }).start();


            // getReport_date must not return null, since trim runs before stringToDate's own null
            // check; the output pattern gives year, month and day with the 年/月/日 suffixes.
            Date date = stringToDate(data.getReport_date().trim());
            report_date.setText(dateToString(date, "yyyy年MM月dd日"));


            if (mOnItemClickLitener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(Utils.isFastClick()){
                            return;
                        }
                        // Read at tap time, so the position reflects inserts and removals made
                        // since the bind.
                        int position = getLayoutPosition();
                        mOnItemClickLitener.onItemClick(itemView, position);
                        // Uses MainBody and secondaryBody as last set by setPointsTitle; until the
                        // parse result arrives both are empty and nothing opens.
                        setjump();
                    }
                });
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(itemView, position);
                        // Returning true consumes the long press, so the click does not fire too.
                        return true;
                    }
                });
            }
        }

        /**
         * Entries are three-character types, each followed by "、". The first three characters are
         * therefore the highest-scoring listed type. With neither holding three characters,
         * nothing opens.
         */
        public void setjump() {
            if (!Utils.isEmpty(MainBody) && MainBody.length() >= 3) {
                Jump(MainBody.substring(0, 3));
            } else if (secondaryBody.length() >= 3) {
                Jump(secondaryBody.substring(0, 3));
            }
        }

        public void Jump(String res) {

            Intent intent = new Intent(context, WebViewActivity.class);
            if (res.equals("平和质")) {
                intent.putExtra("url", "http://app.wellness.example/med/tcm/pinghe.html");
            } else if (res.equals("阳虚质")) {
                intent.putExtra("url", "http://app.wellness.example/med/tcm/yangxu.html");
            } else if (res.equals("阴虚质")) {
                intent.putExtra("url", "http://app.wellness.example/med/tcm/yinxu.html");
            } else if (res.equals("气虚质")) {
                intent.putExtra("url", "http://app.wellness.example/med/tcm/qixu.html");
            } else if (res.equals("气郁质")) {
                intent.putExtra("url", "http://app.wellness.example/med/tcm/qiyu.html");
            } else if (res.equals("湿热质")) {
                intent.putExtra("url", "http://app.wellness.example/med/tcm/shire.html");
            } else if (res.equals("痰湿质")) {
                intent.putExtra("url", "http://app.wellness.example/med/tcm/tanshi.html");
            } else if (res.equals("血瘀质")) {
                intent.putExtra("url", "http://app.wellness.example/med/tcm/xueyu.html");
            } else if (res.equals("特禀质")) {
                intent.putExtra("url", "http://app.wellness.example/med/tcm/tebing.html");
            }
            intent.putExtra("title", res);
            context.startActivity(intent);
        }

        public void setPointsTitle(List<BodyConstitutionPoint> Points) {

            if (Points.isEmpty()) {
                return;
            }

            // Sorts the caller's list in place, highest conversion score first; Collections.sort
            // is stable, so ties keep their order.
            Collections.sort(Points, new Comparator<BodyConstitutionPoint>() {
                @Override
                public int compare(BodyConstitutionPoint bean1, BodyConstitutionPoint bean2) {
                    return ((bean1.getConversionScore() > bean2.getConversionScore()) ? -1 : ((bean1.getConversionScore() < bean2.getConversionScore()) ? 1 : 0));
                }
            });


            int tendencyIndex;
            double Unbalance;
            // When another type leads, Unbalance is the top score and tendencyIndex is 0. When 平和质
            // leads, Unbalance is the second-highest score, and tendencyIndex is 1 if 平和质 scores
            // at least 60 and 2 otherwise.
            if (!Points.get(0).getBodyConstitutionTypes().equals("平和质")) {
                Unbalance = Points.get(0).getConversionScore();
                tendencyIndex = 0;

            } else {
                Unbalance = Points.get(1).getConversionScore();
                if (Points.get(0).getConversionScore() >= 60) {
                    tendencyIndex = 1;

                } else {
                    tendencyIndex = 2;

                }
            }

            MainBody = "";
            secondaryBody = "";
            for (int i = 0; i < Points.size(); i++) {
                double score = Points.get(i).getConversionScore();
                String bodyConstitution = Points.get(i).getBodyConstitutionTypes();
                // This unbraced if governs the whole if/else below, so every score under 30 is
                // skipped. Example, sorted as 平和质 65, 气虚质 35, 阳虚质 20: Unbalance is 35 and
                // tendencyIndex 1, so 平和质 goes to MainBody, 气虚质 to secondaryBody and 阳虚质 nowhere.
                if (score >= 30)

                    if (bodyConstitution.equals("平和质")) {

                        if (Unbalance < 40 && score >= 60) {
                            MainBody += Points.get(i).getBodyConstitutionTypes() + "、";
                        }
                    } else {
                        // If another type leads with a score under 40, tendencyIndex is 0, no
                        // branch here matches and secondaryBody stays empty. Example: 湿热质 55, 痰湿质
                        // 42, 血瘀质 33 give Unbalance 55, MainBody 湿热质、痰湿质、 and secondaryBody 血瘀质、.
                        if (Unbalance >= 40 && score >= 40) {

                            MainBody += Points.get(i).getBodyConstitutionTypes() + "、";
                        } else if (Unbalance >= 40 && score < 40 && score >= 30) {

                            secondaryBody += Points.get(i).getBodyConstitutionTypes() + "、";
                        } else if (Unbalance < 40 && score < 40 && score >= 30 && tendencyIndex == 2) {

                            secondaryBody += Points.get(i).getBodyConstitutionTypes() + "、";
                        } else if (Unbalance < 40 && score >= 30 && tendencyIndex == 1) {
                            secondaryBody += Points.get(i).getBodyConstitutionTypes() + "、";
                        }
                    }
            }

            // MainBody is sent when it is non-empty; otherwise secondaryBody is sent even if
            // empty, and the handler then shows nothing. Routing through uiHandler puts the text
            // through the same generation check as the parse result.
            if (!Utils.isEmpty(MainBody)) {
                Message message = new Message();
                message.obj = MainBody;
                message.what = 1;
                message.arg1 = bindGeneration;
                uiHandler.sendMessage(message);
            } else {
                Message message = new Message();
                message.obj = secondaryBody;
                message.what = 1;
                message.arg1 = bindGeneration;
                uiHandler.sendMessage(message);
            }
        }


        public class UIHandler extends Handler {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Strips the trailing 、 and appends 。, so 平和质、 is shown as 检测结果：平和质。.
                        if (msg.arg1 == bindGeneration && !Utils.isEmpty(msg.obj.toString())) {
                            report_physique.setText("检测结果：" + msg.obj.toString().substring(0, msg.obj.toString().length() - 1) + "。");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
