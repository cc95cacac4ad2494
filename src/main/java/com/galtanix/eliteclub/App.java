package com.galtanix.eliteclub;

import android.app.Application;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.galtanix.eliteclub.utilities.AppRecord;

import io.realm.Realm;

/**
 * Sets up what the jobs need: AppRecord's storage, the Realm, and the app's one JobManager.
 */
public class App extends Application {

    private static JobManager jobManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AppRecord.init(this);
        Realm.init(this);
        jobManager = new JobManager(new Configuration.Builder(this).build());
    }

    public static JobManager getJobManager() {
        return jobManager;
    }
}
