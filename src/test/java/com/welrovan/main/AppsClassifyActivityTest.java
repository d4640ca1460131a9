/*
 * Checks AppsClassifyActivity's filing dialog. Clicking a grid cell opens a four-choice dialog
 * whose order matches the favourites, multimedia, games and education tables. Each choice writes
 * the clicked app to that table only, and cancel writes nothing. Each check reads the tables
 * through a fresh AppStore. Apps sort by label, so position 0 is Apple and position 1 is Banana.
 */
package com.welrovan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;

import com.welrovan.data.AppItem;
import com.welrovan.data.AppStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppsClassifyActivityTest {

	private AppsClassifyActivity activity;
	private GridView grid;

	@Before
	public void setUp() throws Exception {
		TestApps.install("b.app", "Banana");
		TestApps.install("a.app", "Apple");
		activity = Robolectric.buildActivity(AppsClassifyActivity.class).setup().get();
		grid = (GridView) activity.findViewById(R.id.allapps);
	}

	/**
	 * Returns the dialog that the click opened, which is the latest one shown.
	 */
	private AlertDialog clickApp(int position) {
		grid.performItemClick(null, position, 0);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Rows in favourites, multimedia, games and education, in the dialog's order. */
	private int[] counts() {
		// Opens and closes its own store so every read sees what the dialog has written so far.
		AppStore store = new AppStore(activity);
		int[] counts = {store.loadFavourites().size(), store.loadMultimedia().size(),
				store.loadGames().size(), store.loadEducation().size()};
		store.close();
		return counts;
	}

	@Test
	public void aChoiceFilesTheClickedAppInThatCategoryOnce() {
		// An adaptive icon, as most current apps have.
		shadowOf(activity.getPackageManager()).setUnbadgedApplicationIcon("b.app", new AdaptiveIconDrawable(
				new ColorDrawable(Color.BLUE), new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888))));
		// Position 1 is Banana.
		AlertDialog dialog = clickApp(1);
		assertEquals(4, dialog.getListView().getCount());
		// Choice 2 files into games.
		shadowOf(dialog).clickOnItem(2);

		AppStore store = new AppStore(activity);
		List games = store.loadGames();
		store.close();
		assertEquals(1, games.size());
		AppItem item = (AppItem) games.get(0);
		assertEquals("Banana", item.getLabel());
		assertEquals("b.app", item.getPackageName());
		assertEquals("b.app.Main", item.getClassName());
		// The adaptive icon was stored and loads back as a bitmap drawable.
		assertNotNull(((BitmapDrawable) item.getIcon()).getBitmap());

		// Filing Banana in games again leaves one row.
		shadowOf(clickApp(1)).clickOnItem(2);
		assertEquals(1, counts()[2]);
	}

	@Test
	public void eachChoiceHasItsOwnTableAndCancelFilesNothing() {
		// Cancel on Apple's dialog leaves all four tables empty.
		clickApp(0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals("[0, 0, 0, 0]", Arrays.toString(counts()));

		// Each pass files Apple in one more table. Earlier tables keep their row, so after choice
		// 1 the counts are [1, 1, 0, 0].
		for (int choice = 0; choice < 4; choice++) {
			shadowOf(clickApp(0)).clickOnItem(choice);
			int[] counts = counts();
			for (int table = 0; table < 4; table++) {
				assertEquals(table <= choice ? 1 : 0, counts[table]);
			}
		}
	}
}
