/*
 * Works like Ads1Fragment but with Google's AdView. onCreateView builds a standard-size banner,
 * sets its unit id from adaptive_banner_ad_unit_id, adds it to adContainer and loads a default
 * request; onDestroyView destroys it.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The single page of an ad row's pager: a Google banner. When no ad is served the page just stays
 * empty.
 */
public class ads3Fragment extends Fragment {
    /**
     * The current banner, kept only so onDestroyView can release it; null until the first
     * onCreateView.
     */
    AdView adView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ads, container, false);
        LinearLayout adContainer = view.findViewById(R.id.adContainer);

        adView = new AdView(getContext());
        // Size and unit must both be set before loadAd.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainer.addView(adView);
        // The request is built with no extra targeting; loading starts here and fills the banner
        // asynchronously.
        adView.loadAd(new AdRequest.Builder().build());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Each onCreateView builds a new banner, so the old one is released with its view.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
