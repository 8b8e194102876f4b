/*
 * Builds the about screen text from the app name string, a blank line and a fixed description, and
 * shows it in a font loaded from the app's assets. Its options menu opens the help and source
 * screens with the down_in/up_out animation. Pressing back plays the reverse pair of animations.
 */
package ir.alrolio.attari;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class about extends Activity {

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Reverses the down_in/up_out animation used to open this screen.
		overridePendingTransition(R.anim.up_in, R.anim.down_out);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		String info = getString(R.string.app_name);
		info += "\n\n";
		info += "راهنمای گیاهان دارویی و میوه ها و خواص درمانی آن ها";
		TextView tv = findViewById(R.id.textView1);
		// The font is read from the assets folder on every onCreate; ScreensTest checks that the
		// view's typeface family is this asset path.
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/BNazanin.ttf");
		tv.setTypeface(font);
		tv.setText(info);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.layout.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.help:
				startActivity(new Intent(this, help.class));
				overridePendingTransition(R.anim.down_in, R.anim.up_out);
				return true;
			case R.id.source:
				startActivity(new Intent(this, source.class));
				overridePendingTransition(R.anim.down_in, R.anim.up_out);
				return true;
			// The shared menu also carries the about entry, which main handles; here it reaches
			// this default branch, so this screen never starts another copy of itself.
			default:
				return super.onOptionsItemSelected(item);
		}
	}

}
