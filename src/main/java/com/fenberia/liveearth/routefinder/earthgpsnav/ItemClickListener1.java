/*
 * Callback for a click on a view, reporting the view and the item position.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import android.view.View;

public interface ItemClickListener1 {
    void onPositionClicked(View v, int position);
}
