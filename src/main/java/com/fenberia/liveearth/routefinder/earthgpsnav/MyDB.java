/*
 * Manages an SQLite database holding two tables, points and fav, through Android's
 * SQLiteOpenHelper. Every column except id is text, so coordinates and range are stored and
 * returned as strings. Write methods open the database writable for each call. The two list
 * readers map every row into a MyPoint and close their cursor. getData instead returns an open
 * cursor that the caller must close. The schema is created once, at version 1, and onUpgrade
 * changes nothing.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class MyDB extends SQLiteOpenHelper {

    /**
     * File name of the database in the app's private database directory. Changing it makes the
     * helper create a new, empty database.
     */
    public static final String DATABASE_NAME = "StreetViewDB.db";

    public static final String POINT_TABLE_NAME = "points";

    /**
     * These strings must match the column names created in onCreate, because getAllPoints looks up
     * cursor columns through them. Renaming a column in one place without the other makes the
     * lookup fail.
     */
    public static final String POINT_COLUMN_ID = "id";
    public static final String POINT_NAME = "name";
    public static final String POINT_ADDRESS = "address";
    public static final String POINT_LAT = "lat";
    public static final String POINT_LNG = "lng";
    public static final String POINT_RANGE = "range";

    public static final String FAV_TABLE_NAME = "points";
    /**
     * These match the column names of the fav table, which getAllFav reads through them.
     */
    public static final String FAV_NAME = "name";
    public static final String FAV_LAT = "lat";
    public static final String FAV_LNG = "lng";

    public MyDB(Context context) {
        // Version 1. The framework calls onCreate only when the database file does not exist yet,
        // so editing the schema below does not affect databases that are already installed.
        super(context, DATABASE_NAME, null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An integer primary key aliases SQLite's rowid, so inserts that omit id receive the next
        // id automatically.
        db.execSQL(
                "create table points " +
                        "(id integer primary key, name text,address text,lat text, lng text,range text);"
        );
        // The fav table has no address or range column. For that reason, getAllFav fills those
        // MyPoint fields with empty strings.
        db.execSQL(
                "create table fav " +
                        "(id integer primary key, name text,lat text, lng text);"
        );

    }

    /**
     * Each value goes to the column of its name. Always returns
     * true, whatever the insert produced.
     */
    public boolean insertContact(String name, String address, String lat, String lng, String range) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("address", address);
        contentValues.put("lat", lat);
        contentValues.put("lng", lng);
        contentValues.put("range", range);
        db.insert("points", null, contentValues);
        return true;
    }

    /**
     * Always returns true, whatever the insert produced.
     */
    public boolean insertfav(String name, String lat, String lng) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("lat", lat);
        contentValues.put("lng", lng);
        db.insert("fav", null, contentValues);
        return true;
    }


    /**
     * Overwrites all five text columns of the row whose id matches and returns true even when no
     * row matches. Passing a null id throws a NullPointerException when it is unboxed for
     * Integer.toString.
     */
    public boolean updatePoint(Integer id, String name, String address, String lat, String lng, String range) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("address", address);
        contentValues.put("lat", lat);
        contentValues.put("lng", lng);
        contentValues.put("range", range);
        db.update("points", contentValues, "id = ? ", new String[]{Integer.toString(id)});
        return true;
    }

    public Cursor getData(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns the cursor still positioned before its first row. The caller must move it before
        // reading and close it afterwards.
        Cursor res = db.rawQuery("select * from points where id=" + id + "", null);
        return res;
    }


    public Integer deleteContact(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows deleted: 1 when the id exists and 0 otherwise, because id is
        // the primary key.
        return db.delete("points",
                "id = ? ",
                new String[]{Integer.toString(id)});
    }


    public Integer deleteFav(Integer id) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("fav",
                "id = ? ",
                new String[]{Integer.toString(id)});
    }

    /**
     * On an empty table, moveToFirst leaves the cursor after the last row, so the loop is skipped
     * and an empty list is returned. Column indexes are looked up by name for each row. The id
     * comes from the stored row, so deleteContact and updatePoint can target that row later.
     */
    public ArrayList<MyPoint> getAllPoints() {
        ArrayList<MyPoint> arrayList = new ArrayList<MyPoint>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from points", null);
        res.moveToFirst();

        while (!res.isAfterLast()) {


            MyPoint p = new MyPoint();
            p.setTitle(res.getString(res.getColumnIndex(POINT_NAME)));
            p.setAddress(res.getString(res.getColumnIndex(POINT_ADDRESS)));
            p.setLat(res.getString(res.getColumnIndex(POINT_LAT)));
            p.setLng(res.getString(res.getColumnIndex(POINT_LNG)));
            p.setRange(res.getString(res.getColumnIndex(POINT_RANGE)));
            p.setId(res.getInt(res.getColumnIndex(POINT_COLUMN_ID)));

            arrayList.add(p);

            res.moveToNext();
        }
        res.close();

        return arrayList;
    }

    /**
     * Works like getAllPoints over the fav table. Address and range are set to empty strings
     * because fav has neither column. The id is read through POINT_COLUMN_ID, whose value is also
     * the name of fav's id column.
     */
    public ArrayList<MyPoint> getAllFav() {
        ArrayList<MyPoint> arrayList = new ArrayList<MyPoint>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from fav", null);
        res.moveToFirst();

        while (!res.isAfterLast()) {

            MyPoint p = new MyPoint();
            p.setTitle(res.getString(res.getColumnIndex(FAV_NAME)));
            p.setAddress("");
            p.setLat(res.getString(res.getColumnIndex(FAV_LAT)));
            p.setLng(res.getString(res.getColumnIndex(FAV_LNG)));
            p.setRange("");
            p.setId(res.getInt(res.getColumnIndex(POINT_COLUMN_ID)));

            arrayList.add(p);
            res.moveToNext();
        }
        res.close();

        return arrayList;
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
