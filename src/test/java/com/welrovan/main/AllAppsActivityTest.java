/*
 * Checks that AllAppsActivity lists installed launcher apps in a four-column grid sorted by label.
 * A click starts the chosen app and finishes the activity.
 */
package com.welrovan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllAppsActivityTest {

	@Test
	public void listsLauncherAppsByLabelAndStartsTheClickedOne() throws Exception {
		// Installs out of label order so the listing's sort is what puts Apple, Banana, Cherry in
		// place.
		TestApps.install("b.app", "Banana");
		TestApps.install("c.app", "Cherry");
		TestApps.install("a.app", "Apple");
		AllAppsActivity activity = Robolectric.buildActivity(AllAppsActivity.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.allapps);

		assertEquals(4, grid.getNumColumns());
		assertEquals(3, grid.getAdapter().getCount());
		String[] labels = {"Apple", "Banana", "Cherry"};
		for (int i = 0; i < labels.length; i++) {
			TextView title = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.app_title);
			assertEquals(labels[i], title.getText().toString());
		}

		// After sorting, position 1 is Banana, so its Main component must start.
		grid.performItemClick(null, 1, 0);
		assertEquals(new ComponentName("b.app", "b.app.Main"), shadowOf(activity).getNextStartedActivity().getComponent());
		assertTrue(activity.isFinishing());
	}
}
