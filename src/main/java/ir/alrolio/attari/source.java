/*
 * Shows a fixed list of reference entries in a bundled font, and offers an options menu that opens
 * the help and about screens. Each screen change, whether by back press or menu, sets a matching
 * slide animation.
 */
package ir.alrolio.attari;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class source extends Activity {

	
		@Override
		public void onBackPressed() {
			super.onBackPressed();
			// This runs after the superclass call so the animation applies to this screen's
			// closing; it reverses the down_in/up_out pair used when opening other screens.
			overridePendingTransition(R.anim.up_in, R.anim.down_out);
		}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.source);
		// Every entry is followed by two newlines, so entries are separated by a blank line, with
		// one more at the end.
		String sources = "دکتر نمونه dr.sample.example";
		sources += "\n\n";
		sources += "بیتوته";
		sources += "\n\n";
		sources += "تبیان";
		sources += "\n\n";
		sources += "مامیران";
		sources += "\n\n";
		sources += "فارسی طب";
		sources += "\n\n";
		sources += "زرگري.ع،1362،گياهان دارويي.جلد اول،انتشارات دانشگاه تهران";
		sources += "\n\n";
		sources += "اميد بيگي.ر،1374، رهيافتهاي توليد وفرآوري گياهان دارويي،انتشارات فکرروز";
		sources += "\n\n";
		sources += "يزداني.د،138، کاشت داشت وبرداشت گياهان دارويي،جهاد دانشگاهي";
		sources += "\n\n";
		sources += "لباسچي.م،شريفي.ا،1380،تحقيقات گياهان دارويي ومعطرايران،جلد11،انتشارات موسسه تحقيقات جنگل ها ومراتع";
		sources += "\n\n";
		sources += "نقد آبادي.ح،ضيايي.ع،1383،فصلنامه گياهان دارويي،شماره11،پژوهشکده گياهان دارويي وفرآورده هاي طبيعي جهاد کشاورزي";
		sources += "\n\n";
		sources += "واحد تحقيق وتوسعه باريج اسانس،1381،شماره 6";
		sources += "\n\n";
		TextView src = findViewById(R.id.textView1);
		// Loaded from the app's assets on every creation; a missing asset makes this call throw.
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/BNazanin.ttf");
		src.setTypeface(font);
		src.setText(sources);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.layout.menu, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.help:
	        	Intent intent = new Intent(this, help.class);
    			startActivity(intent);
    			// Called right after startActivity so the animation applies to this launch.
    			overridePendingTransition(R.anim.down_in, R.anim.up_out); 
	            return true;
	        case R.id.about:
	        	Intent intent2 = new Intent(this, about.class);
	    		startActivity(intent2);
	    		overridePendingTransition(R.anim.down_in, R.anim.up_out); 
	            return true;
	        default:
	            // Items not handled above fall through to the default handling.
	            return super.onOptionsItemSelected(item);
	    }
	}

}
