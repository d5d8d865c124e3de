/*
 * Application subclass that keeps one analytics Tracker per TrackerType for the whole process.
 */
package com.zalneno.photosignatureapp;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import unnamed.Analytics;
import unnamed.Tracker;
import unnamed.TrackerType;

/**
 * Base Class for storing trackers for the App.
 */
public class GoogleAnalyticsApp extends Application {

    public HashMap<TrackerType, Tracker> trackers = new HashMap<>();
    public static int launchCount;

    static {
        launchCount = 0;
    }

    /**
     * Synchronized so two first calls for the same type cannot create two trackers. Every type is
     * built from the same R.xml.app_tracker configuration and then reused.
     */
    synchronized public Tracker getTracker(TrackerType trackerId) {
		if (!trackers.containsKey(trackerId)) {
			Analytics analytics = Analytics.getInstance((Context) this);
			Tracker tracker = analytics.newTracker(R.xml.app_tracker);
			trackers.put(trackerId, tracker);

		}
		return trackers.get(trackerId);
	}
}
