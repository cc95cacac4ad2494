/*
 * Common base for the app's queued jobs, giving them shared priority values and a shared retry
 * rule.
 */
package com.galtanix.eliteclub.jobs.base;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BaseJob extends Job {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
    }

    public static final int UI_HIGH = 10;
    public static final int BACKGROUND = 1;


    /**
     * Only a NetworkException can stop a retry, through its status code; any other throwable, such
     * as an I/O error, is retried.
     */
    protected boolean shouldRetry(Throwable throwable) {
        if (throwable instanceof NetworkException) {
            return ((NetworkException) throwable).shouldRetry();
        }
        return true;
    }

    public BaseJob(Params params) {
        super(params);
    }
}
