package com.fensaria.vpn.presentation.ui.more;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fensaria.vpn.R;

import e.d.a.b;
import e.d.a.h_2;
import e.d.a.l_2;
import e.d.a.m_2;
import e.d.a.o_2;
import e.d.a.r.x.d.a0;
import e.d.a.r.x.d.i_2;
import e.d.a.r.x.d.j_2;
import e.d.a.r.x.d.s;
import e.d.a.v.a;
import e.d.a.v.l.c_2;
import e.d.a.v.l.d_2;
import e.d.a.x.p;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Binds three parallel lists by position. pack, image and name must be the same length, because
 * the item count comes from image alone.
 */
public class MoreAppsAdapter extends RecyclerView.e_2<MoreAppsAdapter.myclass> {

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
    public myclass onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.moreappsitem, parent, false);
        return new myclass(view);

    }

    @Override
    public void onBindViewHolder(myclass holder, @SuppressLint("RecyclerView") final int position) {
        // Load the app logo into the image view, transformed to fit its scale type
        o_2 requestManager = b.d(mContext);
        String imageUrl = image.get(position);
        m_2 request = new m_2(requestManager.n, requestManager, Drawable.class, requestManager.o).x(imageUrl);
        RoundedImageView imageView = holder.mImageView;
        p.a();
        Objects.requireNonNull(imageView, "Argument must not be null");
        a options;
        // The scale-type transform is added only when a.e(request.n, 2048) is false, request.A is
        // set and the view has a scale type. Otherwise the request's own options are used
        // unchanged.
        if (!a.e(request.n, 2048) && request.A && imageView.getScaleType() != null) {
            switch (l_2.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                case 1:
                    options = request.clone().f(s.c, new i_2());
                    break;
                case 2:
                    options = request.clone().f(s.b, new j_2());
                    options.L = true;
                    break;
                case 3:
                case 4:
                case 5:
                    options = request.clone().f(s.a, new a0());
                    options.L = true;
                    break;
                case 6:
                    options = request.clone().f(s.b, new j_2());
                    options.L = true;
                    break;
                default:
                    options = request;
                    break;
            }
        } else {
            options = request;
        }
        // The target follows the transcode class: Bitmap gets one target, any Drawable subtype
        // another, and anything else throws. This request is built for Drawable.class, so the
        // Drawable branch is the one taken.
        h_2 glideContext = request.Q;
        Class transcodeClass = request.P;
        d_2 target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new e.d.a.v.l.b(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new c_2(imageView);
        }
        request.w(target, null, options, e.d.a.x.i_2.a);
        holder.mTextView.setText(name.get(position));
        // The click uses the position captured when this holder was last bound.
        holder.adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the store app's market: URI first. Only if no activity handles it does
                    // it open the web page; a failure there is not caught.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pack.get(position))));
                } catch (ActivityNotFoundException anfe) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pack.get(position))));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return image.size();
    }

    public static class myclass extends RecyclerView.a0 {
        public RoundedImageView mImageView;
        public TextView mTextView;
        public LinearLayout adLayout;

        public myclass(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.text);
            mImageView = itemView.findViewById(R.id.image);
            adLayout = itemView.findViewById(R.id.ad_layout);


        }
    }
}
