package app.formation.ui

import com.elletix.autochessplus.Model.Formation

/**
 * Subclassing keeps the List<Formation> element type available to Gson at runtime.
 */
class StoredFormationListToken : com.google.gson.reflect.TypeToken<List<Formation>>()
