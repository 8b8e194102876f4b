/*
 * Starts the launcher through the package's launch intent and clicks its three buttons in turn. It
 * checks that each click starts the expected screen with the left_in enter animation.
 */
package ir.alrolio.attari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void launcherButtonsOpenSearchPlantsAndFruits() {
		// Using the package manager's launch intent also checks that the manifest maps the
		// launcher to main.
		Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ir.alrolio.attari");
		main launcher = Robolectric.buildActivity(main.class, start).setup().get();
		assertEquals(main.class.getName(), start.getComponent().getClassName());
		ShadowActivity shadow = shadowOf(launcher);
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3};
		Class<?>[] screens = {search.class, giahan.class, miveh.class};
		for (int i = 0; i < buttons.length; i++) {
			launcher.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// start caused by its own click.
			assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
			assertEquals(R.anim.left_in, shadow.getPendingTransitionEnterAnimationResourceId());
		}
	}
}
