package ir.alrolio.attari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends FreshInstall {
	private search screen;
	private ListView list;

	@Before
	public void open() {
		screen = Robolectric.setupActivity(search.class);
		list = (ListView) screen.findViewById(android.R.id.list);
	}

	/** Types the words, starts the search, and waits (bounded) for the worker's result on the main looper. */
	private void search(String words, boolean byKeyboard) throws InterruptedException {
		EditText input = (EditText) screen.findViewById(R.id.editText1);
		input.setText(words);
		ListAdapter before = list.getAdapter();
		if (byKeyboard) input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		else screen.findViewById(R.id.button1).performClick();
		for (int i = 0; i < 500 && list.getAdapter() == before; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void opensListingEveryEntry() {
		assertEquals("رزماری|شوید|اسارون|گریپ فروت|سیب|نارگیل|", ListsTest.rows(screen));
	}

	@Test
	public void buttonListsEntriesMatchingEveryWordAndTapOpensTheDetail() throws InterruptedException {
		search("تصفیه خون", false);
		assertEquals("اسارون|گریپ فروت|", ListsTest.rows(screen));
		assertEquals("اسارون", ListsTest.tapFirstRow(screen).getStringExtra("name_illness"));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void keyboardActionSearchesToo() throws InterruptedException {
		search("بی اشتهایی", true);
		assertEquals("شوید|سیب|", ListsTest.rows(screen));
	}

	@Test
	public void noMatchEmptiesTheListAndSaysSo() throws InterruptedException {
		search("سیب خون", false);
		assertEquals("", ListsTest.rows(screen));
		assertEquals("متاسفانه اطلاعاتی در این خصوص یافت نشد", ShadowToast.getTextOfLatestToast());
	}
}
