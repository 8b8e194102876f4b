/*
 * Gives access to a prebuilt SQLite database with an attar table that ships in the app's assets
 * and is copied into the app's database folder. Callers first check DbExists, call createDatabase
 * when it returns false, and then call openDatabase. openDatabase sets the shared dbSqlite handle
 * that every query method reads, and close releases it. The query methods build SQL text and
 * return raw cursors over whole rows: a word search over title and description, rows by fruitType,
 * a title match, or all rows. onCreate and onUpgrade do nothing, because the schema comes from the
 * copied file.
 */
package ir.alrolio.attari;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class IngredientHelper extends SQLiteOpenHelper{ 
    /**
     * DbExists, copyDataBase and openDatabase each join this fixed folder with DATABASE_NAME to
     * reach the same file.
     */
    private static final String DATABASE_PATH ="/data/data/ir.alrolio.attari/databases/";
    private static final String DATABASE_NAME = "attar.db";
    private static final int SCHEMA_VERSION = 1;
    /**
     * Set by openDatabase and read by every getCursor method, so it stays null and no query can
     * run until openDatabase has been called.
     */
    public SQLiteDatabase dbSqlite;  
    private final Context myContext;
    

    public IngredientHelper(Context context) { 
    super(context, DATABASE_NAME, null, SCHEMA_VERSION); 
    this.myContext = context;

    } 

    public void createDatabase() {
    	createDB();
	}
	public void createDB(){

	// Opening the database first creates its folder, so the copy below has a place to write. It is
	// closed again, so no open handle or journal is left on the file that the copy replaces.
	getReadableDatabase().close();
	copyDataBase();

	}

	/**
	 * Returns true only when the file opens read-write; a missing or unreadable file is logged and
	 * gives false. The handle is closed before returning, so openDatabase is the only method that
	 * leaves a handle open.
	 */
	public boolean DbExists() {
	SQLiteDatabase I_db = null;
	try {    
	String databasePath = DATABASE_PATH + DATABASE_NAME;
	I_db = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
	I_db.setLocale(Locale.getDefault());
	I_db.setLockingEnabled(true);
	// The file gets the helper's own version, so the helper never calls onCreate or onUpgrade on it.
	I_db.setVersion(SCHEMA_VERSION);
	}
	catch(SQLiteException e)
	{
	Log.e("SqlHelper", "Database Not Found");
	}
	if (I_db != null) I_db.close();

	return I_db != null;

	}
	// copies the bundled database from assets into the app's database folder
	private void copyDataBase(){
	String outFileName = DATABASE_PATH + DATABASE_NAME;
	// The try closes both streams, on an error too.
	try (InputStream input = myContext.getAssets().open(DATABASE_NAME);
	OutputStream output = new FileOutputStream(outFileName)) {
	byte[] buffer = new byte[2048];
	int length;
	// read returns -1 at the end of the stream, which ends the loop; a zero-length read would also
	// stop it.
	while ((length = input.read(buffer)) > 0) {
	output.write(buffer, 0, length);
	}
	output.flush();
	} 
	catch (IOException ex) {
	// Any open, read or write failure is turned into an unchecked Error, so callers see no checked
	// exception.
	throw new Error("Problem Copying Database From Resource File");
	}
	}

	public void openDatabase() throws SQLException{
	String Db_Path = DATABASE_PATH + DATABASE_NAME;
	dbSqlite = SQLiteDatabase.openDatabase(Db_Path,null,SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close() {	
	if (dbSqlite != null)	dbSqlite.close();	
	super.close();
	}

    @Override
    public void onCreate(SQLiteDatabase db) { 
       

    } 
  
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    

    }
  
    // every space-separated word must appear in the title or the description
    public Cursor getCursor(String search) { 
    	// Trims the input, then doubles each single quote so that a quote typed by the user stays
    	// inside the SQL string literals built below.
    	search = search.trim() .replace ("'", "''") ;
      String SQLText;
      String[] words=search.split(" ");
       	// With two or more words, e.g. "rose oil", the loop builds (title LIKE '%rose%' OR
       	// description LIKE '%rose%') AND (title LIKE '%oil%' OR description LIKE '%oil%').
       	// Repeated spaces give an empty word, whose '%%' clause matches any non-null value.
       	if (words.length-1>0){
      	 SQLText = "select * from attar where (";
       	 for (int l=0 ; l<=words.length-1 ; l++ )
    	{
    		if ( l != 0 ) SQLText +=")" + " AND "+"(" ;
    		SQLText += " title LIKE "+"'%"+words[l]+"%'" ;
    		SQLText += " OR description LIKE "+"'%"+words[l]+"%'" ;
    	}
    	 SQLText+=")";
       	}
       	else 
       	  {
       		 // Handles one word, or an empty search, which splits to a single empty string and so
       		 // matches any non-null title or description.
       		 SQLText = "select * from attar where ";
       		 SQLText += " title LIKE "+"'%"+words[0]+"%'" ;
        	SQLText += " OR description LIKE "+"'%"+words[0]+"%'" ;
       	  }

        return dbSqlite.rawQuery(SQLText, null);
        
      } 
    public Cursor getCursormiveh() { 
    	
    	   String SQLText = "select * from attar where";
           	 {
           		 SQLText += " fruitType ='1'" ;
               	
           	  }
           	 
    	  return dbSqlite.rawQuery(SQLText, null);
      }
    public Cursor getCursorgiah() { 
    	
 	   String SQLText = "select * from attar where";
        	 {
        		 SQLText += " fruitType is NULL" ;
            	
        	  }
        	 
 	  return dbSqlite.rawQuery(SQLText, null);
   }
    
    public Cursor getCursor2(String name) { 
    	
    	    	 
    	// Doubles quotes as in getCursor; a single LIKE on title matches names that contain the
    	// given text anywhere.
    	name= name.replace ("'", "''") ;
 	  String SQLText = "select * from attar where title LIKE '%"+name+"%'";
 	 
   	 	return dbSqlite.rawQuery(SQLText, null);

    }

 
    public Cursor getCursorAll() { 
    	   String SQLText = "select * from attar";
   
           return dbSqlite.rawQuery(SQLText, null);

       }

   

}
