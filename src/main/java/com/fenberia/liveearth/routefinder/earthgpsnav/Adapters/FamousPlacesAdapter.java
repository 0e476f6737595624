/*
 * Fills a RecyclerView from a list of mixed objects, using each index as its own view type:
 * positions 3 and 7 become ad rows, and every other position becomes a row showing two places from
 * an atlasobject1. An ad row holds a ViewPager with a single ads2Fragment page, run through the
 * activity's support fragment manager, with a TabLayout of dots tied to it. Taps on either half of
 * a place row go to the ItemClickListener1 given at construction, along with the row's adapter
 * position. An interstitial ad is created and loaded in the constructor. showInterstitial either
 * shows that ad and opens SHowDataActivity once it closes or fails, or opens that activity at once
 * when no ad is ready.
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
import com.fenberia.liveearth.routefinder.earthgpsnav.ads2Fragment;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject;
import com.fenberia.liveearth.routefinder.earthgpsnav.atlasobject1;

import java.util.ArrayList;

public class FamousPlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Holds both ad slots and place items. Ad rows are picked by index alone and never read their
     * entry, but every other entry is cast to atlasobject1 when bound, so any other type there
     * throws ClassCastException.
     */
    ArrayList<Object> famousPlacesArrayList;
    ItemClickListener1 itemClickListener1;
    /**
     * One ad object shared by every row: it is loaded in the constructor and again after each
     * close or failed load.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Only the most recently bound holders are kept here; each bind overwrites them.
     */
    PlacesViewHolder placesViewHolder = null;
    AdsViewHolder adsViewHolder = null;


    /**
     * The context must be an AppCompatActivity, because binding an ad row casts it to reach the
     * support fragment manager. The ad unit id is read from the intersial string resource, and the
     * first load starts here.
     */
    public FamousPlacesAdapter(Context context, ArrayList<Object> famousPlacesArrayList, ItemClickListener1 itemClickListener1) {
        this.context = context;
        this.itemClickListener1 = itemClickListener1;
        this.famousPlacesArrayList = famousPlacesArrayList;
        mInterstitialAd = new InterstitialAd(this.context);
        mInterstitialAd.setAdUnitId(this.context.getString(R.string.intersial));
        initAndLoadInterstitialAds();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because getItemViewType returns the position, viewType is the row index. With 5 items,
        // only index 3 gets the ad layout and indices 0, 1, 2 and 4 get the place layout.
        if (viewType == 3 || viewType == 7) {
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
     * Builds a default request and starts an asynchronous load. The outcome is delivered to
     * whichever listener is set when it arrives.
     */
    private void initAndLoadInterstitialAds() {
        // Each load drops an earlier tap's listener, so a failed load opens no screen again.
        mInterstitialAd.setAdListener(new AdListener());
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Binds the ad's next close or load-failure event to one tapped position. Either event opens
     * SHowDataActivity with that list entry under the country extra, then requests a new ad. The
     * entry is cast to atlasobject here, so it must be of that type.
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
                i.putExtra("country", (atlasobject) famousPlacesArrayList.get(position));
                context.startActivity(i);
                // An interstitial is shown at most once per load, so the next tap needs a fresh
                // request.
                initAndLoadInterstitialAds();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Intent i = new Intent(context, SHowDataActivity.class);
                i.putExtra("country", (atlasobject) famousPlacesArrayList.get(position));
                context.startActivity(i);
                initAndLoadInterstitialAds();
            }
        });
    }

    /**
     * If an ad is ready, it is shown and the position-bound listener decides when to navigate.
     * Otherwise the details screen opens right away and no new load is started here.
     */
    private void showInterstitial(int position) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            interstitialAdListener(position);
        } else {
            Intent i = new Intent(context, SHowDataActivity.class);
            i.putExtra("country", (atlasobject) famousPlacesArrayList.get(position));
            context.startActivity(i);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same index test as onCreateViewHolder; ad rows read nothing from the list.
        if (holder.getItemViewType() == 3 || holder.getItemViewType() == 7) {
            adsViewHolder = (AdsViewHolder) holder;
            adsViewHolder.tabDots.setupWithViewPager(adsViewHolder.adPager, true);
            // A fresh MyPagerAdapter is attached on every bind. setupWithViewPager was called
            // above with autoRefresh true, so the dots follow whichever adapter the pager holds.
            adsViewHolder.adPager.setAdapter(new MyPagerAdapter(((AppCompatActivity) context).getSupportFragmentManager()));
        } else {
            placesViewHolder = (PlacesViewHolder) holder;
            // The first half of the row uses getName and getImage, the second half getName1 and
            // getImage1. Both detail lines put the fixed World Famous text before the name.
            placesViewHolder.tvFamousPlacedetail1.setText("World Famous" + ((atlasobject1) famousPlacesArrayList.get(position)).getName());
            placesViewHolder.tvFamousPlacedetail2.setText("World Famous" + ((atlasobject1) famousPlacesArrayList.get(position)).getName1());
            placesViewHolder.ivFamousPlace.setBackgroundResource(((atlasobject1) famousPlacesArrayList.get(position)).getImage());
            placesViewHolder.tvFamousPlace.setText(((atlasobject1) famousPlacesArrayList.get(position)).getName());
            placesViewHolder.ivFamousPlace1.setBackgroundResource(((atlasobject1) famousPlacesArrayList.get(position)).getImage1());
            placesViewHolder.tvFamousPlace1.setText(((atlasobject1) famousPlacesArrayList.get(position)).getName1());
        }
    }

    @Override
    public int getItemCount() {
        return famousPlacesArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the index makes every row its own type, so a holder is reused only for the
        // same index.
        return position;
    }

    /**
     * Row with two tappable halves, item1 and item2, which share one click handler.
     */
    public static class PlacesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvFamousPlace, tvFamousPlace1, tvFamousPlacedetail1, tvFamousPlacedetail2;
        ImageView ivFamousPlace, ivFamousPlace1;
        ItemClickListener1 itemClickListener1;
        RelativeLayout item1, item2;
        View view;
        ItemClickListener itemClickListener;
        ItemClickListener itemClickListener2;

        public PlacesViewHolder(View itemView, ItemClickListener1 itemClickListener1) {
            super(itemView);
            this.itemClickListener1 = itemClickListener1;
            this.view = itemView;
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
            // Passes the clicked view and getAdapterPosition, which is NO_POSITION (-1) while the
            // row is being removed or before the adapter's pending changes are laid out.
            itemClickListener1.onPositionClicked(view, getAdapterPosition());
        }

        public void setItemClickListener(ItemClickListener listener, View view) {

        }
    }

    /**
     * Row holding the ad pager and its dot indicator; the whole row view is the click target.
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
     * Pager with one page: position 0 creates a new ads2Fragment. FragmentPagerAdapter keeps
     * created fragments in the given manager and calls getItem only when none is found for that
     * page.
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
            // Any position other than 0 yields null, and getCount of 1 means the pager only asks
            // for position 0.
            switch (position) {
                case 0:
                    return new ads2Fragment();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An empty title leaves each dot tab without text.
            return "";
        }
    }
}
