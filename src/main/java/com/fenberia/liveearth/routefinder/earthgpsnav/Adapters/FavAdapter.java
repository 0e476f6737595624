/*
 * Shows saved favobject entries in a list view, one points_row row per entry, displaying only its
 * title.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberia.liveearth.routefinder.earthgpsnav.R;
import com.fenberia.liveearth.routefinder.earthgpsnav.modal.favobject;

import java.util.ArrayList;

public class FavAdapter extends BaseAdapter {
    Context context;
    ArrayList<favobject> myPoints;
    public FavAdapter(Context context, ArrayList<favobject> myPoints) {
        this.context=context;
        this.myPoints=myPoints;

    }

    @Override
    public int getCount() {
        // The count follows the list passed in by reference, so changes to that list appear once
        // the adapter is told its data changed.
        return myPoints.size();
    }

    @Override
    public Object getItem(int position) {
        return myPoints.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view= LayoutInflater.from(context).inflate(R.layout.points_row,parent,false);
        TextView title=view.findViewById(R.id.tvPointNameRow);
        TextView address=view.findViewById(R.id.tvPointAddressRow);
        // The row layout's address view is hidden, so each row shows only the title text.
        address.setVisibility(View.GONE);
        title.setText(myPoints.get(position).getTitle());
        return view;
    }
}
