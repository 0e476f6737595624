/*
 * Fills a RecyclerView with rows that each show two places from an atlasobject1, using each index
 * as its view type so that positions 2, 5 and 8 become ad rows instead. An ad row pages a single
 * ads3Fragment through the activity's support fragment manager, with dot tabs bound to the pager.
 * Taps on either half of a place row go to the ItemClickListener1 passed in, with the adapter
 * position. An interstitial ad loads in the constructor. Once interstitialAdListener has been
 * called, closing that ad or a failed load opens SHowDataActivity with iscountry set to false and
 * then loads the next ad.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.SHowDataActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.ItemClickListener;
import com.fenberia.liveearth.routefinder.earthgpsnav.ItemClickListener1;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.ads3Fragment;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject1;

import java.util.ArrayList;

public class HighestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Mixed list: indices 2, 5 and 8 are ad slots that are never read, and every other entry is
     * cast to atlasobject1 when bound.
     */
    ArrayList<Object> wonderAtlas;
    ItemClickListener1 itemClickListener1;
    PlacesViewHolder placesViewHolder = null;
    AdsViewHolder adsViewHolder = null;
    Context context;
    /**
     * A single interstitial shared by all rows; it is first loaded in the constructor.
     */
    InterstitialAd mInterstitialAd;


    /**
     * The list is stored by reference, so later edits to it change what the rows show. The context
     * must be an AppCompatActivity, since ad rows cast it to get the support fragment manager.
     */
    public HighestAdapter(Context context, ArrayList<Object> famousPlacesArrayList, ItemClickListener1 itemClickListener1) {
        this.context = context;
        this.wonderAtlas = famousPlacesArrayList;
        this.itemClickListener1 = itemClickListener1;
        mInterstitialAd = new InterstitialAd(this.context);
        mInterstitialAd.setAdUnitId(this.context.getString(R.string.intersial));
        initAndLoadInterstitialAds();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType equals the row index. With 10 items, rows 2, 5 and 8 inflate the ad layout and
        // the other seven inflate the two-place layout.
        if (viewType == 2 || viewType == 5 || viewType == 8) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adslayouts, parent, false);
            AdsViewHolder pvh = new AdsViewHolder(view);
            return pvh;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wolrdmap_ro1, parent, false);
            PlacesViewHolder pvh = new PlacesViewHolder(view, itemClickListener1);
            return pvh;
        }

    }

    /**
     * Starts an asynchronous load with a default request. The result reaches whatever listener is
     * set when it arrives.
     */
    private void initAndLoadInterstitialAds() {
        // Each load drops an earlier tap's listener, so a failed load opens no screen again.
        mInterstitialAd.setAdListener(new AdListener());
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Replaces the ad's listener. Closing the ad or a failed load opens SHowDataActivity carrying
     * only iscountry false, with no list entry, then requests a new ad. onAdLoaded is empty, so a
     * finished load neither shows the ad nor navigates.
     */
    public void interstitialAdListener(final int position) {
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Intent i = new Intent(context, SHowDataActivity.class);
                i.putExtra("iscountry", false);
                context.startActivity(i);
                // A shown interstitial cannot be shown again, so a fresh one is requested for the
                // next time.
                initAndLoadInterstitialAds();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Intent i = new Intent(context, SHowDataActivity.class);
                i.putExtra("iscountry", false);
                context.startActivity(i);
                initAndLoadInterstitialAds();
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Same index test as onCreateViewHolder; ad rows take nothing from the list.
        if (holder.getItemViewType() == 2 || holder.getItemViewType() == 5 || holder.getItemViewType() == 8) {

            adsViewHolder = (AdsViewHolder) holder;
            adsViewHolder.tabDots.setupWithViewPager(adsViewHolder.adPager, true);
            // A new pager adapter is attached on each bind. autoRefresh true above lets the dots
            // track it.
            adsViewHolder.adPager.setAdapter(new MyPagerAdapter(((AppCompatActivity) context).getSupportFragmentManager()));
        } else {

            placesViewHolder = (PlacesViewHolder) holder;
            // Detail lines append Detail to each name. The first half uses getName and getImage,
            // the second half getName1 and getImage1.
            placesViewHolder.tvFamousPlacedetail1.setText(((atlasobject1) wonderAtlas.get(position)).getName() + "Detail");
            placesViewHolder.tvFamousPlacedetail2.setText(((atlasobject1) wonderAtlas.get(position)).getName1() + "Detail");
            placesViewHolder.ivFamousPlace.setBackgroundResource(((atlasobject1) wonderAtlas.get(position)).getImage());
            placesViewHolder.tvFamousPlace.setText(((atlasobject1) wonderAtlas.get(position)).getName());
            placesViewHolder.ivFamousPlace1.setBackgroundResource(((atlasobject1) wonderAtlas.get(position)).getImage1());
            placesViewHolder.tvFamousPlace1.setText(((atlasobject1) wonderAtlas.get(position)).getName1());

        }


    }

    @Override
    public int getItemCount() {
        return wonderAtlas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every index is its own type, so a holder is only ever reused for the same index.
        return position;
    }

    /**
     * Place row whose halves item1 and item2 share one click handler.
     */
    public static class PlacesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;
        TextView tvFamousPlace, tvFamousPlace1, tvFamousPlacedetail1, tvFamousPlacedetail2,tvFamousPlace2;
        ImageView ivFamousPlace, ivFamousPlace1;
        ItemClickListener1 itemClickListener1;
        RelativeLayout item1, item2;
        ItemClickListener itemClickListener, itemClickListener2;

        public PlacesViewHolder(View itemView, ItemClickListener1 itemClickListener1) {
            super(itemView);
            this.itemClickListener1 = itemClickListener1;
            view = itemView;
            tvFamousPlace = this.view.findViewById(R.id.tvCountryName);
            ivFamousPlace = this.view.findViewById(R.id.ivCountry);
            tvFamousPlace1 = this.view.findViewById(R.id.tvCountryName1);
            ivFamousPlace1 = this.view.findViewById(R.id.ivCountry1);
            tvFamousPlacedetail1 = this.view.findViewById(R.id.tvCountryNamedetail);
            tvFamousPlacedetail2 = this.view.findViewById(R.id.tvCountryNamedetail1);
            item1 = this.view.findViewById(R.id.item1);
            item2 = this.view.findViewById(R.id.item2);
            item1.setOnClickListener(this);
            item2.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view, so the receiver gets which half was tapped.
            // getAdapterPosition may be NO_POSITION (-1) during removal or pending updates.
            itemClickListener1.onPositionClicked(view, getAdapterPosition());
        }


        public void setItemClickListener(ItemClickListener listener, View view) {

        }
    }

    /**
     * Ad row with a pager and dot tabs; the whole row view receives clicks.
     */
    public static class AdsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;
        ViewPager adPager;
        TabLayout tabDots;
        ItemClickListener itemClickListener;

        public AdsViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            adPager = this.view.findViewById(R.id.tab1);
            // Its own id: the activity's fragment manager finds the page's container and tag by it.
            adPager.setId(View.generateViewId());
            tabDots = this.view.findViewById(R.id.tabDots);
            this.view.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Until setItemClickListener gives a listener, a tap on the ad row does nothing.
            if (itemClickListener != null) itemClickListener.onClick(view, getAdapterPosition(), false);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }


    /**
     * Single-page pager whose page 0 is a new ads3Fragment. FragmentPagerAdapter stores it in the
     * given manager and calls getItem only when no fragment exists there for that page.
     */
    public static class MyPagerAdapter extends FragmentPagerAdapter {
        private static int NUM_ITEMS = 1;

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 yield null, and a count of 1 keeps the pager from asking for
            // them.
            switch (position) {
                case 0:
                    return new ads3Fragment();

            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty titles leave the dot tabs without text.
            return "";
        }
    }

}
