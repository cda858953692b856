/*
 * RecyclerView adapter for a list of other apps. It holds three parallel lists indexed by
 * position: store package ids, logo URLs and names. Each row loads its logo with Glide, shows the
 * name and, when tapped, opens the store page. It tries a market: URI first and falls back to the
 * https store page when no activity handles that scheme. The item count comes from the image list,
 * so pack and name must be at least as long.
 */
package com.fensaria.vpn.presentation.ui.more;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fensaria.vpn.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.ViewHolder> {

    /**
     * Also used to start the store activity, so it must be able to start activities.
     */
    public Context mContext;
    public ArrayList<String> pack;
    public ArrayList<String> image;
    public ArrayList<String> name;


    public MoreAppsAdapter(Context context, ArrayList<String> pack, ArrayList<String> image, ArrayList<String> name) {
        this.mContext = context;
        this.pack = pack;
        this.image = image;
        this.name = name;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.moreappsitem, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Load the app logo into the image view, transformed to fit its scale type
        Glide.with(mContext).load(image.get(position)).into(holder.mImageView);
        holder.mTextView.setText(name.get(position));
        // A new listener is set on each bind and keeps the position it was bound with.
        holder.adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme opens an installed store app directly. If none resolves,
                    // ActivityNotFoundException triggers the web URL below.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pack.get(position))));
                } catch (ActivityNotFoundException anfe) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pack.get(position))));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Only the image list is counted, so a shorter pack or name list would throw
        // IndexOutOfBoundsException when binding.
        return image.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView mImageView;
        public TextView mTextView;
        public LinearLayout adLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.text);
            mImageView = itemView.findViewById(R.id.image);
            adLayout = itemView.findViewById(R.id.ad_layout);


        }
    }
}
