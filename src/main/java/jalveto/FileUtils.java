package jalveto;

import java.io.File;

public class FileUtils {

	/**
	 * Deletes a file, or a folder with everything inside it. A missing file is left as it is.
	 */
	public static void delete(File file) {
		// listFiles gives null for a plain file or a missing path, which ends the recursion.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
