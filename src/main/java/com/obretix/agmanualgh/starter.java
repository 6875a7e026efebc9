/*
 * Holds the process-wide database handle and the shared-folder path. _process_globals makes an
 * unopened SQL. _service_create then copies the database from the assets if none exists, opens it,
 * and makes the PDF and shared folders.
 */
package com.obretix.agmanualgh;

import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * The starter service module. Service_Create runs once per process before the first activity: it
 * copies the database from the assets on the first run, opens it and makes the folders the app writes to.
 */
public class starter {
public static SQL _sql = null;
public static String _shared = "";

public static String  _process_globals() throws Exception{
_sql = new SQL();
_shared = "";
return "";
}
public static String  _service_create() throws Exception{
// Copies only when the file is absent, so an existing database, with any rows added to it, is
// kept.
if (File.Exists(File.getDirInternal(),"sundayschool.db")==false) { 
File.Copy(File.getDirAssets(),"sundayschool.db",File.getDirInternal(),"sundayschool.db");};
_sql.Initialize(File.getDirInternal(),"sundayschool.db",false);
File.MakeDir(File.getDirInternal(),"SundaySchool/PDF/Books");
File.MakeDir(File.getDirInternal(),"SundaySchool/PDF/Sunday School");
File.MakeDir(File.getDirInternal(),"shared");
// The same file name appears both here and in the app's own folder once a screenshot is saved.
_shared = File.Combine(File.getDirInternal(),"shared");
return "";
}
}
