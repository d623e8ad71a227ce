package app.formation.ui

import com.elletix.autochessplus.Model.Formation

/**
 * Gson type token for a list of formations.
 */
class StickyFormationListToken : com.google.gson.reflect.TypeToken<List<Formation>>()
