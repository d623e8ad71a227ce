/*
 * Tells Gson the full List<FormationBackup> type for the first date-format import attempt.
 */
package app.formation.ui

import com.google.gson.reflect.TypeToken
import com.elletix.autochessplus.Model.FormationBackup

class Format1BackupListToken : TypeToken<List<FormationBackup>>()
