/* Stand-in for Compose ui-text's SpanStyle as ScreenLambda kind 0 reads it: its font settings. */
package text

import font.FontStyle
import font.FontSynthesis
import font.FontWeight

class SpanStyle(val fontFamily: Any?, val fontWeight: FontWeight?, val fontStyle: FontStyle?, val fontSynthesis: FontSynthesis?)
