/* Stand-ins for Compose's DisposableEffect results (effects.DisposeAction) and an effect lambda (effects.EffectLambda): each keeps what it acts on and its kind. */
package effects

class DisposeAction(@JvmField val target: Any?, @JvmField val kind: Int)

class EffectLambda(@JvmField val target: Any?, @JvmField val kind: Int)
