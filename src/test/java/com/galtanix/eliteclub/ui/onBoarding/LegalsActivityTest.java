/*
 * Robolectric tests of LegalsActivity: the legals fragment sits in the content placeholder showing
 * its title and text, and back finishes the activity unless a listener is set, in which case the
 * listener runs instead, including after recreation.
 */
package com.galtanix.eliteclub.ui.onBoarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galtanix.eliteclub.R;
import com.galtanix.eliteclub.ui.inApp.fragments.LegalsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LegalsActivityTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own freshly created,
     * started and resumed activity.
     */
    private final LegalsActivity activity = Robolectric.buildActivity(LegalsActivity.class).setup().get();

    @Test
    public void showsLegalsFragmentWithItsText() {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentPlaceholder);
        assertTrue(shown instanceof LegalsFragment);
        ViewGroup content = (ViewGroup) shown.getView();
        // The fragment's root view must hang directly off the placeholder.
        assertEquals(activity.findViewById(R.id.contentPlaceholder), content.getParent());
        assertEquals(activity.getString(R.string.legals_title), ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.legals_text), ((TextView) content.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void backWithoutListenerFinishes() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedActivityKeepsOneFragmentAndBackFinishes() {
        ActivityController<LegalsActivity> controller = Robolectric.buildActivity(LegalsActivity.class).setup();
        LegalsActivity recreated = controller.recreate().get();
        // Exactly one back-stack entry shows restoring state did not add the fragment a second
        // time.
        assertEquals(1, recreated.getSupportFragmentManager().getBackStackEntryCount());
        recreated.onBackPressed();
        assertTrue(recreated.isFinishing());
    }

    @Test
    public void backWithListenerCallsItAndStays() {
        // A one-element array because the lambda can only capture effectively final locals.
        boolean[] clicked = {false};
        activity.setListener(() -> clicked[0] = true);
        activity.onBackPressed();
        assertTrue(clicked[0]);
        assertFalse(activity.isFinishing());
    }
}
