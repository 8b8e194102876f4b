/*
 * Shows the names of attar rows whose fruitType is NULL in a list and opens main2 for the name
 * that is tapped. On creation it makes sure the bundled database has been copied, opens it, reads
 * the second column of each row into mStringList, closes the database and binds the copied names
 * to the ListView. A tap passes the name to main2 as the name_illness extra with a slide
 * animation. The options menu opens the about, help or source screens.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class giahan extends Activity{
	
	    public boolean TB=false ;
		/**
		 * Filled in onCreate and used only to build the array given to the adapter.
		 */
		public ArrayList<String> mStringList;
	    public giahan() {
	            mStringList = new ArrayList<String>();
	        }
	    @Override
	    
	    //setting anim to activity
	    public void onBackPressed() {
	            super.onBackPressed();
	            // Plays the slide animation for the return to the previous screen.
	            overridePendingTransition(R.anim.right_in, R.anim.left_out); 
	    }
		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		final ListView listview ;
		
		setContentView(R.layout.giahan);
		//database part;
		IngredientHelper idh = new IngredientHelper(this);
		boolean dbExists=idh.DbExists();
		// The copy runs only when the file cannot be opened, and it has to finish before
		// openDatabase below reads the file.
		if (!dbExists) idh.createDatabase() ;
		
	    
		listview = findViewById(android.R.id.list);
		
		idh.openDatabase();
		// Clearing first means the list holds only the rows of this query.
		mStringList.clear();
	                
        Cursor c = idh.getCursorgiah();    
     // looping through all rows and adding to list
            
             while (c.moveToNext()) {
            	 	// Column index 1 is the second column of select *, and it holds the name shown
            	 	// in the list.
            	 	mStringList.add(c.getString(1));
                } 
             c.close();
             // All names are copied into mStringList before the cursor and the helper are closed.
             idh.close();
            
             // toArray fills the presized array and returns it; the adapter needs an array rather
             // than the list.
             String[] items = new String[mStringList.size()];
             items = mStringList.toArray(items);
		
		listview.setAdapter(new ArrayAdapter<String>(this, R.layout.list_view_them, R.id.list_content, items));
		
		//end of database part;
		
		listview.setOnItemClickListener(new OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				 Intent mainIntent = new Intent(giahan.this, main2.class);
				  
				  // The adapter holds Strings, so the item at the tapped position is the shown
				  // name itself.
				  String name=	listview.getAdapter().getItem(position).toString();
				  
				  mainIntent.putExtra("name_illness",name);
				 	giahan.this.startActivity(mainIntent);
					
					overridePendingTransition(R.anim.left_in, R.anim.right_out); 
					// set left in anim
					

			}
		});
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
   	 MenuInflater inflater = getMenuInflater();
   	    inflater.inflate(R.layout.menu, menu);
   	    return true;
   	}
	
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle item selection
	        switch (item.getItemId()) {
	        
	        case R.id.about:
	            Intent i3 = new Intent(this, about.class);
	   		    	startActivity(i3);
	   		    	overridePendingTransition(R.anim.down_in, R.anim.up_out ); 
	            return true;
	        
	            
	        case R.id.help:
	            Intent i2 = new Intent(this, help.class);
	   		startActivity(i2);
	   		overridePendingTransition(R.anim.down_in, R.anim.up_out ); 
	            return true;
	            
	        case R.id.source:
	            Intent i = new Intent(this, source.class);
	   		startActivity(i);
	   		overridePendingTransition(R.anim.down_in, R.anim.up_out ); 
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	        }
	    }
	

}
