package com.fenberia.liveearth.routefinder.earthgpsnav.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.UnifiedNativeAdViewHolder;
import com.fenberia.liveearth.routefinder.earthgpsnav.modal.CameraData;

import java.util.ArrayList;

/**
 * The list of other cameras under the stream on CamDetailsActivity, with native ads mixed in. A
 * tap on a camera is handed to the listener, which switches the stream in place.
 */
public class InnerRequestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * The caller's own list, so ads it inserts later are seen here.
     */
    ArrayList<Object> trafficAdItems;
    InnerCameraAdapterListener innerCameraAdapterListener;

    public interface InnerCameraAdapterListener {
        void onInnerCamClicked(CameraData cameraData);
    }

    public InnerRequestsAdapter(Context context, ArrayList<Object> trafficAdItems, InnerCameraAdapterListener innerCameraAdapterListener) {
        this.context = context;
        this.trafficAdItems = trafficAdItems;
        this.innerCameraAdapterListener = innerCameraAdapterListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (trafficAdItems.get(position) instanceof UnifiedNativeAd) {
            return AdRequestsAdapter.NATIVE_AD_VIEW_TYPE;
        }
        return AdRequestsAdapter.CAMERA_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AdRequestsAdapter.NATIVE_AD_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_row, parent, false);
            return new UnifiedNativeAdViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cameras_row, parent, false);
        return new AdRequestsAdapter.CameraViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == AdRequestsAdapter.NATIVE_AD_VIEW_TYPE) {
            AdRequestsAdapter.populateNativeAdView((UnifiedNativeAd) trafficAdItems.get(position), ((UnifiedNativeAdViewHolder) holder).getAdView());
            return;
        }
        final CameraData cameraData = (CameraData) trafficAdItems.get(position);
        AdRequestsAdapter.CameraViewHolder cameraViewHolder = (AdRequestsAdapter.CameraViewHolder) holder;
        cameraViewHolder.bind(cameraData);
        cameraViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                innerCameraAdapterListener.onInnerCamClicked(cameraData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return trafficAdItems.size();
    }
}
