/*
 * Sends a queued profile change to the server and reports the outcome on the EventBus as an
 * UpdateResponse, with an empty one serving as the failure signal. Each run first uploads the
 * photo whose path is stored under photo.path, if there is one. It then sends whichever profile or
 * billing request the constructor supplied. The profile constructor sets data, the billing one
 * sets billingData, and the priority-only one sets neither, which leaves a photo-only update.
 * Every request reads the stored token at run time.
 */
package com.galtanix.eliteclub.jobs;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.galtanix.eliteclub.api.NetworkService;
import com.galtanix.eliteclub.jobs.base.BaseJob;
import com.galtanix.eliteclub.models.profile.update.UpdateResponse;
import com.galtanix.eliteclub.ui.inApp.fragments.BillingInfoDialogFragment;
import com.galtanix.eliteclub.ui.inApp.fragments.ProfileFragment;
import com.galtanix.eliteclub.utilities.AppRecord;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class UpdateProfileJob extends BaseJob {

    /**
     * Reassigned from AppRecord at the start of every run, so the path stored when the job runs is
     * used, not the one stored when it was queued.
     */
    String imagePath;
    ProfileFragment.JsonRequest data;
    BillingInfoDialogFragment.JsonRequest billingData;

    @Override
    public void onAdded() {

    }

    public UpdateProfileJob(@Priority int priority, ProfileFragment.JsonRequest data) {
        // All three constructors share one group, so profile, billing and photo updates run in
        // series. Billing has its own single-instance tag, so a queued profile or photo update
        // doesn't drop it, nor it them; each is not queued twice.
        super(new Params(priority).requireNetwork().groupBy("UpdateProfileJob").singleInstanceBy("UpdateProfileJob"));
        this.data = data;
    }

    public UpdateProfileJob(@Priority int priority, BillingInfoDialogFragment.JsonRequest data) {
        super(new Params(priority).requireNetwork().groupBy("UpdateProfileJob").singleInstanceBy("UpdateBillingJob"));
        this.billingData = data;
    }

    /**
     * Sets neither request, so a run only uploads the stored photo, and does nothing if no path is
     * stored.
     */
    @SuppressWarnings("WeakerAccess")
    public UpdateProfileJob(@Priority int priority) {
        super(new Params(priority).requireNetwork().groupBy("UpdateProfileJob").singleInstanceBy("UpdateProfileJob"));
    }

    @Override
    public void onRun() throws Throwable {
        imagePath = AppRecord.get("photo.path", "");

        // An empty stored path, which is also the lookup default, skips the upload.
        if (!imagePath.equals("")) {
            File file = new File(imagePath);

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

            MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
            Response<UpdateResponse> response = NetworkService.getInstance().getAPI().
                    uploadImage(AppRecord.get("token", ""), body).
                    execute();

            // Without data the upload result is posted here, and a billing update then posts a second
            // event. With data, a failed upload is posted as the failure and the profile isn't sent;
            // else only the profile response is posted.
            if (data == null) {
                if (response.code() == 200) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post(new UpdateResponse());
                }
            } else if (response.code() != 200) {
                EventBus.getDefault().post(new UpdateResponse());
                return;
            }
        }

        if (data != null) {
            Response<UpdateResponse> response = NetworkService.getInstance().getAPI().
                    updateProfile(AppRecord.get("token", ""), data).
                    execute();

            if (response.code() == 200) {
                EventBus.getDefault().post(response.body());
            } else {
                EventBus.getDefault().post(new UpdateResponse());
            }
        } else {

            // Reached only when no profile data was given; with neither request set, the run ends
            // after the photo step.
            if (billingData != null) {

                Response<UpdateResponse> response = NetworkService.getInstance().getAPI().
                        updateProfile(AppRecord.get("token", ""), billingData).
                        execute();

                if (response.code() == 200) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post(new UpdateResponse());
                }

            }

        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Posts an empty response on cancel, including after retries run out, so subscribers
        // waiting on an update still receive a failure.
        EventBus.getDefault().post(new UpdateResponse());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Uses the retry rule shared with the other jobs. A NetworkException with a code from 400
        // to 499 cancels; anything else backs off exponentially from a 1000 ms base until the
        // limit of 2 is reached.
        return shouldRetry(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000) : RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit() {
        return 2;
    }
}
