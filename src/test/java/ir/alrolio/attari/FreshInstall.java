package ir.alrolio.attari;

import java.io.File;

import org.junit.Before;

/** Does the phone's part of a new install: IngredientHelper's folder is there, with no old attar.db in it. */
public abstract class FreshInstall {
	static final File DATABASES = new File("/data/data/ir.alrolio.attari/databases");

	@Before
	public void freshInstall() {
		DATABASES.mkdirs();
		new File(DATABASES, "attar.db").delete();
	}
}
