/*
 * Fills a RecyclerView as RiverAdapter does, but with one kind of ad. Positions 2, 5, 8 and onward
 * in steps of three up to 77 show a one-page ads3Fragment pager with tab dots, and every other
 * position shows two tiles read from a CountryInfo1 entry. The position serves as the view type.
 * The same list of positions is tested in onCreateViewHolder to build the holder and in
 * onBindViewHolder to cast and fill it. Tile taps go to the constructor's ItemClickListener1 with
 * the tapped view and the row's position.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Adapters;

import android.content.Context;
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

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.fenberia.liveearth.routefinder.earthgpsnav.CountryInfo1;
import com.fenberia.liveearth.routefinder.earthgpsnav.ItemClickListener;
import com.fenberia.liveearth.routefinder.earthgpsnav.ItemClickListener1;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.ads3Fragment;

import java.util.ArrayList;

public class WorldMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context context;
    ItemClickListener1 itemClickListener1;
    /**
     * Read by position. Entries at the ad positions are not read, and every other entry must be a
     * CountryInfo1.
     */
    ArrayList<Object> countryInfoArrayList;
    AdsViewHolder adsViewHolder = null;
    PlacesViewHolder placesViewHolder = null;
    InterstitialAd mInterstitialAd;

    public int offset = 2;
    public int offset1 = 2;

    public WorldMapAdapter(Context mContext, ArrayList<Object> countryInfoArrayList, ItemClickListener1 itemClickListener1) {
        this.context = mContext;
        this.countryInfoArrayList = countryInfoArrayList;
        this.itemClickListener1 = itemClickListener1;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These are 26 positions, each 2 more than a multiple of 3, from 2 to 77. Position 14 gets
        // an ad row, 15 a tile row, and 80 also falls through to a tile row.
        if (viewType==2 || viewType==5 || viewType==8|| viewType==11|| viewType==14|| viewType==17|| viewType==20
                || viewType==23|| viewType==26|| viewType==29|| viewType==32|| viewType==35|| viewType==38|| viewType==41
                || viewType==44|| viewType==47|| viewType==50|| viewType==53|| viewType==56|| viewType==59|| viewType==62
                || viewType==65|| viewType==68|| viewType==71|| viewType==74|| viewType==77){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adslayouts, parent, false);
            return new AdsViewHolder(view);
        }
        // Every position not listed above, for example 0, 1, 3 or 80, gets the two-tile row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wolrdmap_ro1, parent, false);
        return new PlacesViewHolder(view, itemClickListener1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Must list exactly the positions in onCreateViewHolder, since the holder is cast by this
        // test.
        if (holder.getItemViewType()==2 || holder.getItemViewType()==5 || holder.getItemViewType()==8|| holder.getItemViewType()==11|| holder.getItemViewType()==14|| holder.getItemViewType()==17|| holder.getItemViewType()==20
                || holder.getItemViewType()==23|| holder.getItemViewType()==26|| holder.getItemViewType()==29|| holder.getItemViewType()==32|| holder.getItemViewType()==35|| holder.getItemViewType()==38|| holder.getItemViewType()==41
                || holder.getItemViewType()==44|| holder.getItemViewType()==47|| holder.getItemViewType()==50|| holder.getItemViewType()==53|| holder.getItemViewType()==56|| holder.getItemViewType()==59|| holder.getItemViewType()==62
                || holder.getItemViewType()==65|| holder.getItemViewType()==68|| holder.getItemViewType()==71|| holder.getItemViewType()==74|| holder.getItemViewType()==77){
            adsViewHolder = (AdsViewHolder) holder;
            // With autoRefresh set to true, the dots pick up the adapter set on the next line. The
            // cast requires the Context to be an AppCompatActivity.
            adsViewHolder.tabDots.setupWithViewPager(adsViewHolder.adPager, true);
            // Each bind sets a new one-page adapter built on the activity's fragment manager.
            adsViewHolder.adPager.setAdapter(new WorldMapAdapter.MyPagerAdapter(((AppCompatActivity) context).getSupportFragmentManager()));
        }else {
            placesViewHolder = (PlacesViewHolder) holder;

            // The name with "Detail" appended and no space between them.
            placesViewHolder.tvFamousPlacedetail1.setText(((CountryInfo1) countryInfoArrayList.get(position)).getName()+"Detail");
            placesViewHolder.tvFamousPlacedetail2.setText(((CountryInfo1) countryInfoArrayList.get(position)).getName1()+"Detail");

            // The left tile comes from getImage and getName, the right tile from getImage1 and
            // getName1 of the same entry.
            placesViewHolder.ivFamousPlace.setBackgroundResource(((CountryInfo1) countryInfoArrayList.get(position)).getImage());
            placesViewHolder.tvFamousPlace.setText(((CountryInfo1) countryInfoArrayList.get(position)).getName());

            placesViewHolder.ivFamousPlace1.setBackgroundResource(((CountryInfo1) countryInfoArrayList.get(position)).getImage1());
            placesViewHolder.tvFamousPlace1.setText(((CountryInfo1) countryInfoArrayList.get(position)).getName1());

        }
    }

    @Override
    public int getItemCount() {
        // Ad rows take up list slots, so the list needs 78 or more entries for the ad at 77 to
        // appear.
        return countryInfoArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for the same row and the ad test
        // can compare positions directly.
        return position;
    }

    /**
     * Two tiles, item1 and item2, both report to the single ItemClickListener1, which tells them
     * apart by the view passed.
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
         * With one page, only position 0 is requested, so the null branch is not reached.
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
                return new ads3Fragment();
            }else {

                return null;
            }

        }
        @Override
        public CharSequence getPageTitle(int position) {
            // An empty title leaves the dots with no text.
            return "";
        }
    }
}
