/*
 * Shows a fixed help text in a custom font and offers the shared options menu. onCreate builds the
 * text by joining headings and paragraphs with "\n" so each starts on its own line, then puts it
 * in textView1 with the BNazanin typeface read from assets; the menu can open the about and source
 * screens.
 */
package ir.alrolio.attari;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class help extends Activity{
	
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    // This call has to follow the back press that finishes the screen; up_in/down_out reverse
	    // the down_in/up_out pair used when a menu item opens a screen.
	    overridePendingTransition(R.anim.up_in,R.anim.down_out);
	    
	} 
	@Override
public void onCreate(Bundle savedInstanceState) { 
 super.onCreate(savedInstanceState);
 setContentView(R.layout.help);
 String info="نرم افزار عطاری شامل سه قسمت عطار ، گیاهان و میوه ها می باشد.";
 info+="\n";
 info+="عطار:";
 info+="\n";
 info+="در این قسمت شما میتوانید سوالات خود را از عطار پرسیده و توضیحات کاملی را ملاحظه فرمایید.";
 info+="\n";
 info+="نمونه سوالات رایج :";
 info+="\n";
 info+="-	تصفیه خون";
 info+="\n";
 info+="-	تقویت موی سر";
 info+="\n";
 info+="-	بی اشتهایی";
 info+="\n";
 info+="گیاهان :";
 info+="\n";
 info+="این قسمت شامل تعداد زیادی از گیاهان دارویی شامل اسارون ، رزماری ، شوید و ...میباشد که شما میتوانید توضیحات جامعی از جمله ویتامین های موجود در گیاه ، موارد مصرف و ..را ملاحظه فرمایید";
 info+="\n";
 info+="میوه ها :";
 info+="\n";
 info+="این قسمت شامل تعداد زیادی از میوه ها شامل گریپ فروت ، سیب ، نارگیل و ...میباشد که شما میتوانید توضیحات جامعی از جمله ویتامین های موجود در میوه ، موارد مصرف و ..را ملاحظه فرمایید";
 info+="\n";
 

 TextView tv= findViewById(R.id.textView1);
 // The font is loaded from the APK assets on each onCreate; the path must match a file under
 // assets/fonts, or createFromAsset throws.
 Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/BNazanin.ttf");
 tv.setTypeface(myTypeface);
 tv.setText(info);

}
@Override
  public boolean onCreateOptionsMenu(Menu menu) {
 MenuInflater inflater=getMenuInflater();
 inflater.inflate(R.layout.menu, menu);
 return true;
 }

/**handling the menu selection**/
@Override
  public boolean onOptionsItemSelected(MenuItem item)
{
// Only about and source open a screen here; any other id, R.id.help included, is passed to the
// superclass and its result is returned.
switch(item.getItemId())
{
 case R.id.about:
  Intent intent = new Intent(this,about.class);
  startActivity(intent);
   overridePendingTransition(R.anim.down_in,R.anim.up_out);
  break;
 case R.id.source:
  Intent intent2 = new Intent(this,source.class);
  startActivity(intent2);
   overridePendingTransition(R.anim.down_in,R.anim.up_out);
  break;
 default:
  return super.onOptionsItemSelected(item);
}
return true;
}

}
