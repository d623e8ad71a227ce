/*
 * Captures List<FormationDetail> for Gson, because generic type arguments are erased at runtime.
 */
package app.formation.ui

import com.elletix.autochessplus.Model.FormationDetail

class SavedDetailListToken : com.google.gson.reflect.TypeToken<List<FormationDetail>>()
