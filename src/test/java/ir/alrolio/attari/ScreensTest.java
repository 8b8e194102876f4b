/*
 * Checks that the help, source and about screens show their text in the asset font. It also drives
 * the shared options menu from the fruit list and checks the animations played on opening and on
 * back. The text checks match only prefixes or substrings, so edits elsewhere in the texts do not
 * break them.
 */
package ir.alrolio.attari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends FreshInstall {

	/**
	 * Each call sets up a new activity; Robolectric's typeface shadow reports the asset path as
	 * the family name, which is why the path string is compared.
	 */
	private static TextView shownText(Class<? extends Activity> screen) {
		Activity activity = Robolectric.setupActivity(screen);
		TextView text = (TextView) activity.findViewById(R.id.textView1);
		assertEquals("fonts/BNazanin.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
		return text;
	}

	@Test
	public void textScreensShowTheirTextInTheFont() {
		assertTrue(shownText(help.class).getText().toString().startsWith("نرم افزار عطاری شامل سه قسمت"));
		assertTrue(shownText(source.class).getText().toString().contains("بیتوته"));
		// About's text must begin with the app_name string and a newline, which about.onCreate
		// puts in front of the description.
		assertTrue(shownText(about.class).getText().toString().startsWith("عطاری\n"));
	}

	@Test
	public void menuOpensEachScreenAndBackFinishes() {
		// Any screen that inflates the shared menu would do; the fruit list hosts it, and RoboMenu
		// is filled by the activity's own onCreateOptionsMenu.
		miveh list = Robolectric.setupActivity(miveh.class);
		Menu menu = new RoboMenu(list);
		assertTrue(list.onCreateOptionsMenu(menu));
		ShadowActivity shadow = shadowOf(list);
		int[] items = {R.id.about, R.id.help, R.id.source};
		Class<?>[] screens = {about.class, help.class, source.class};
		for (int i = 0; i < items.length; i++) {
			assertTrue(list.onOptionsItemSelected(menu.findItem(items[i])));
			assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
			assertEquals(R.anim.down_in, shadow.getPendingTransitionEnterAnimationResourceId());
		}

		// Back finishes help and plays up_in/down_out, the reverse of the down_in/up_out pair
		// checked above.
		help screen = Robolectric.setupActivity(help.class);
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		assertEquals(R.anim.up_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.down_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
	}
}
