/*
 * Feeds a RecyclerView grid of image thumbnails from a list of Image items, inflating
 * item_check_image for each row and loading pictures with Glide. The item at position 0 always
 * shows the camera drawable instead of its own Image, and every other position loads its Image's
 * path. Clicks and long clicks are forwarded, with the item's current layout position, to one
 * OnItemClickLitener. That listener must be registered before items are bound, or no handlers are
 * attached to them.
 */
package com.galtatec.lib_base.MyView.SDCardImageSelect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.R;
import com.galtatec.lib_base.mainUtils.Utils;

import java.util.ArrayList;

public class CheckImageAdapter extends RecyclerView.Adapter<CheckImageAdapter.ViewHolder> {

    private  boolean isSingle;
    private int mMaxCount;
    private ArrayList<Image> dataList;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;


    public CheckImageAdapter(Context activity, ArrayList<Image> dataList ){
        // The application context is kept and handed to Glide, so image loads follow the
        // application's lifetime rather than the calling activity's.
        this.context = activity.getApplicationContext();
        this.dataList = dataList;
    }
    public CheckImageAdapter(Context activity, ArrayList<Image> dataList, int maxCount, boolean isSingle){
        this.context = activity.getApplicationContext();
        this.dataList = dataList;
        this.mMaxCount=maxCount;
        this.isSingle=isSingle;
    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_image, parent, false);
        return new  ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindView(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data exists.
        return dataList == null ? 0 : dataList.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView CareImage;

        public ViewHolder(View itemView) {
            super(itemView);

            CareImage = itemView.findViewById(R.id.CareImage);

        }

        public void bindView(final Image image, final int pos){
            //pos =0,单独显示
            if (pos == 0){

                // Position 0 ignores its Image and always shows the camera drawable, so the first
                // list entry's own path is never displayed.
                Glide.with(context).load(R.mipmap.camera).into(CareImage);
            }else {
                // When Utils.isEmpty reports the image as empty, no load starts, and a recycled
                // ImageView keeps the picture it showed before.
                if (!Utils.isEmpty(image)){
                    Glide.with(context).load(image.getPath()).into(CareImage);
                }
            }

            //事件监听
            if (mOnItemClickLitener != null){
                //单击
                itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The position is read when the click happens rather than taken from pos
                        // captured at bind time, so it follows the item if the list shifts after
                        // binding.
                        int layoutPosition = getLayoutPosition();
                        mOnItemClickLitener.onItemClick(itemView,
                                layoutPosition);
                    }
                });

                //长按
                itemView.setOnLongClickListener(new View.OnLongClickListener()
                {
                    @Override
                    public boolean onLongClick(View v)
                    {
                        int layoutPosition = getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(itemView,
                                layoutPosition);
                        // Returning true consumes the long press, so on release the
                        // single-click listener does not fire as well.
                        return true;
                    }
                });
            }

        }


    }

    //点击监听接口
    public interface OnItemClickLitener
    {
        /**
         * Both callbacks receive the item view and its layout position, where position 0 is the
         * camera entry.
         */
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
