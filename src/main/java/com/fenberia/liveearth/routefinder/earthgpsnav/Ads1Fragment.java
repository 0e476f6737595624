/*
 * Each onCreateView inflates fragment_ads, builds a new Facebook AdView for the placement id named
 * by placement(), adds it to adContainer and starts loading; onDestroyView destroys it. Subclasses
 * change only placement(), as ads2Fragment does.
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

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * The single page of an ad row's pager: a Facebook banner (fbbanner1; ads2Fragment shows
 * fbbanner2). When no ad is served the page just stays empty.
 */
public class Ads1Fragment extends Fragment {
    /**
     * The banner of the current view, kept so onDestroyView can destroy it; null before the first
     * onCreateView.
     */
    AdView adView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ads, container, false);
        LinearLayout adContainer = view.findViewById(R.id.adContainer);

        // placement() returns a string resource id, resolved here into the placement id; the
        // banner height is fixed at 50.
        adView = new AdView(getContext(), getResources().getString(placement()), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd();
        return view;
    }

    int placement() {
        return R.string.fbbanner1;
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
