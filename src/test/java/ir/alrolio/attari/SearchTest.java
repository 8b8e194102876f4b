/*
 * Drives the search screen through its button, the keyboard search action and the Enter key, then
 * waits for the background search to post its result. Each check compares the list rows, the
 * number of progress dialogs shown and any toast. The before hook sets up the activity, so every
 * test starts from the full listing.
 */
package ir.alrolio.attari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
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
	private EditText input;
	/**
	 * The lambda reads the screen field when it runs, after open has set it, not when the test
	 * object is built.
	 */
	private final Runnable button = () -> screen.findViewById(R.id.button1).performClick();

	@Before
	public void open() {
		// The window has focus, as on a phone, so the Enter key that the editor sends for an
		// unconsumed keyboard action reaches it.
		screen = Robolectric.buildActivity(search.class).setup().windowFocusChanged(true).get();
		list = (ListView) screen.findViewById(android.R.id.list);
		input = (EditText) screen.findViewById(R.id.editText1);
	}

	/** Types the words, starts the search, and waits (bounded) for the worker's result on the main looper. */
	private void search(String words, Runnable start) throws InterruptedException {
		input.setText(words);
		ListAdapter before = list.getAdapter();
		start.run();
		// Polls until the adapter object is replaced, for at most 500 × 10 ms = 5 s; idle runs the
		// posts the worker has queued on the main looper.
		for (int i = 0; i < 500 && list.getAdapter() == before; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Once a result is shown, the progress dialog must already be closed.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void opensListingEveryEntry() {
		// With no query, the plants come first and then the fruits, in the same orders as the two
		// list screens.
		assertEquals("رزماری|شوید|اسارون|گریپ فروت|سیب|نارگیل|", ListsTest.rows(screen));
	}

	@Test
	public void buttonListsEntriesMatchingEveryWordAndTapOpensTheDetail() throws InterruptedException {
		// A double click: the second click comes while the first search runs, and starts none.
		search("تصفیه خون", () -> { button.run(); button.run(); });
		assertEquals("اسارون|گریپ فروت|", ListsTest.rows(screen));
		// A single dialog shows that the second click did not start a second search.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals("اسارون", ListsTest.tapFirstRow(screen).getStringExtra("name_illness"));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void keyboardActionAndEnterKeySearchOnceEach() throws InterruptedException {
		search("بی اشتهایی", () -> input.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
		assertEquals("شوید|سیب|", ListsTest.rows(screen));
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		search("تصفیه خون", () -> {
			input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
			input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		});
		assertEquals("اسارون|گریپ فروت|", ListsTest.rows(screen));
		// Dialogs are counted across the whole test, so two searches give 2, one dialog each.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void noMatchEmptiesTheListAndSaysSo() throws InterruptedException {
		// Each word matches some entry, but no single entry contains both, so the result is empty.
		search("سیب خون", button);
		assertEquals("", ListsTest.rows(screen));
		assertEquals("متاسفانه اطلاعاتی در این خصوص یافت نشد", ShadowToast.getTextOfLatestToast());
	}
}
