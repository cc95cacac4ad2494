/*
 * Downloads the tour list for the stored language code and mirrors it into the local Realm store,
 * replacing the stored ToursResponseData rows. The HTTP call runs before Realm is opened, so its
 * failures reach the job queue as they are. Failures during the Realm work are rethrown as a
 * NetworkException carrying the HTTP status, which BaseJob uses to decide whether to retry.
 */
package com.galtanix.eliteclub.jobs;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.galtanix.eliteclub.api.NetworkService;
import com.galtanix.eliteclub.jobs.base.BaseJob;
import com.galtanix.eliteclub.jobs.base.NetworkException;
import com.galtanix.eliteclub.models.tours.ToursResponse;
import com.galtanix.eliteclub.models.tours.ToursResponseData;
import com.galtanix.eliteclub.utilities.AppRecord;

import io.realm.Realm;

import retrofit2.Response;

@SuppressWarnings("WeakerAccess")
public class ToursJob extends BaseJob {

    @Override
    public void onAdded() {

    }

    public ToursJob(@Priority int priority) {
        // The group and single-instance tag are the same, so a second ToursJob added while one is
        // queued is not queued again.
        super(new Params(priority).requireNetwork().groupBy("ToursJob").singleInstanceBy("ToursJob"));
    }

    @Override
    public void onRun() throws Throwable {
        // The language code falls back to EN when none is stored.
        Response<ToursResponse> tours = NetworkService.getInstance().
                getAPI().tours(AppRecord.get("language.code", "EN")).execute();

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            // Every outcome clears the table. A 200 with items refills it in the same transaction;
            // a 200 with an empty list, or any other status, leaves it empty.
            if (tours.code() == 200) {
                if(tours.body().getData().size() > 0) {
                    realm.beginTransaction();
                    realm.delete(ToursResponseData.class);
                    realm.copyToRealmOrUpdate(tours.body().getData());
                    realm.commitTransaction();
                }
                else {
                    realm.beginTransaction();
                    realm.delete(ToursResponseData.class);
                    realm.commitTransaction();
                }


            } else {
                realm.beginTransaction();
                realm.delete(ToursResponseData.class);
                realm.commitTransaction();
            }
        } catch (Exception e) {
            // Wrapping a Realm failure after a 200 still allows a retry, because only codes 400 to
            // 499 stop retrying.
            throw new NetworkException(tours.code());
        } finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return shouldRetry(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000) : RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit() {
        return 2;
    }
}
