/*
 * Binds each Folder to an item_folder row: its name, its image count followed by "张", and its
 * first picture loaded by Glide. The folder list is the caller's own and is read both when binding
 * and when clicked. A tap looks the folder up by the holder's current position and hands it to the
 * listener.
 */
package com.galtatec.lib_base.MyView.SDCardImageSelect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.R;

import java.util.ArrayList;

/**
 * List of picture folders: each row shows the folder's first picture, its name and how many
 * pictures it holds. Tapping a row reports its folder.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Folder> mFolders;
    private OnFolderSelectListener mListener;

    public FolderAdapter(Context context, ArrayList<Folder> folders) {
        // Glide loads made with the application context are tied to the application's lifecycle,
        // not to a screen's.
        this.context = context.getApplicationContext();
        this.mFolders = folders;
    }

    public void setOnFolderSelectListener(OnFolderSelectListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Folder folder = mFolders.get(position);
        ArrayList<Image> images = folder.getImages();
        holder.tvFolderName.setText(folder.getName());
        // An empty or null list clears the picture, so a reused row does not keep the previous
        // folder's image.
        if (images != null && !images.isEmpty()) {
            holder.tvFolderSize.setText(images.size() + "张");
            Glide.with(context).load(images.get(0).getPath()).into(holder.ivImage);
        } else {
            holder.tvFolderSize.setText("0张");
            holder.ivImage.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current position finds the right folder after rows move; NO_POSITION means
                // the row is being removed, and the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mListener != null) {
                    mListener.OnFolderSelect(mFolders.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mFolders == null ? 0 : mFolders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvFolderName;
        TextView tvFolderSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvFolderName = itemView.findViewById(R.id.tv_folder_name);
            tvFolderSize = itemView.findViewById(R.id.tv_folder_size);
        }
    }

    public interface OnFolderSelectListener {
        void OnFolderSelect(Folder folder);
    }
}
