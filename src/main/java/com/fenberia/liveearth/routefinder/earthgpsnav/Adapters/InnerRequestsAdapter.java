/*
 * Reuses all of AdRequestsAdapter's row building and changes only what a camera tap does, by
 * overriding onCameraClicked to call the listener.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Adapters;

import android.content.Context;

import com.fenberia.liveearth.routefinder.earthgpsnav.modal.CameraData;

import java.util.ArrayList;

/**
 * The list of other cameras under the stream on CamDetailsActivity, with native ads mixed in. Its
 * rows are AdRequestsAdapter's; a tap on a camera is handed to the listener, which switches the
 * stream in place.
 */
public class InnerRequestsAdapter extends AdRequestsAdapter {
    /**
     * Called on every camera tap with no null check, so the constructor must be given a non-null
     * listener.
     */
    InnerCameraAdapterListener innerCameraAdapterListener;

    public interface InnerCameraAdapterListener {
        void onInnerCamClicked(CameraData cameraData);
    }

    public InnerRequestsAdapter(Context context, ArrayList<Object> trafficAdItems, InnerCameraAdapterListener innerCameraAdapterListener) {
        super(context, trafficAdItems);
        this.innerCameraAdapterListener = innerCameraAdapterListener;
    }

    @Override
    void onCameraClicked(CameraData cameraData) {
        innerCameraAdapterListener.onInnerCamClicked(cameraData);
    }
}
