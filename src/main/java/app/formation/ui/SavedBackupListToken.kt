/*
 * Captures List<FormationBackup> for Gson, because generic type arguments are erased at runtime.
 */
package app.formation.ui

import com.elletix.autochessplus.Model.FormationBackup

class SavedBackupListToken : com.google.gson.reflect.TypeToken<List<FormationBackup>>()
