/*
 * Fills a RecyclerView from a mixed list in which a row's position alone decides what it shows.
 * Rows 2 and 8 hold a one-page fragment pager with tab dots, rows 5 and 11 hold a 250-high
 * Facebook banner, and every other row shows two tiles read from an atlasobject1 entry.
 * getItemViewType returns the position, onCreateViewHolder turns that number into one of three
 * holders, and onBindViewHolder repeats the same test to cast the holder and fill it. Taps on
 * either tile go to the constructor's ItemClickListener1, along with the tapped view and the row's
 * adapter position.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.fenberia.liveearth.routefinder.earthgpsnav.Ads1Fragment;
import com.fenberia.liveearth.routefinder.earthgpsnav.ItemClickListener;
import com.fenberia.liveearth.routefinder.earthgpsnav.ItemClickListener1;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject1;

import java.util.ArrayList;

public class RiverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ItemClickListener1 itemClickListener1;
    InterstitialAd mInterstitialAd;
    /**
     * Read by position. Entries at 2, 5, 8 and 11 are not read, but every other entry must be an
     * atlasobject1, or the cast in onBindViewHolder throws.
     */
    ArrayList<Object> placesArrayList;
    /**
     * Each of these three holds the holder from the latest bind of its kind and is overwritten on
     * every onBindViewHolder call.
     */
    AdsViewHolder adsViewHolder = null;
    FbAdsViewHolder fbadsViewHolder = null;
    PlacesViewHolder placesViewHolder = null;

    public RiverAdapter(Context mContext, ArrayList<Object> placesArrayList, ItemClickListener1 itemClickListener1) {
        this.context = mContext;
        this.placesArrayList = placesArrayList;
        this.itemClickListener1 = itemClickListener1;

        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(context.getString(R.string.intersial));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the row's position, so this matches rows 2 and 8 only. A list with fewer
        // than 9 entries simply has fewer ad rows.
        if (viewType==2 || viewType==8){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adslayouts, parent, false);
            return new AdsViewHolder(view);
        }
        if (viewType==5 || viewType==11){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fbadslayouts, parent, false);
            return new FbAdsViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wolrdmap_ro1, parent, false);
        return new PlacesViewHolder(view, itemClickListener1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This test must stay the same as the one in onCreateViewHolder, because the holder is
        // cast by it and a mismatch throws ClassCastException.
        if (holder.getItemViewType()==2 || holder.getItemViewType()==8){
            adsViewHolder = (AdsViewHolder) holder;
            // With autoRefresh set to true, the dots follow the adapter the pager receives on the
            // next line, so this call may come first. The cast requires the Context to be an
            // AppCompatActivity.
            adsViewHolder.tabDots.setupWithViewPager(adsViewHolder.adPager, true);
            // Each bind sets a new one-page adapter built on the activity's fragment manager.
            adsViewHolder.adPager.setAdapter(new MyPagerAdapter(((AppCompatActivity) context).getSupportFragmentManager()));
        }else if (holder.getItemViewType()==5 || holder.getItemViewType()==11){
            fbadsViewHolder = (FbAdsViewHolder) holder;

            // The first bind builds a 250-high rectangle banner, adds it to the container and
            // starts loading it; a row bound again keeps the banner it has.
            if (fbadsViewHolder.bannerContainer.getChildCount() == 0) {
                AdView adView = new AdView(context, context.getResources().getString(R.string.fbrec4), AdSize.RECTANGLE_HEIGHT_250);
                fbadsViewHolder.bannerContainer.addView(adView);
                adView.loadAd();
            }
        }else {
            placesViewHolder = (PlacesViewHolder) holder;
            // The detail text is the name with "Detail" appended and no space, so a name of Rhine
            // gives RhineDetail.
            placesViewHolder.tvFamousPlacedetail1.setText(((atlasobject1) placesArrayList.get(position)).getName()+"Detail");
            placesViewHolder.tvFamousPlacedetail2.setText(((atlasobject1) placesArrayList.get(position)).getName1()+"Detail");

            // The left tile uses getImage and getName, and the right tile uses getImage1 and
            // getName1 of the same entry.
            placesViewHolder.ivFamousPlace.setBackgroundResource(((atlasobject1) placesArrayList.get(position)).getImage());
            placesViewHolder.tvFamousPlace.setText(((atlasobject1) placesArrayList.get(position)).getName());

            placesViewHolder.ivFamousPlace1.setBackgroundResource(((atlasobject1) placesArrayList.get(position)).getImage1());
            placesViewHolder.tvFamousPlace1.setText(((atlasobject1) placesArrayList.get(position)).getName1());

        }
    }
    @Override
    public int getItemCount() {
        // Ad rows take up slots of the list rather than being added on top of it.
        return placesArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position. This is why a banner row bound again still has its banner.
        return position;
    }

    /**
     * One row with two clickable tiles, item1 and item2. Both report to the same
     * ItemClickListener1, which tells them apart by the view it receives.
     */
    public static class PlacesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        View view;
        TextView tvFamousPlace,tvFamousPlacedetail1,tvFamousPlacedetail2,tvFamousPlace1;
        ImageView ivFamousPlace,ivFamousPlace1;
        ItemClickListener itemClickListener;
        ItemClickListener itemClickListener2;
        ItemClickListener1 itemClickListener1;
        RelativeLayout item1,item2;
        public PlacesViewHolder(View itemView, ItemClickListener1 itemClickListener1) {
            super(itemView);
            this.itemClickListener1=itemClickListener1;
            view = itemView;
            tvFamousPlace = view.findViewById(R.id.tvCountryName);
            ivFamousPlace = view.findViewById(R.id.ivCountry);

            tvFamousPlace1 = view.findViewById(R.id.tvCountryName1);
            ivFamousPlace1 = view.findViewById(R.id.ivCountry1);

            tvFamousPlacedetail1 = view.findViewById(R.id.tvCountryNamedetail);
            tvFamousPlacedetail2 = view.findViewById(R.id.tvCountryNamedetail1);
            item1 = view.findViewById(R.id.item1);
            item2 = view.findViewById(R.id.item2);

            item1.setOnClickListener(this);
            item2.setOnClickListener(this);
        }

        public void setItemClickListener(ItemClickListener itemClickListener, View view) {
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
            // updating.
            this.itemClickListener1.onPositionClicked(view, getAdapterPosition());
        }
    }

    /**
     * Pager-and-dots row. Its click forwarding runs only after setItemClickListener supplies a
     * listener, which this adapter does not do.
     */
    public static class AdsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        View view;

        ItemClickListener itemClickListener;
        ViewPager adPager;
        TabLayout tabDots;


        public AdsViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            adPager = view.findViewById(R.id.tab1);
            // Its own id: the activity's fragment manager finds the page's container and tag by it.
            adPager.setId(View.generateViewId());
            tabDots = view.findViewById(R.id.tabDots);

            itemView.setOnClickListener(this);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) itemClickListener.onClick(view, getAdapterPosition(), false);
        }
    }
    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * With one page, getItem is asked only for position 0, so the null branch is not reached.
         */
        private static int NUM_ITEMS = 1;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }
        @Override
        public Fragment getItem(int position) {

            if (position==0){
                return new Ads1Fragment();
            }else {

                return null;
            }

        }
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * Row whose LinearLayout receives the banner on its first bind. Clicks are forwarded as in
     * AdsViewHolder.
     */
    public static class FbAdsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        View view;

        ItemClickListener itemClickListener;
        LinearLayout bannerContainer;


        public FbAdsViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            bannerContainer = view.findViewById(R.id.banner_container1);

            itemView.setOnClickListener(this);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) itemClickListener.onClick(view, getAdapterPosition(), false);
        }
    }
}
