/*
 * Feeds a list of MyPoint into an AdapterView, filling one points_row view per position with the
 * point's title and address.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class PointsAdapter extends BaseAdapter {

    ArrayList<MyPoint> myPoints;
    Context context;

    public PointsAdapter(Context context, ArrayList<MyPoint> myPoints){
        this.context = context;
        // Keeps the caller's list itself, so getCount and getView always read its current
        // contents.
        this.myPoints = myPoints;
    }

    @Override
    public int getCount() {
        return myPoints.size();
    }

    @Override
    public Object getItem(int position) {
        return myPoints.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so row ids cannot tell points apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no recycled view can
        // carry over stale text.
        convertView = LayoutInflater.from(context).inflate(R.layout.points_row,parent,false);
        TextView pointNameRow = convertView.findViewById(R.id.tvPointNameRow);
        TextView pointAddressRow = convertView.findViewById(R.id.tvPointAddressRow);

        pointAddressRow.setText(myPoints.get(position).getAddress());



        pointNameRow.setText(myPoints.get(position).getTitle());

        return convertView;
    }
}
