package com.utility.ad;

import android.app.Activity;
import android.content.Context;

import com.utility.ad.parser.AdParser;

public class AdManager {

    private static Context context;

    public static void init(Activity activity, AdParser... parsers) {
        context = activity.getApplicationContext();
        for (AdParser parser : parsers) {
            parser.onCreate(activity);
        }
    }

    public static Context getContext() {
        return context;
    }

}
