/*
 * Fills a grid with one image cell per URL. onCreateViewHolder inflates item_wallpaper, whose root
 * must be an ImageView because ViewHolder casts it. onBindViewHolder loads the URL with Glide and
 * sets a click listener. A tap first calls showInterstitial on the context, which must therefore
 * be a SecongPage, then starts WallpaerPagerActivity with the full list and the tapped position.
 */
package com.Telsalor.strawberry;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells, one image a URL; a tap calls SecongPage.showInterstitial and opens the pager at
 * that cell.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    Context context;
    ArrayList<String> imgList;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(imgList.get(position)).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SecongPage) context).showInterstitial();
                Intent intent = new Intent(context, WallpaerPagerActivity.class);
                // Read when the tap happens rather than captured at bind time, so the position is
                // current even if items moved; a tap on cell 4 sends pos 4. It is -1 if the holder
                // is no longer bound.
                intent.putExtra("pos", holder.getBindingAdapterPosition());
                // The whole list goes along, so the pager can page through every image, not just
                // the tapped one.
                intent.putExtra("list", imgList);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }
}
