/*
 * Callback for a click on a list item, with its position and whether the press was long.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
