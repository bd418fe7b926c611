/*
 * Provides two composable bodies behind one three-argument function type, and the choice between
 * them is made by variant, which each constructor fixes. The four fields are shared by both
 * variants but hold different types. In variant 1, label, moreLabel and count hold a scope, a
 * repository and a state; in variant 0 they hold a title, a tag and an optional color. Variant 0
 * emits one padded column with the title and the upper-cased tag. Variant 1 emits a column holding
 * a section heading, a row pairing two lines of text with a toggle switch, and a divider; the
 * switch reflects cellularEnabled, and its change handler is remembered across recompositions.
 */
package app.station.ui

import androidx.compose.runtime.Composer
import actions.ScopedAction
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import app.favicon.StationRepository
import app.slider.ui.DefaultPadding
import app.slider.ui.divider
import app.slider.ui.titledRow
import app.theme.ColorPalette
import app.theme.ThemedText
import app.theme.Typography
import checks.Checks
import composition.NodeUpdater
import composition.SlotMarkers
import androidx.compose.runtime.State
import controls.ToggleSwitch
import graphics.ColorValue
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import modifiers.ModifierFactory
import node.NodeOps
import ui.Alignments
import ui.EmptyModifier

/**
 * Two composable bodies sharing one class: [variant] 0 draws a titled item with an
 * upper-cased tag, [variant] 1 draws the cellular streaming setting row.
 */
class SectionContent : (Any?, Any?, Any?) -> Any? {
  /**
   * Set only by the constructors: 0 for the titled item, 1 for the cellular row. invoke treats any
   * value other than 0 as the cellular row.
   */
  val variant: Int
  /**
   * Holds a String in variant 0 and a CoroutineScope in variant 1. The casts in invoke rely on
   * each constructor pairing the variant with these types.
   */
  val label: Any?
  val moreLabel: Any?
  val theme: ColorPalette
  /**
   * Holds a nullable ColorValue in variant 0 that overrides the title color, or the State read by
   * the switch in variant 1.
   */
  val count: Any?

  constructor(scope: CoroutineScope, repository: StationRepository, theme: ColorPalette, cellularEnabled: State<*>) {
    variant = 1
    this.label = scope
    moreLabel = repository
    this.theme = theme
    this.count = cellularEnabled
  }

