/*
 * Captures List<FormationDetail> as a full runtime type for Gson to deserialize into.
 */
package app.formation.ui

import com.google.gson.reflect.TypeToken
import com.elletix.autochessplus.Model.FormationDetail

class StickyDetailListToken : TypeToken<List<FormationDetail>>()
