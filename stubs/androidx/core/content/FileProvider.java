// Stand-in for androidx FileProvider (its AAR is not on this build's class path): the content URI of a
// shared file, content://<authority>/<file name>.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
	public static Uri getUriForFile(Context context, String authority, File file) {
		return new Uri.Builder().scheme("content").authority(authority).appendPath(file.getName()).build();
	}
}
