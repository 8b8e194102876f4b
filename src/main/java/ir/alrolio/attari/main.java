/*
 * Serves as the launcher screen: onCreate wires each button to a target activity through one
 * helper, which slides the new screen in from the side. The options menu, inflated from the same
 * resource the other screens use, opens the about, help and source screens with a slide-down
 * transition that those screens reverse when back is pressed.
 */
package ir.alrolio.attari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

// The launcher: its three buttons open the herbalist (search), the plants and the fruits.
public class main extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		opens(R.id.button1, search.class);
		opens(R.id.button2, giahan.class);
		opens(R.id.button3, miveh.class);
	}

	/**
	 * The target class is final so the anonymous listener can capture it; one listener is built
	 * per button, and MainTest checks that the left_in enter animation goes with each start.
	 */
	private void opens(int buttonId, final Class<?> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(main.this, screen));
				overridePendingTransition(R.anim.left_in, R.anim.right_out);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.layout.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Every menu screen opens with down_in/up_out, the pair that about's back handler
			// plays in reverse.
			case R.id.about:
				startActivity(new Intent(this, about.class));
				overridePendingTransition(R.anim.down_in, R.anim.up_out);
				return true;
			case R.id.help:
				startActivity(new Intent(this, help.class));
				overridePendingTransition(R.anim.down_in, R.anim.up_out);
				return true;
			case R.id.source:
				startActivity(new Intent(this, source.class));
				overridePendingTransition(R.anim.down_in, R.anim.up_out);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

}
