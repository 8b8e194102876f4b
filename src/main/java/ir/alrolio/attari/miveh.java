/*
 * Lists names from the database and opens the detail screen for the tapped one. onCreate makes
 * sure the database exists, reads column 1 of each row from getCursormiveh into mStringList, and
 * shows the names as an array in the list view. A tap sends the tapped text to main2 under
 * "name_illness", the key main2 uses for its lookup. The back transition and the options menu
 * match the other screens.
 */
package ir.alrolio.attari;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class miveh extends Activity {
	public boolean TB = false;
	public ArrayList<String> mStringList = new ArrayList<String>();
	
	
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    overridePendingTransition(R.anim.right_in,R.anim.left_out);
	} 
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.miveh);
        final IngredientHelper idh = new IngredientHelper(this);
        // When DbExists reports false, createDatabase runs first, so in this method openDatabase
        // never runs ahead of it.
        boolean dbExists=idh.DbExists();
        if (!dbExists)
          {
        	idh.createDatabase();
          }
        final ListView listview = findViewById(android.R.id.list);
		idh.openDatabase();
         
	       // mStringList is an instance field, so it is cleared before each fill; without this,
	       // rows would be added after names already there.
	       mStringList.clear();
	       Cursor c= idh.getCursormiveh();
	       while (c.moveToNext()) {
	           mStringList.add(c.getString(1));
	}
	       c.close();
	       idh.close();
	       
           
            // The array is sized to the list, so toArray fills and returns it: 3 names give a
            // 3-element array in cursor order.
            String[] items = new String[mStringList.size()];
            items = mStringList.toArray(items);           
            // Each row inflates list_view_them and shows its string in that layout's list_content
            // TextView.
            listview.setAdapter(new ArrayAdapter<String>(this,R.layout.list_view_them,R.id.list_content, items));
            
            
			
			
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				  @Override
				  public void onItemClick(AdapterView<?> parent, View view,
				    int position, long id) {	
					  
				   Intent intent = new Intent(miveh.this,main2.class);
				   // The adapter item is the name string itself, so main2 receives exactly the
				   // text shown in the tapped row.
				   intent.putExtra("name_illness",listview.getAdapter().getItem(position).toString());
				   
				   miveh.this.startActivity(intent);
	               miveh.this.overridePendingTransition(R.anim.left_in,R.anim.right_out);
				  }

				 });
		
		
		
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
