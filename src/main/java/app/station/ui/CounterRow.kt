/*
 * Draws a centered badge through a Compose composer and is called as a function with the composer
 * and its change flags. A single box node is created or reused and given its measure policy,
 * locals, key hash and modifier. It then holds one child: a check icon when both active and
 * playing are true, otherwise the zero-padded number for index. The active flag also picks the box
 * decoration and the text color, so all four constructor values shape what is drawn.
 */
package app.station.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.c_2
import app.theme.ColorPalette
import app.theme.ThemedText
import app.theme.Typography
import composition.NodeUpdater
import draw.Clipping
import layout.BoxPolicies
import material.IconView
import modifiers.ModifierFactory
import node.NodeOps
import shapes.Shapes
import ui.Alignments
import ui.EmptyModifier
import common.AppIcons

/** Small rounded badge showing either an icon or the two-digit position number. */
class CounterRow(val active: Boolean, val theme: ColorPalette, val playing: Boolean, val index: Int) : (Any?, Any?) -> Any? {
  override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as Composer
    val changed = (changedArg as Number).toInt()
    // When the low two bits of changed equal 2, the caller saw no parameter change, and only then
    // may the composer skip to the group end without emitting anything.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      val empty = EmptyModifier.INSTANCE
      val sized = c_2.k(empty, 28f)
      val radius = 4f
      val clipped = Clipping.clip(sized, Shapes.rounded(radius))
      val theme = this.theme
      val active = this.active
      // The same radius is used for the clip and for the inactive border, so the outline follows
      // the clipped corners.
      val modifier = clipped.then(
              if (active) androidx.compose.foundation.a_2.a(empty, theme.accent)
              else ModifierFactory.border(empty, 1f, theme.chipBorder, Shapes.rounded(radius)))
      val policy = BoxPolicies.boxPolicy(Alignments.CENTER)
      val keyHash = composer.compoundKeyHash.hashCode()
      val locals = composer.currentCompositionLocalMap
      val materialized = ModifierFactory.materialize(composer, modifier)
      val factory = NodeOps.CONSTRUCTOR
      composer.startReusableNode()
      // The first composition creates the node, and later passes reuse it. Every node update and
      // child must come after this and before endNode.
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      NodeUpdater.update(composer, policy, NodeOps.SET_MEASURE_POLICY)
      NodeUpdater.update(composer, locals, NodeOps.SET_LOCALS)
      val setKeyHash = NodeOps.SET_KEY_HASH
      // The key hash is written only on insertion or when the stored value differs, which avoids a
      // redundant node update on each recomposition.
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        NodeUpdater.update(composer, keyHash, setKeyHash)
      }
      NodeUpdater.update(composer, materialized, NodeOps.SET_MODIFIER)
      // The check icon appears only when the badge is active and playing. Every other
      // combination shows the number.
      if (active && playing) {
        composer.startReplaceGroup(-83237065)
        IconView.icon(AppIcons.checked, null, c_2.k(empty, 9f), theme.onAccent, composer, 438, 0)
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(-83093659)
        // index is zero-based. An index of 0 shows "01", 4 shows "05", and anything from 98 upward
        // shows "99".
        val number = index + 1
        ThemedText(String.format("%02d", if (number > 99) 99 else number),
                Typography.bodyLarge, if (active) theme.onAccent else theme.inkTertiary, null, 0, 0, composer, 48, 56)
        composer.endReplaceGroup()
      }
      composer.endNode()
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }
}
