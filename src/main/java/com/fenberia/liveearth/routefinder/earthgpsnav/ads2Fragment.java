/*
 * Inherits Ads1Fragment's whole banner lifecycle and only swaps the placement resource.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

/**
 * The single page of an ad row's pager: the Facebook banner of placement fbbanner2.
 */
public class ads2Fragment extends Ads1Fragment {

    @Override
    int placement() {
        return R.string.fbbanner2;
    }
}
