/*
 * Saves and restores the favourites list in SharedPreferences as flat indexed keys. A count is
 * stored under "favlist_size", and for each index i the title goes under "favlist"+i and the
 * coordinates under "favlistlat"+i and "favlistlng"+i. getshare reads the count, then rebuilds
 * each entry in index order.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav.modal;

import android.content.SharedPreferences;

import java.util.ArrayList;

public class sharepref {
    public static void putshare(SharedPreferences sharedPreferences,ArrayList<favobject>favList) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        String key = "favlist";
        editor.putInt(key + "_size", favList.size());
        for (int i = 0; i < favList.size(); i++) {
            // Only indices below the new size are removed and rewritten. Keys at higher indices
            // are not touched here.
            editor.remove("favlist"+i);




            editor.remove("favlistlat"+i);
            editor.remove("favlistlng"+i);

            editor.putString("favlist"+i, favList.get(i).getTitle());
            // SharedPreferences has no double type, so each coordinate is stored as its exact raw
            // long bits. For example, 0.0 becomes 0L and longBitsToDouble turns it back into 0.0.
            editor.putLong("favlistlat"+i, Double.doubleToLongBits(favList.get(i).getLat()));
            editor.putLong("favlistlng"+i, Double.doubleToLongBits(favList.get(i).getLng()));


        }

        // apply updates the in-memory preferences at once and writes to disk asynchronously, so an
        // immediate getshare already sees the new list.
        editor.apply();
    }
    public static ArrayList<favobject> getshare(SharedPreferences sharedPreferences){
        ArrayList<favobject> favList=  new ArrayList<>();

        // With no stored size the count is 0 and an empty list is returned.
        int size = sharedPreferences.getInt("favlist" + "_size", 0);
        for (int i = 0; i < size; i++) {
            String fav = sharedPreferences.getString("favlist" + i, null);
            // A missing key defaults to 0L, which decodes to 0.0.
            double lat = Double.longBitsToDouble(sharedPreferences.getLong("favlistlat" + i, 0));
            double lng = Double.longBitsToDouble(sharedPreferences.getLong("favlistlng" + i, 0));




            favList.add(new favobject(fav,lat,lng));

        }
        return favList ;
    }
}
