/*
 * Runs each job through the app's real JobManager against an ApiServer started for each test and
 * waits for the job to leave the queue. It then checks what the job stored in Realm or AppRecord,
 * what the server received, and which responses it posted on the default EventBus. A last test
 * calls shouldReRunOnThrowable directly to pin the retry rule.
 */
package com.galtanix.eliteclub.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.RetryConstraint;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.galtanix.eliteclub.App;
import com.galtanix.eliteclub.jobs.base.BaseJob;
import com.galtanix.eliteclub.jobs.base.NetworkException;
import com.galtanix.eliteclub.models.profile.update.UpdateResponse;
import com.galtanix.eliteclub.models.programs.ProgramsResponse;
import com.galtanix.eliteclub.models.tours.ToursResponseData;
import com.galtanix.eliteclub.ui.inApp.fragments.BillingInfoDialogFragment;
import com.galtanix.eliteclub.ui.inApp.fragments.ProfileFragment;
import com.galtanix.eliteclub.utilities.AppRecord;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.ApiServer;

/**
 * Each job added to the app's JobManager, as a caller adds it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Tour 2 appears under both codes with different names, so the AR run checks that a stored id
     * is replaced and that tour 1, which AR lacks, is removed.
     */
    private static final String TOURS = "{'EN': [{'id': '1', 'name': 'Desert safari'}, {'id': '2', 'name': 'Dhow cruise'}],"
            + " 'AR': [{'id': '2', 'name': 'Dhow dinner cruise'}, {'id': '3', 'name': 'Old town walk'}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Subscribers run on whichever thread posts, which is EventBus's default mode, so this list
     * takes writes from job threads while the test thread reads it.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private ApiServer server;

    @Before
    public void setUp() throws IOException {
        Path tours = folder.newFile("tours.json").toPath();
        // The single quotes become double quotes so the file holds standard JSON.
        Files.writeString(tours, TOURS.replace('\'', '"'));
        server = new ApiServer(tours);
        // Set before any job runs, so the next NetworkService.getInstance builds its client for
        // this server's URL.
        AppRecord.put("api.url", server.url());
        AppRecord.put("token", "member-token");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus outlives this test instance, so unregistering stops it delivering
        // to a finished test.
        EventBus.getDefault().unregister(this);
        server.close();
    }

    @Subscribe
    public void onUpdate(UpdateResponse response) {
        events.add(response);
    }

    @Subscribe
    public void onPrograms(ProgramsResponse response) {
        events.add(response);
    }

    @Test
    public void toursJobStoresReplacesAndClearsTours() throws Exception {
        // With no language.code saved, the job is expected to fetch the EN list.
        run(new ToursJob(BaseJob.UI_HIGH));
        assertEquals(List.of("1 Desert safari", "2 Dhow cruise"), storedTours());

        AppRecord.put("language.code", "AR");
        run(new ToursJob(BaseJob.UI_HIGH));
        assertEquals(List.of("2 Dhow dinner cruise", "3 Old town walk"), storedTours());

        // The server has no French tours and answers 404.
        AppRecord.put("language.code", "FR");
        run(new ToursJob(BaseJob.UI_HIGH));
        // A refused language is expected to leave no tours stored, rather than keeping the AR
        // ones.
        assertEquals(List.of(), storedTours());
    }

    @Test
    public void updateProfileJobUploadsPhotoThenSendsProfile() throws Exception {
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0, (byte) 0xff, '-', '-'};
        Path file = folder.newFile("me.png").toPath();
        Files.write(file, photo);
        // The job is expected to read the photo from this saved path.
        AppRecord.put("photo.path", file.toString());

        run(new UpdateProfileJob(BaseJob.UI_HIGH, new ProfileFragment.JsonRequest("Sara", "sara@example.com", "+971500000001")));

        // Compared byte for byte, so any change to the bytes on their way through the multipart
        // upload fails the test.
        assertArrayEquals(photo, server.photo());
        // Exactly one event: the upload and the profile post together yield a single
        // UpdateResponse.
        assertEquals(1, events.size());
        UpdateResponse response = (UpdateResponse) events.get(0);
        assertEquals(200, response.getStatus());
        // The kept profile is expected to hold the uploaded file's name under photo, next to the
        // sent fields.
        assertEquals(Map.of("photo", "me.png", "name", "Sara", "email", "sara@example.com", "phone", "+971500000001"),
                response.getData());
    }

    @Test
    public void updateProfileJobSendsBillingAndPostsFailureWhenRefused() throws Exception {
        run(new UpdateProfileJob(BaseJob.BACKGROUND, new BillingInfoDialogFragment.JsonRequest("1 Marina Walk", "Dubai", "AE")));
        UpdateResponse response = (UpdateResponse) events.get(0);
        assertEquals(Map.of("address", "1 Marina Walk", "city", "Dubai", "country", "AE"), response.getData());

        // The stored token is replaced, and the server is then expected to refuse the request.
        AppRecord.put("token", "");
        run(new UpdateProfileJob(BaseJob.BACKGROUND, new BillingInfoDialogFragment.JsonRequest("2 Marina Walk", "Dubai", "AE")));
        // A refusal still posts exactly one response, and its data is null.
        assertEquals(2, events.size());
        assertNull(((UpdateResponse) events.get(1)).getData());
    }

    @Test
    public void updateProfileJobPostsFailureWhenCancelled() throws Exception {
        // Closing the server first makes every request fail, so the job must give up within run's
        // 20-second wait and still post one response with null data.
        server.close();
        run(new UpdateProfileJob(BaseJob.BACKGROUND, new ProfileFragment.JsonRequest("Sara", "sara@example.com", "")));
        assertEquals(1, events.size());
        assertNull(((UpdateResponse) events.get(0)).getData());
    }

    @Test
    public void updateSettingsJobSavesCurrencyOnlyWhenAccepted() throws Exception {
        run(new UpdateSettingsJob(BaseJob.UI_HIGH, "AED"));
        assertEquals("AED", AppRecord.get("currency", ""));
        assertEquals("AED", server.currency());
        assertEquals(200, ((ProgramsResponse) events.get(0)).getStatus());

        AppRecord.put("token", "");
        run(new UpdateSettingsJob(BaseJob.UI_HIGH, "USD"));
        // After the refused request neither the saved currency nor the server's currency changes,
        // so the job is expected to save it only after a successful answer.
        assertEquals("AED", AppRecord.get("currency", ""));
        assertEquals("AED", server.currency());
        // The failure arrives as a ProgramsResponse with status 0 instead of 200.
        assertEquals(0, ((ProgramsResponse) events.get(1)).getStatus());
    }

    @Test
    public void networkExceptionCancelsOn4xxAndRetriesOtherwise() {
        ToursJob job = new ToursJob(BaseJob.BACKGROUND);
        // A 404 cancels the job even on the first of two runs.
        assertSame(RetryConstraint.CANCEL, job.shouldReRunOnThrowable(new NetworkException(404), 1, 2));
        RetryConstraint retry = job.shouldReRunOnThrowable(new NetworkException(500), 2, 2);
        assertTrue(retry.shouldRetry());
        // A 500 at run count 2 of 2 still retries, with its delay pinned at 2000 ms.
        assertEquals(Long.valueOf(2000), retry.getNewDelayInMs());
        // A plain IOException, not a NetworkException, is retried as well.
        assertTrue(job.shouldReRunOnThrowable(new IOException(), 1, 2).shouldRetry());
    }

    private void run(Job job) throws InterruptedException {
        JobManager jobManager = App.getJobManager();
        CountDownLatch done = new CountDownLatch(1);
        // The callback is added before the job so a quick job cannot finish unseen, and it counts
        // down only for this job object, since other jobs may finish on the shared JobManager.
        jobManager.addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onDone(Job finished) {
                // onDone fires for cancelled jobs as well as finished ones, so jobs that fail also
                // release the wait.
                if (finished == job) done.countDown();
            }
        });
        jobManager.addJobInBackground(job);
        assertTrue("the job did not finish", done.await(20, TimeUnit.SECONDS));
    }

    private static List<String> storedTours() {
        List<String> tours = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (ToursResponseData tour : realm.findAll(ToursResponseData.class)) {
                tours.add(tour.getId() + " " + tour.getName());
            }
        }
        return tours;
    }
}
