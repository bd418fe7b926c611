/* Stand-in for Compose ui-text's TypefaceSpan (spans.TypefaceSpan): Android's span of that typeface. */
package spans

import android.graphics.Typeface

class TypefaceSpan(typeface: Typeface, kind: Int) : android.text.style.TypefaceSpan(typeface)
