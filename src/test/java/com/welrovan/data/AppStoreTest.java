/*
 * Checks AppStore's identity rule: a row is one package and class within one table. A repeated add
 * is ignored, another class of the same package counts separately, and each table is independent.
 * This gives 2 favourites and 1 education row.
 */
package com.welrovan.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStoreTest {

	@Test
	public void anAppIsOnePackageAndClassInOneTable() {
		AppStore store = new AppStore(RuntimeEnvironment.getApplication());
		byte[] icon = {1};
		store.addFavourite(icon, "A", "a.app", "a.app.Main");
		store.addFavourite(icon, "A", "a.app", "a.app.Main");
		store.addFavourite(icon, "A2", "a.app", "a.app.Other");
		store.addEducation(icon, "A", "a.app", "a.app.Main");

		assertEquals(2, store.queryFavourites().getCount());
		assertEquals(1, store.queryEducation().getCount());
		store.close();
	}
}
