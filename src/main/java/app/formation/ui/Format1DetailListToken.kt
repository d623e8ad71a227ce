/*
 * Tells Gson the full List<FormationDetail> type for the first date-format import attempt.
 */
package app.formation.ui

import com.google.gson.reflect.TypeToken
import com.elletix.autochessplus.Model.FormationDetail

class Format1DetailListToken : TypeToken<List<FormationDetail>>()
