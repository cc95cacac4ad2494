/*
 * Sends the chosen currency, with the stored token and language code, to the settings endpoint. It
 * reports the result on the EventBus as a ProgramsResponse: one built with 200 on success, and the
 * no-argument one on failure or cancel.
 */
package com.galtanix.eliteclub.jobs;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.galtanix.eliteclub.api.NetworkService;
import com.galtanix.eliteclub.jobs.base.BaseJob;
import com.galtanix.eliteclub.models.programs.ProgramsResponse;
import com.galtanix.eliteclub.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class UpdateSettingsJob extends BaseJob {

    String currency;

    @Override
    public void onAdded() {

    }

    public UpdateSettingsJob(@Priority int priority,  String currency) {
        super(new Params(priority).requireNetwork().groupBy("UpdateSettingsJob").singleInstanceBy("UpdateSettingsJob"));

        this.currency = currency;
    }

    @Override
    public void onRun() throws Throwable {

        Response<?> updateResponse = NetworkService.getInstance().getAPI().
                settingsUpdate(AppRecord.get("token", ""), AppRecord.get("language.code", "EN"), currency).
                execute();

        if(updateResponse.code() == 200){
            // The currency is stored locally only after the server accepts it, so a failed request
            // leaves the previous value in place.
            AppRecord.put("currency", currency);
            EventBus.getDefault().post(new ProgramsResponse(200));
        }
        else{
            EventBus.getDefault().post(new ProgramsResponse());
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // A cancel, including one after the retry limit, still posts a failure so listeners are
        // not left waiting.
        EventBus.getDefault().post(new ProgramsResponse());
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
