/*
 * Subclasses the AndroidX FileProvider without adding any behaviour of its own.
 */
package com.elletix.autochessplus

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider() {
}
