/*
 * Captures List<FormationBackup> as a full runtime type for Gson to deserialize into.
 */
package app.formation.ui

import com.google.gson.reflect.TypeToken
import com.elletix.autochessplus.Model.FormationBackup

class StoredBackupListToken : TypeToken<List<FormationBackup>>()
