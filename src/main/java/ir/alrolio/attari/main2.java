/*
 * Shows the details of one entry picked in another screen. onCreate opens the database through
 * IngredientHelper, asks getCursor2 for rows matching the "name_illness" extra, and takes an
 * optional drawable and two text columns from the first row. It shows the text in textView1 with
 * the BNazanin font. The back transition and the options menu follow the same pattern as the other
 * screens.
 */
package ir.alrolio.attari;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

public class main2 extends Activity {
	private SlidingDrawer sd;
	public TextView info;
	
	
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    // right_in/left_out reverse the left_in/right_out pair that the list screens use when they
	    // open this one.
	    overridePendingTransition(R.anim.right_in,R.anim.left_out);
	} 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2);
        IngredientHelper idh = new IngredientHelper(this); 
		idh.openDatabase();
	       // The key is the text of the row tapped in giahan, miveh or search, passed under
	       // "name_illness".
	       Cursor c= idh.getCursor2(getIntent().getStringExtra("name_illness"));
	       String text="";
	     
	    ImageView imageView1 = findViewById(R.id.imageView1);	
	       
	       // only the first matching row is shown
	       if (c.moveToNext()) {
	    	   // "1".equals is false for a null column, so a null value still loads a picture;
	    	   // only a column value of "1" leaves imageView1 as the layout set it.
	    	   if (!"1".equals(c.getString(4)))
	    	   {
 	           // Column 0 picks the picture by name: a value of 12 looks up drawable asd_12.
 	           // getIdentifier returns 0 when no such resource exists.
 	           String myDrawableName ="asd_"+Integer.toString(c.getInt(0));		
               int drawableId = this.getResources().getIdentifier(myDrawableName, "drawable", this.getPackageName());
               imageView1.setImageResource(drawableId);
	    	   }
	           // The text is column 1, a newline, column 2 and a blank line; with no matching row
	           // it stays empty, and the view shows nothing.
	           text=text+c.getString(1);
	           text=text+"\n";
	           text=text+c.getString(2);
	           text=text+"\n"+"\n";
}
	       // Everything needed from the cursor has been read before it and the helper are closed.
	       c.close();
	       idh.close();
	       
	       
	info= findViewById(R.id.textView1);
  	  	Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/BNazanin.ttf");
  	      info.setTypeface(myTypeface);
           
  	    info.setText(text);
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
	switch(item.getItemId())
	{
	 case R.id.about:
	  Intent intent = new Intent(this,about.class);
	  startActivity(intent);
	   overridePendingTransition(R.anim.down_in,R.anim.up_out);
	  break;
	 case R.id.help:
	  Intent intent2 = new Intent(this,help.class);
	  startActivity(intent2);
	   overridePendingTransition(R.anim.down_in,R.anim.up_out);
	  break;
	 case R.id.source:
		  Intent intent3 = new Intent(this,source.class);
		  startActivity(intent3);
		   overridePendingTransition(R.anim.down_in,R.anim.up_out);
		  break;
	 default:
	  return super.onOptionsItemSelected(item);
	}
	return true;
	}
	
	
}
