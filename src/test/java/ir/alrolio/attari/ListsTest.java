/*
 * Runs the plant and fruit list screens and the detail screen under Robolectric, starting each
 * test with no attar.db on disk. The rows helper and tapFirstRow are shared with SearchTest, which
 * reads list contents and the intent a row tap starts in the same way. The final test queries
 * IngredientHelper directly to check multi-word search matching.
 */
package ir.alrolio.attari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListsTest extends FreshInstall {

	/**
	 * Appends each adapter item's toString followed by '|', so an empty list gives "" and three
	 * items give "a|b|c|".
	 */
	static String rows(Activity activity) {
		ListAdapter adapter = ((ListView) activity.findViewById(android.R.id.list)).getAdapter();
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) shown.append(adapter.getItem(i)).append('|');
		return shown.toString();
	}

	static Intent tapFirstRow(Activity activity) {
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		// Clicks position 0 with a null view and id 0, then takes the intent the activity started
		// off the shadow's queue, so each call sees only the latest start.
		list.performItemClick(null, 0, 0);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void plantsListCopiesTheBundledFileAndTapOpensTheDetail() {
		// FreshInstall has just deleted the file, so its presence after setup shows the plants
		// screen copied it in.
		assertFalse(new File(DATABASES, "attar.db").exists());
		giahan plants = Robolectric.setupActivity(giahan.class);
		assertTrue(new File(DATABASES, "attar.db").exists());
		assertEquals("رزماری|شوید|اسارون|", rows(plants));

		Intent detail = tapFirstRow(plants);
		assertEquals(main2.class.getName(), detail.getComponent().getClassName());
		assertEquals("رزماری", detail.getStringExtra("name_illness"));
	}

	@Test
	public void fruitsListShowsOnlyFruits() {
		assertEquals("گریپ فروت|سیب|نارگیل|", rows(Robolectric.setupActivity(miveh.class)));
	}

	/**
	 * Builds main2 with the same name_illness extra that a row tap sends, without going through a
	 * list screen.
	 */
	private static main2 detail(String name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), main2.class).putExtra("name_illness", name);
		return Robolectric.buildActivity(main2.class, intent).setup().get();
	}

	@Test
	public void detailShowsTextAndPictureUnlessColumnFourIsOne() {
		// Nothing else creates the database in this test, and FreshInstall removed it, so the
		// detail screen needs it made first.
		new IngredientHelper(RuntimeEnvironment.getApplication()).createDatabase();

		main2 withPicture = detail("سیب");
		String text = ((TextView) withPicture.findViewById(R.id.textView1)).getText().toString();
		assertTrue(text.startsWith("سیب\nسیب منبع خوبی"));
		ImageView picture = (ImageView) withPicture.findViewById(R.id.imageView1);
		assertEquals(R.drawable.asd_5, shadowOf(picture.getDrawable()).getCreatedFromResId());

		main2 withoutPicture = detail("نارگیل");
		assertNull(((ImageView) withoutPicture.findViewById(R.id.imageView1)).getDrawable());
	}

	@Test
	public void searchCursorNeedsEveryWordInTitleOrDescription() {
		IngredientHelper helper = new IngredientHelper(RuntimeEnvironment.getApplication());
		helper.createDatabase();
		helper.openDatabase();
		// "نارگیل" stands in coconut's title, "موی" in its description and in rosemary's.
		Cursor both = helper.getCursor("نارگیل موی");
		assertEquals(1, both.getCount());
		both.moveToFirst();
		assertEquals("نارگیل", both.getString(1));
		assertEquals(0, helper.getCursor("it's").getCount());
		helper.close();
	}
}
