/*
 * Drives a RecyclerView over a mixed list. getItemViewType checks each entry's class,
 * onCreateViewHolder inflates native_ad_row or cameras_row for that kind, and onBindViewHolder
 * casts the entry back and fills the row. Ad rows are filled by populateNativeAdView. Camera rows
 * are filled by CameraViewHolder.bind plus a click listener that routes through onCameraClicked,
 * the hook InnerRequestsAdapter overrides. The list is shared with the caller, so the caller must
 * notify the adapter after changing it.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.fenberia.liveearth.routefinder.earthgpsnav.Activities.CamDetailsActivity;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.UnifiedNativeAdViewHolder;
import com.fenberia.liveearth.routefinder.earthgpsnav.modal.CameraData;

import java.util.ArrayList;

/**
 * The camera list of CamerasListActivity. The list mixes CameraData and UnifiedNativeAd entries
 * and the row kind follows each entry's type. A tap on a camera opens CamDetailsActivity with that
 * camera as the "cam" extra.
 */
public class AdRequestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; the two values only need to differ.
     */
    static final int CAMERA_VIEW_TYPE = 0;
    static final int NATIVE_AD_VIEW_TYPE = 1;

    /**
     * Used only to start CamDetailsActivity in onCameraClicked.
     */
    Context context;
    /**
     * The caller's own list, so ads it inserts later are seen here.
     */
    ArrayList<Object> trafficAdItems;

    public AdRequestsAdapter(Context context, ArrayList<Object> trafficAdItems) {
        this.context = context;
        this.trafficAdItems = trafficAdItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Only UnifiedNativeAd entries count as ads and everything else is treated as a camera, so
        // the list must hold nothing but those two types or the CameraData cast in
        // onBindViewHolder fails.
        if (trafficAdItems.get(position) instanceof UnifiedNativeAd) {
            return NATIVE_AD_VIEW_TYPE;
        }
        return CAMERA_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows get a UnifiedNativeAdViewHolder, whose getAdView supplies the registered views
        // that populateNativeAdView fills; every other type gets a CameraViewHolder.
        if (viewType == NATIVE_AD_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_row, parent, false);
            return new UnifiedNativeAdViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cameras_row, parent, false);
        return new CameraViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Checks the entry's type rather than the holder's; the two match because the holder was
        // created for the view type at this same position.
        if (getItemViewType(position) == NATIVE_AD_VIEW_TYPE) {
            populateNativeAdView((UnifiedNativeAd) trafficAdItems.get(position), ((UnifiedNativeAdViewHolder) holder).getAdView());
            return;
        }
        final CameraData cameraData = (CameraData) trafficAdItems.get(position);
        CameraViewHolder cameraViewHolder = (CameraViewHolder) holder;
        cameraViewHolder.bind(cameraData);
        // The listener is replaced on every bind and captures this position's CameraData, so a
        // recycled row always opens the camera it now shows.
        cameraViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCameraClicked(cameraData);
            }
        });
    }

    /**
     * Opens the camera's page; InnerRequestsAdapter switches the open page instead.
     */
    void onCameraClicked(CameraData cameraData) {
        Intent intent = new Intent(context, CamDetailsActivity.class);
        intent.putExtra("cam", cameraData);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size; after the caller inserts ads it must call a notify
        // method, or the RecyclerView keeps stale counts.
        return trafficAdItems.size();
    }

    /**
     * Puts the ad's assets into the views the holder registered. An asset the ad lacks hides its
     * view; the headline and media are always present.
     */
    static void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Optional assets use INVISIBLE, which keeps their space so the row layout does not shift
        // from ad to ad; only the icon uses GONE and collapses its slot.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon is an image object, so its drawable is read out before it goes into the
        // ImageView.
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating is a Double; floatValue converts it for the RatingBar, and this null check
        // guards that unboxing.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Hands the ad to its view, which then records impressions and clicks for it.
        adView.setNativeAd(nativeAd);
    }

    /**
     * One camera row: flag, place name and country.
     */
    static class CameraViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCamFlag;
        TextView tvCamPlace, tvCamCountry;

        /**
         * Looks up the three views once per holder, so bind only sets values when a row is reused.
         */
        CameraViewHolder(View itemView) {
            super(itemView);
            ivCamFlag = itemView.findViewById(R.id.ivCamFlag);
            tvCamPlace = itemView.findViewById(R.id.tvCamPlace);
            tvCamCountry = itemView.findViewById(R.id.tvCamCountry);
        }

        void bind(CameraData cameraData) {
            // flag is a drawable resource id, set directly on the image.
            ivCamFlag.setImageResource(cameraData.getFlag());
            tvCamPlace.setText(cameraData.getPlaceName());
            tvCamCountry.setText(cameraData.getAddress());
        }
    }
}
