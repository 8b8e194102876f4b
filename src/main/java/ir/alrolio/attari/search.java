/*
 * Searches the database for the text typed in editText1 and lists the matching names. onCreate
 * runs the query once on the field's current text. After that, a click on button1, or Enter or the
 * keyboard action in the field, repeats the query on a background thread while a progress dialog
 * shows. The results go back to the UI thread to refill the list, and a toast appears when nothing
 * matched. A tap on a result opens main2 with that name under "name_illness". The helper and
 * mStringList are shared by onCreate, the worker thread and the UI callback.
 */
package ir.alrolio.attari;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class search extends Activity {
	public boolean TB = false;
	private EditText input;
	private ProgressDialog progressDialog;
	private Button getInfo;
	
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
        setContentView(R.layout.search);
        final IngredientHelper idh = new IngredientHelper(this);
        // As in miveh, the database is created when DbExists reports it missing, before the first
        // openDatabase.
        boolean dbExists=idh.DbExists();
        if (!dbExists)
          {
        	idh.createDatabase();
          }
        input = findViewById(R.id.editText1);
		getInfo = findViewById(R.id.button1);
        final ListView listview = findViewById(android.R.id.list);
		idh.openDatabase();
		
		 /**getting the string from the editText input**/
	       String Data= input.getText().toString();
           
	       mStringList.clear();
	       // This first query runs on the main thread during onCreate, before any listener is set.
	       Cursor c= idh.getCursor(Data);
	       while (c.moveToNext()) {
	           mStringList.add(c.getString(1));
	}
	       c.close();
	       // Because the helper is closed here, the worker thread has to open it again before each
	       // query.
	       idh.close();
	       
           
            String[] items = new String[mStringList.size()];
            items = mStringList.toArray(items);           
            listview.setAdapter(new ArrayAdapter<String>(this,R.layout.list_view_them,R.id.list_content, items));
            
            
		

			
			getInfo.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					// While a search runs its dialog shows, and a second click starts no second
					// search to share the list and the helper with it.
					if (progressDialog != null && progressDialog.isShowing()) return;
					progressDialog = ProgressDialog.show(search.this,"","پیشنهاد عطار...");

					new Thread() {

						public void run() {
			    			// The query and the cursor reads run on this new thread, so the main
			    			// thread and the dialog keep responding during the lookup.
			    			idh.openDatabase();
							 String Data= input.getText().toString();
					           
						       // The list is cleared first, so a new search replaces the earlier
						       // results instead of adding to them.
						       mStringList.clear();
						       Cursor c= idh.getCursor(Data);
						       
						       /**collecting the matching names from the cursor**/
						       while (c.moveToNext()) {
						           mStringList.add(c.getString(1));
						}
						       c.close();
						       idh.close();
							// Views may only be changed on the UI thread, so the adapter swap and
							// the dialog dismissal are posted there. This runnable is posted after
							// the loop has finished, so it reads the complete list.
							runOnUiThread(new Runnable() { //run on ui thread
							
								public void run() {
									
									
						            String[] items = new String[mStringList.size()];
						            items = mStringList.toArray(items);           
						            listview.setAdapter(new ArrayAdapter<String>(search.this,R.layout.list_view_them,R.id.list_content, items));
						            // Dismissing the dialog clears isShowing, which lets the next
						            // click start a new search.
						            progressDialog.dismiss();
						            // An empty result still sets an empty adapter, which clears
						            // the old list, and then the toast is shown.
						            if (mStringList.size()==0)
						            {
						         	   Toast.makeText(getApplicationContext(), "متاسفانه اطلاعاتی در این خصوص یافت نشد", Toast.LENGTH_LONG).show();	
						            }
									
						
								}
							
							});  
			  			
						}
					
					}.start();
					
				}

				});
		        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				  @Override
				  public void onItemClick(AdapterView<?> parent, View view,
				    int position, long id) {	
					  
				   Intent intent = new Intent(search.this,main2.class);
				   // This is the same handoff as in miveh: the shown name is the key main2 looks
				   // up.
				   intent.putExtra("name_illness",listview.getAdapter().getItem(position).toString());
				   startActivity(intent);
		           search.this.overridePendingTransition(R.anim.left_in,R.anim.right_out);
				  }

				 });
		        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		        	
	    	        @Override
	    	        
	    	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	    	        	 
	    	        	/**checking if the enter key or the keyboard action was pressed to start the search automatically**/
	    	        	if(event == null || event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
	    	        	{
	    	        		
	    	        		
	    	        		// event is null for a soft-keyboard action. Because && binds before
	    	        		// ||, a hardware Enter matches only on ACTION_DOWN, so its key-up is
	    	        		// not consumed. performClick runs the click listener on this thread,
	    	        		// so its dialog guard also blocks repeated keyboard searches.
	    	        		getInfo.performClick();
	    	        		// Consuming it stops the editor from sending an Enter key for the
	    	        		// keyboard action, which would search again.
	    	        		return true;
	    	        	}
	    	        	
	    	        
	    	            // Returning false leaves other events unconsumed, so the editor still runs
	    	            // its default action.
	    	            return false;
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
	// Unlike help, this screen also handles R.id.help; any id with no case here is passed to the
	// superclass.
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
