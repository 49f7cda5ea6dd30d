/*
 * Binds HealthCareData records to cards that each hold an image, a title line and four
 * heading/body text pairs. onBindViewHolder passes each record to ViewHolder.bindView, which picks
 * a layout rule from the record's care type and sets the heading text, body and visibility of each
 * pair. For one type, getInsideString cuts the bracketed heading out of the text. The list is held
 * by reference, so addItem, removeItem and removeData change the caller's list and then notify
 * RecyclerView of that one row.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.model.HealthCareData;

import java.util.ArrayList;

public class HealthAdviceAdapter extends RecyclerView.Adapter<HealthAdviceAdapter.ViewHolder> {
    private ArrayList<HealthCareData> dataList;
    private Context context;
    //标准自定义监听器
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    private OnItemClickLitener mOnItemClickLitener;
    public HealthAdviceAdapter(Context activity, ArrayList<HealthCareData> dataList) {
        // The application context is kept instead of the activity, and Glide uses it in bindView.
        this.context=activity.getApplicationContext();
        this.dataList = dataList;
    }
    //数据操作
    public void addItem(HealthCareData content, int position) {
        // position must lie in 0..size; otherwise ArrayList.add throws IndexOutOfBoundsException
        // before any notification.
        dataList.add(position, content);
        notifyItemInserted(position);
    }

    public void removeItem(HealthCareData model) {
        // model must be in the list, found by equals; otherwise indexOf gives -1 and remove(-1)
        // throws IndexOutOfBoundsException.
        int position = dataList.indexOf(model);
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public void removeData(int position){
        // Removing shifts later rows down by one, and notifyItemRemoved tells RecyclerView about
        // that shift.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_health_advice_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Position and view type are the same value, so the holder bound here was created for this
        // row.
        HealthCareData AdviceData = dataList.get(position);
        holder.bindView(AdviceData,position);
    }

    @Override
    public int getItemCount() {
        return this.dataList == null ? 0 : this.dataList.size();
    }

    /**
     * 得到指定position位置Item的ViewType，用来判断是那一种类型的item
     */
    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are pooled per position rather than
        // shared across rows.
        return position;
    }
    /**
     * Looks up four heading/body TextView pairs; bindView sets only these four.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView detail_image;
        private TextView detail_title,Subtitle1,Subtitle2,Subtitle3,Subtitle4,Subtitle5;
        private TextView ShortEssay1,ShortEssay2,ShortEssay3,ShortEssay4,ShortEssay5;
        public ViewHolder(View itemView) {
            super(itemView);
            detail_image = itemView.findViewById(R.id.detail_image);
            detail_title = itemView.findViewById(R.id.detail_title);
            Subtitle1 = itemView.findViewById(R.id.Subtitle1);
            Subtitle2 = itemView.findViewById(R.id.Subtitle2);
            Subtitle3 = itemView.findViewById(R.id.Subtitle3);
            Subtitle4 = itemView.findViewById(R.id.Subtitle4);

            ShortEssay1 = itemView.findViewById(R.id.ShortEssay1);
            ShortEssay2 = itemView.findViewById(R.id.ShortEssay2);
            ShortEssay3 = itemView.findViewById(R.id.ShortEssay3);
            ShortEssay4 = itemView.findViewById(R.id.ShortEssay4);
        }
        /**
         * getCareType must be non-null, because every branch below calls equals on it. Each branch
         * sets the visibility of all four pairs, except the last else, which leaves the texts
         * unchanged.
         */
        public void bindView(final HealthCareData AdviceData, final int pos) {
            if (!Utils.isEmpty(AdviceData.getCareTitle())){
                // With care type "X" and care title "Y" the title reads "X - Y"; with an empty
                // care title it reads just "X".
                detail_title.setText(AdviceData.getCareType()+" - "+AdviceData.getCareTitle());
            }else {
                detail_title.setText(AdviceData.getCareType());
            }
            // The image is requested on every bind, including for a null URL.
            Glide.with(context).load(AdviceData.getCareImageUrl()).into(detail_image);
            if (AdviceData.getCareType().equals("运动养生")){
                Subtitle1.setVisibility(View.GONE);
                ShortEssay1.setVisibility(View.GONE);
                // Here each text carries its own heading: getInsideString takes the bracketed part
                // as the heading, and the body is the trimmed text after the first closing
                // bracket. For "【A】body" the heading is "【A】" and the body is two full-width
                // spaces plus "body". Text without a closing bracket gives an empty heading and
                // the whole trimmed text as body.
                Subtitle2.setText(getInsideString(AdviceData.getAdviceOperation(),"【","】"));
                ShortEssay2.setText("　　" + AdviceData.getAdviceOperation().trim().substring(AdviceData.getAdviceOperation().trim().indexOf("】")+1));
                Subtitle3.setText(getInsideString(AdviceData.getAdviceRole(),"【","】"));
                ShortEssay3.setText("　　" + AdviceData.getAdviceRole().trim().substring(AdviceData.getAdviceRole().trim().indexOf("】")+1));
                Subtitle4.setText(getInsideString(AdviceData.getAdviceTaboo(),"【","】"));
                ShortEssay4.setText("　　" + AdviceData.getAdviceTaboo().trim().substring(AdviceData.getAdviceTaboo().trim().indexOf("】")+1));
                Subtitle2.setVisibility(View.VISIBLE);
                ShortEssay2.setVisibility(View.VISIBLE);
                Subtitle3.setVisibility(View.VISIBLE);
                ShortEssay3.setVisibility(View.VISIBLE);
                Subtitle4.setVisibility(View.VISIBLE);
                ShortEssay4.setVisibility(View.VISIBLE);
            }else if (AdviceData.getCareType().equals("膳食养生")||
                    AdviceData.getCareType().equals("药浴养生")||
                    AdviceData.getCareType().equals("茶饮养生")){
                if (!Utils.isEmpty(AdviceData.getAdviceDescribe())){
                    Subtitle1.setText("【原料】");
                    ShortEssay1.setText("　　" + AdviceData.getAdviceDescribe().trim());
                    Subtitle1.setVisibility(View.VISIBLE);
                    ShortEssay1.setVisibility(View.VISIBLE);
                }else {
                    Subtitle1.setVisibility(View.GONE);
                    ShortEssay1.setVisibility(View.GONE);
                }

                if (!Utils.isEmpty(AdviceData.getAdviceOperation())){
                    Subtitle2.setText("【做法】");
                    ShortEssay2.setText("　　" + AdviceData.getAdviceOperation().trim());
                    Subtitle2.setVisibility(View.VISIBLE);
                    ShortEssay2.setVisibility(View.VISIBLE);
                }else {
                    Subtitle2.setVisibility(View.GONE);
                    ShortEssay2.setVisibility(View.GONE);
                }

                if (!Utils.isEmpty(AdviceData.getAdviceRole())){
                    Subtitle3.setText("【功效】");
                    ShortEssay3.setText("　　" + AdviceData.getAdviceRole().trim());
                    Subtitle3.setVisibility(View.VISIBLE);
                    ShortEssay3.setVisibility(View.VISIBLE);
                }else {
                    Subtitle3.setVisibility(View.GONE);
                    ShortEssay3.setVisibility(View.GONE);
                }

                if (!Utils.isEmpty(AdviceData.getAdviceTaboo())){
                    Subtitle4.setText("【禁忌】");
                    ShortEssay4.setText("　　" + AdviceData.getAdviceTaboo().trim());
                    Subtitle4.setVisibility(View.VISIBLE);
                    ShortEssay4.setVisibility(View.VISIBLE);
                }else {
                    Subtitle4.setVisibility(View.GONE);
                    ShortEssay4.setVisibility(View.GONE);
                }
            }else if (AdviceData.getCareType().equals("艾灸养生")){
                if (!Utils.isEmpty(AdviceData.getAdviceTaboo())){
                    Subtitle1.setText("【取穴位置】");
                    ShortEssay1.setText("　　" + AdviceData.getAdviceTaboo().trim());
                    Subtitle1.setVisibility(View.VISIBLE);
                    ShortEssay1.setVisibility(View.VISIBLE);
                }else {
                    Subtitle1.setVisibility(View.GONE);
                    ShortEssay1.setVisibility(View.GONE);
                }

                if (!Utils.isEmpty(AdviceData.getAdviceDescribe())){
                    Subtitle2.setText("【穴位描述】");
                    ShortEssay2.setText("　　" + AdviceData.getAdviceDescribe().trim());
                    Subtitle2.setVisibility(View.VISIBLE);
                    ShortEssay2.setVisibility(View.VISIBLE);
                }else {
                    Subtitle2.setVisibility(View.GONE);
                    ShortEssay2.setVisibility(View.GONE);
                }

                if (!Utils.isEmpty(AdviceData.getAdviceOperation())){
                    Subtitle3.setText("【主治操作】");
                    ShortEssay3.setText("　　" + AdviceData.getAdviceOperation().trim());
                    Subtitle3.setVisibility(View.VISIBLE);
                    ShortEssay3.setVisibility(View.VISIBLE);
                }else {
                    Subtitle3.setVisibility(View.GONE);
                    ShortEssay3.setVisibility(View.GONE);
                }

                if (!Utils.isEmpty(AdviceData.getAdviceRole())){
                    Subtitle4.setText("【作用功效】");
                    ShortEssay4.setText("　　" + AdviceData.getAdviceRole().trim());
                    Subtitle4.setVisibility(View.VISIBLE);
                    ShortEssay4.setVisibility(View.VISIBLE);
                }else {
                    Subtitle4.setVisibility(View.GONE);
                    ShortEssay4.setVisibility(View.GONE);
                }
            }else if (AdviceData.getCareType().equals("\u6954\u5b50\u517b\u751f")||
                    AdviceData.getCareType().equals("应季养生")){
                // Only pair 1 is used, with an empty heading and getCareContent as the body;
                // getCareContent must be non-null for the trim call.
                Subtitle1.setVisibility(View.VISIBLE);
                ShortEssay1.setVisibility(View.VISIBLE);
                Subtitle1.setText("");
                ShortEssay1.setText("　　" + AdviceData.getCareContent().trim());
                //其余部分需设置Gone，避免显示内容错乱
                Subtitle2.setVisibility(View.GONE);
                ShortEssay2.setVisibility(View.GONE);
                Subtitle3.setVisibility(View.GONE);
                ShortEssay3.setVisibility(View.GONE);
                Subtitle4.setVisibility(View.GONE);
                ShortEssay4.setVisibility(View.GONE);
            }else {
                // For any other care type all four pairs are made visible, and their texts stay as
                // the layout or the last bind left them.
                Subtitle1.setVisibility(View.VISIBLE);
                ShortEssay1.setVisibility(View.VISIBLE);
                Subtitle2.setVisibility(View.VISIBLE);
                ShortEssay2.setVisibility(View.VISIBLE);
                Subtitle3.setVisibility(View.VISIBLE);
                ShortEssay3.setVisibility(View.VISIBLE);
                Subtitle4.setVisibility(View.VISIBLE);
                ShortEssay4.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Returns the text from the first leftStr to the first rightStr, both included: for
         * "x【A】y" the start is 1+1-1=1 and the end is 3+1=4, giving "【A】". The -1 keeps leftStr in
         * the result only when leftStr is one character long. If rightStr comes before leftStr,
         * substring throws StringIndexOutOfBoundsException.
         */
        public String  getInsideString(String fullString, String leftStr, String rightStr){
            if (fullString.indexOf(leftStr) < 0) return "";
            if (fullString.indexOf(rightStr) < 0) return "";
            return fullString.substring(fullString.indexOf(leftStr) + leftStr.length() - 1, fullString.indexOf(rightStr) + 1);

        }
    }
}
