/*
 * Tells Gson the full List<Formation> type for the third date-format import attempt.
 */
package app.formation.ui

import com.google.gson.reflect.TypeToken
import com.elletix.autochessplus.Model.Formation

class Format3FormationListToken : TypeToken<List<Formation>>()