  override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
    when (variant) {
      0 -> {
        val label = this.label as String
        val color = this.count as ColorValue?
        val moreLabel = this.moreLabel as String
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // When the masked flags equal 16 and the composer can skip, skipToGroupEnd is called;
        // otherwise every node is emitted again.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          val padding = 12f
          val modifier = c_2.g(EmptyModifier.INSTANCE, padding, padding)
          val policy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(5f), Alignments.START, composer, 6)
          val keyHash = composer.compoundKeyHash.hashCode()
          val locals = composer.currentCompositionLocalMap
          val materialized = ModifierFactory.materialize(composer, modifier)
          val factory = NodeOps.CONSTRUCTOR
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.update(composer, policy, NodeOps.SET_MEASURE_POLICY)
          NodeUpdater.update(composer, locals, NodeOps.SET_LOCALS)
          val setKeyHash = NodeOps.SET_KEY_HASH
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeUpdater.update(composer, keyHash, setKeyHash)
          }
          NodeUpdater.update(composer, materialized, NodeOps.SET_MODIFIER)
          val titleStyle = Typography.titleMedium
          val theme = this.theme
          // A null color falls back to theme.ink, so callers that pass no color get the default
          // title ink.
          ThemedText(label, titleStyle, color?.value ?: theme.ink, null, 1, 0, composer, 24624, 40)
          // Locale.ROOT keeps the upper-casing independent of the device locale, so a tag such as
          // "indie" becomes "INDIE" everywhere.
          val tag = moreLabel.uppercase(Locale.ROOT)
          ThemedText(tag, Typography.captionText, theme.inkSecondary, null, 0, 0, composer, 48, 56)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        val scope = this.label as CoroutineScope
        val repository = this.moreLabel as StationRepository
        val cellularEnabled = this.count as State<*>
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          val empty = EmptyModifier.INSTANCE
          val modifier = c_2.j(empty, 0.0f, 8f, 0.0f, 13)
          val top = Arrangements.TOP
          val start = Alignments.START
          val policy = ColumnPolicies.columnPolicy(top, start, composer, 0)
          val keyHash = composer.compoundKeyHash.hashCode()
          val locals = composer.currentCompositionLocalMap
          val materialized = ModifierFactory.materialize(composer, modifier)
          val factory = NodeOps.CONSTRUCTOR
          // Three nodes are nested from here: the outer column, the row and the text column. Each
          // is closed by its own endNode in reverse order: the text column first, then the row
          // after the switch, then the outer column after the divider.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          // The node setters are held in locals so that the row and text column below reuse them.
          val setPolicy = NodeOps.SET_MEASURE_POLICY
          NodeUpdater.update(composer, policy, setPolicy)
          val setLocals = NodeOps.SET_LOCALS
          NodeUpdater.update(composer, locals, setLocals)
          val setKeyHash = NodeOps.SET_KEY_HASH
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeUpdater.update(composer, keyHash, setKeyHash)
          }
          val setModifier = NodeOps.SET_MODIFIER
          NodeUpdater.update(composer, materialized, setModifier)
          titledRow("network")
          val rowModifier = c_2.g(c_2.b(empty, 1.0f), DefaultPadding, 12f)
          val rowPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54)
          val rowKeyHash = composer.compoundKeyHash.hashCode()
          val rowLocals = composer.currentCompositionLocalMap
          val rowMaterialized = ModifierFactory.materialize(composer, rowModifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.update(composer, rowPolicy, setPolicy)
          NodeUpdater.update(composer, rowLocals, setLocals)
          if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            NodeUpdater.update(composer, rowKeyHash, setKeyHash)
          }
          NodeUpdater.update(composer, rowMaterialized, setModifier)
          if (!(1.0f > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero")
          }
          // The weight element lets the text column take the row's remaining width and leaves the
          // switch at its own size; the true flag makes the column fill that space.
          val element = LayoutWeightElement(1.0f, true)
          val textPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(3f), start, composer, 6)
          val textKeyHash = composer.compoundKeyHash.hashCode()
          val textLocals = composer.currentCompositionLocalMap
          val textMaterialized = ModifierFactory.materialize(composer, element)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.update(composer, textPolicy, setPolicy)
          NodeUpdater.update(composer, textLocals, setLocals)
          if (composer.inserting || composer.rememberedValue() != textKeyHash) {
            NodeUpdater.update(composer, textKeyHash, setKeyHash)
          }
          NodeUpdater.update(composer, textMaterialized, setModifier)
          val titleStyle = Typography.titleLarge
          val theme = this.theme
          ThemedText("Stream over cellular", titleStyle, theme.ink, null, 0, 0, composer, 54, 56)
          // The subtitle reads the state's value, so a change to cellularEnabled alters this text
          // on the next recomposition.
          ThemedText(
                  if (cellularEnabled.value as Boolean) "on \u2014 full bitrate away from wifi" else "off \u2014 wifi only",
                  Typography.bodyMedium, theme.inkSecondary, null, 0, 0, composer, 48, 56)
          composer.endNode()
          // The value is read again for the switch. Both reads cast to Boolean, so the state must
          // hold a Boolean.
          val checked = cellularEnabled.value as Boolean
          // The handler is rebuilt only when scope or repository changed or nothing is stored yet.
          // Otherwise the remembered ScopedAction is reused, so the switch keeps the same lambda
          // instance between recompositions.
          val invalid = composer.changed(scope) or composer.changed(repository)
          var onChange = composer.rememberedValue()
          if (invalid || onChange === SlotMarkers.empty) {
            onChange = ScopedAction(scope, repository, 8)
            composer.updateRememberedValue(onChange)
          }
          @Suppress("UNCHECKED_CAST")
          ToggleSwitch.show(checked, onChange as (Boolean) -> Unit, null, composer, 0)
          composer.endNode()
          // The divider is emitted inside the outer column after the row closes, so it sits
          // beneath the setting.
          divider()
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }

  constructor(label: String, color: ColorValue?, theme: ColorPalette, moreLabel: String) {
    variant = 0
    this.label = label
    this.count = color
    this.theme = theme
    this.moreLabel = moreLabel
  }
}
