/*
 * Supplies banner pages to a ViewPager. Each page inflates slider_layout, loads its BannerData
 * image into the ImageView with Glide and is added to the container. The page view itself is
 * returned as the page key, so isViewFromObject compares by identity and destroyItem removes that
 * same view. The inflater is fetched once in the constructor from the given context.
 */
package com.lorverex.controller.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorverex.R;
import com.lorverex.model.pojo.BannerData;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<BannerData> sliderImageDataList=new ArrayList<>();

    public HomePagerAdapter(Context context,List<BannerData> sliderImageDataList){
        this.mContext=context;
        mLayoutInflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sliderImageDataList=sliderImageDataList;

    }
    @Override
    public int getCount() {
        // A null list yields zero pages.
        return sliderImageDataList!=null ? sliderImageDataList.size():0;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object is the view returned by instantiateItem, so identity is enough to match a
        // page.
        return view==(CardView) object;
    }

    @Override
    public Object instantiateItem( ViewGroup container, int position) {
        // The view is inflated unattached; the explicit addView below attaches it, and
        // PagerAdapter expects this before the key is returned.
        View itemView= mLayoutInflater.inflate(R.layout.slider_layout,container,false);
        ImageView imageView =itemView.findViewById(R.id.iv_slider);
        BannerData sliderData=sliderImageDataList.get(position);
        Glide.with(mContext).load(sliderData.getImage()).into(imageView);
        container.addView(itemView);
        return itemView;

    }

    @Override
    public void destroyItem( ViewGroup container, int position,  Object object) {
container.removeView((CardView)object);
    }
}
