/*
 * Adapts a mixed list to a RecyclerView in which each position is its own view type. Positions 2,
 * 5, 8, 11, 14, 17, 20 and 23 become ad rows: a ViewPager with one ads3Fragment page plus
 * TabLayout dots, paged through the hosting activity's fragment manager. Every other position
 * becomes a row of two places read from a CountryInfo1. A tap on either half goes to the
 * ItemClickListener1 passed to the constructor, along with the adapter position. The context
 * passed in is cast to AppCompatActivity when an ad row is bound.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class CountriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<Object> countryInfoArrayList;
    ItemClickListener1 itemClickListener1;
    public int offset = 2;

    public int offset1 = 2;
    InterstitialAd mInterstitialAd;

    /**
     * These hold the holder of each kind that was bound most recently; every bind overwrites them.
     */
    AdsViewHolder adsViewHolder = null;
    PlacesViewHolder placesViewHolder = null;

    public CountriesAdapter(Context countryListActivity, ArrayList<Object> countryInfoArrayList1, ItemClickListener1 itemClickListener12) {

        context = countryListActivity;
        countryInfoArrayList = countryInfoArrayList1;
        itemClickListener1 = itemClickListener12;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View types equal positions, so this is true when the holder for the last row is created,
        // and offset and offset1 then return to 2. With 10 items, that is viewType 9.
        if (viewType == countryInfoArrayList.size() - 1) {
            offset = 2;
            offset1 = 2;
        }
        // Ad positions step by 3 from 2 up to 23. In a 26-item list, positions 24 and 25 get place
        // rows, so the list has eight ad rows.
        if (viewType == 2 || viewType == 5 || viewType == 8 || viewType == 11 || viewType == 14 || viewType == 17 || viewType == 20 || viewType == 23) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adslayouts, parent, false);
            return new AdsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wolrdmap_ro1, parent, false);
            return new PlacesViewHolder(view, itemClickListener1);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder.getItemViewType() == 2 || holder.getItemViewType() == 5 || holder.getItemViewType() == 8 || holder.getItemViewType() == 11 || holder.getItemViewType() == 14 || holder.getItemViewType() == 17 || holder.getItemViewType() == 20 || holder.getItemViewType() == 23) {
            adsViewHolder = (AdsViewHolder) holder;
            // With autoRefresh true, the dots follow the pager's adapter, so they fill in once the
            // adapter is set just below.
            adsViewHolder.tabDots.setupWithViewPager(adsViewHolder.adPager, true);

            // A new pager adapter is made on each bind. The context must be an AppCompatActivity,
            // or this cast throws ClassCastException.
            adsViewHolder.adPager.setAdapter(new MyPagerAdapter(((AppCompatActivity) context).getSupportFragmentManager()));

        } else {
            // Non-ad positions must hold a CountryInfo1, or these casts throw. Each detail label
            // gets " Detail" appended, so a name "Peru" shows "Peru Detail".
            placesViewHolder = (PlacesViewHolder) holder;
           placesViewHolder.tvFamousPlacedetail2.setText(((CountryInfo1) countryInfoArrayList.get(position)).getName1()+" Detail");
            placesViewHolder.tvFamousPlacedetail1.setText(((CountryInfo1) countryInfoArrayList.get(position)).getName()+" Detail");
            // getImage and getImage1 return drawable resource ids, which are applied as view
            // backgrounds.
            placesViewHolder.ivFamousPlace.setBackgroundResource(((CountryInfo1) countryInfoArrayList.get(position)).getImage());
            placesViewHolder.tvFamousPlace.setText(((CountryInfo1) countryInfoArrayList.get(position)).getName());
            placesViewHolder.ivFamousPlace1.setBackgroundResource(((CountryInfo1) countryInfoArrayList.get(position)).getImage1());
            placesViewHolder.tvFamousPlace1.setText(((CountryInfo1) countryInfoArrayList.get(position)).getName1());
        }

    }

    @Override
    public int getItemCount() {
        return countryInfoArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {

        {
            // Both branches return the position, so row k has view type k. Each position then has
            // its own pool of recycled holders, and onCreateViewHolder chooses the layout from
            // that number.
            if (position == 2 || position == 5 || position == 8 || position == 11 || position == 14 || position == 17 || position == 20 || position == 23)
                return position;
            else

                return position;
        }
    }

    /**
     * onClick passes a tap on the row to the listener, once setItemClickListener has given one.
     */
    public static class AdsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemClickListener itemClickListener;
        View view;
        ViewPager adPager;
        TabLayout tabDots;


        public AdsViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            adPager = view.findViewById(R.id.tab1);
            // Its own id: the activity's fragment manager finds the page's container and tag by it.
            adPager.setId(View.generateViewId());
            tabDots = view.findViewById(R.id.tabDots);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) itemClickListener.onClick(view, getAdapterPosition(), false);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }

    public static class PlacesViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        View view;
        TextView tvFamousPlace;
        TextView tvFamousPlace1;
        ImageView ivFamousPlace;
        ImageView ivFamousPlace1;
        RelativeLayout item1;
        RelativeLayout item2;
        TextView tvFamousPlacedetail1;
        TextView tvFamousPlacedetail2;
        ItemClickListener itemClickListener;
        ItemClickListener itemClickListener2;
        /**
         * Taps on item1 and item2 both reach this listener, which tells them apart by the clicked
         * view's id.
         */
        ItemClickListener1 itemClickListener1;

        public PlacesViewHolder(@NonNull View itemView, ItemClickListener1 itemClickListener12) {
            super(itemView);
            this.itemClickListener1 = itemClickListener12;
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

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row awaits layout
            // after a data change, and the listener receives that value as is.
            itemClickListener1.onPositionClicked(view, getAdapterPosition());

        }
    }

    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * There is only one page, so the pager asks getItem for position 0 alone.
         */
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
            switch (position) {
                case 0:
                    // Returns a fresh fragment on each call. FragmentPagerAdapter calls getItem
                    // only when its manager holds no fragment under that page's tag.
                    return new ads3Fragment();

                default:
                    return null;
            }
        } // Returns the page title for the top indicator

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty title, so the single TabLayout dot carries no text.
            return "";
        }
    }
}
