/*
 * Checks the home page's focus handling out of touch mode. Focusing a tile shows its border and
 * gives the border a repeating animation. The focused tile scales up while the tile that lost
 * focus scales back and loses its border. Clicking the tiles starts their components. A tile whose
 * target cannot be resolved must not crash the launcher.
 */
package com.welrovan.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.welrovan.main.AllAppsActivity;
import com.welrovan.main.MainActivity;
import com.welrovan.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

	/** The x scale that the tile's animation ends on. */
	private static float endScale(View tile) {
		// The call at time 0 starts the animation. The call at 1000 ms reads the state the helper
		// treats as the end. values[0] is the matrix's x scale.
		Animation animation = tile.getAnimation();
		Transformation end = new Transformation();
		animation.initialize(100, 100, 100, 100);
		animation.getTransformation(0, end);
		animation.getTransformation(1000, end);
		float[] values = new float[9];
		end.getMatrix().getValues(values);
		return values[0];
	}

	@Test
	public void focusMovesTheBlinkingBorderAndClicksStartTheTilesComponents() {
		// Out of touch mode, as a TV driven by a remote's D-pad.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View liveTV = activity.findViewById(R.id.liveTV);
		View liveBorder = activity.findViewById(R.id.liveTVback);
		View vodTV = activity.findViewById(R.id.VodTV);
		View vodBorder = activity.findViewById(R.id.VodTVback);
		// At start-up the first tile has focus and its border is already shown.
		assertTrue(liveTV.isFocused());
		assertEquals(View.VISIBLE, liveBorder.getVisibility());

		vodTV.requestFocus();
		assertEquals(View.VISIBLE, vodBorder.getVisibility());
		assertEquals(R.drawable.white_border, shadowOf(vodBorder.getBackground()).getCreatedFromResId());
		// A repeat count of -1 is Animation.INFINITE, so the border blinks for as long as the tile
		// has focus.
		assertEquals(-1, vodBorder.getAnimation().getRepeatCount());
		// The focused tile ends at 1.2× size and the tile that lost focus ends at 1×.
		assertEquals(1.2f, endScale(vodTV), 0.001);
		assertEquals(1f, endScale(liveTV), 0.001);
		assertEquals(View.GONE, liveBorder.getVisibility());
		assertNull(liveBorder.getAnimation());

		activity.findViewById(R.id.AllApps).performClick();
		assertEquals(new ComponentName(activity, AllAppsActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
		activity.findViewById(R.id.setting).performClick();
		// The settings tile targets the system Settings activity by explicit component.
		assertEquals(new ComponentName("com.android.settings", "com.android.settings.Settings"),
				shadowOf(activity).getNextStartedActivity().getComponent());

		// A tile whose app is not installed leaves the launcher running.
		shadowOf(activity.getApplication()).checkActivities(true);
		// With checkActivities on, an unresolvable start throws. The click must absorb that, so
		// nothing is recorded as started.
		liveTV.performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
