package ir.alrolio.attari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends FreshInstall {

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
		assertTrue(shownText(about.class).getText().toString().startsWith("عطاری\n"));
	}
}
