/*
 * Holds one RecyclerView row for a Google Mobile Ads unified native ad. It finds the
 * UnifiedNativeAdView once and registers the child view for each ad asset when the holder is
 * built, so binding code can fill them through getAdView.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {


    public UnifiedNativeAdView getAdView() {
        return adView;
    }


    private UnifiedNativeAdView adView;

    public UnifiedNativeAdViewHolder(View view) {
        super(view);
        // The row layout must contain ad_view. The asset ids below are looked up inside adView,
        // not in the whole row, so they must be nested within it.
        adView = view.findViewById(R.id.ad_view);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Register the view used for each individual asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }




}
