package com.privevik.itrdc.cpexttools;

import android.app.Application;

import androidx.room.Room;

import com.privevik.itrdc.cpexttools.database.SuDatabase;

public class App extends Application {
    /** The app's Room database "su_db": su policies and the device history. */
    public static SuDatabase su_db;

    @Override
    public void onCreate() {
        super.onCreate();
        su_db = Room.databaseBuilder(this, SuDatabase.class, "su_db").build();
    }
}
