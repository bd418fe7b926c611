/* Stand-ins for media3's Format (model.Format: its sample MIME type) and Room's schema check result (model.ValidationResult). */
package model

class Format(@JvmField val sampleMimeType: String?)

class ValidationResult(@JvmField val isValid: Boolean, @JvmField val message: String?)
