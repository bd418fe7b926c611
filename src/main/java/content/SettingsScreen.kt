/*
 * Lays out the settings as one scrolling column built from repository flows. Each control shows
 * its collected value, with a fixed default until the flow first emits. A change launches a write
 * on the composition's coroutine scope, so the control moves only when the flow emits the new
 * value. rememberCoroutineScope cancels that scope when the screen leaves the composition, taking
 * any unfinished writes with it. SwitchRow and Options are the shared row builders, Equalizer adds
 * the band sliders, and Visualizer is also drawn by the player panel.
 */
package content

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.artwork.PlayerFlows
import app.controls.Toggle
import app.favicon.PrefKeys
import app.favicon.StationRepository
import app.slider.ui.DefaultPadding
import app.slider.ui.ParticleAnimationJob
import app.slider.ui.ParticleSystem
import app.slider.ui.VerticalSliderContent
import app.slider.ui.HorizontalSliderContent
import app.slider.ui.divider
import app.slider.ui.iconWithLabel
import app.slider.ui.titledRow
import app.station.ui.BooleanPrefWriter
import app.station.ui.GainReaderCoroutine
import app.station.ui.ListItemUpdater
import app.station.ui.PresetApplyCoroutine
import app.station.ui.ScopeLaunch
import app.station.ui.SectionContent
import app.station.ui.SelectableItem
import app.station.ui.StatusFooter
import app.station.ui.WidgetPinAction
import app.theme.PaletteDefaults
import app.theme.ThemedText
import app.theme.Typography
import common.AppIcons
import kotlin.math.sin
import kotlinx.coroutines.launch

/**
 * The settings segment: the network section, the playback switches and the buffer, the theme, the
 * visualizer, the equalizer, and the buttons that pin the widget and open the website. Each setting
 * shows its flow and changes through its writer.
 */
@Composable
internal fun SettingsScreen(repository: StationRepository) {
    val palette = PaletteDefaults.LocalPalette.current
    val scope = rememberCoroutineScope()
    val context = LocalView.current.context
    // cellular stays a State so SectionContent can read its latest value itself. The other
    // settings are unwrapped; haptics and keep screen default to on, auto-resume to off, and the
    // buffer to 20 seconds until their flows emit.
    val cellular = repository.cellular.collectAsState(true)
    val haptics = repository.haptics.collectAsState(true).value
    val autoResume = repository.autoResume.collectAsState(false).value
    val keepScreen = repository.keepScreen.collectAsState(true).value
    val buffer = repository.bufferSeconds.collectAsState(20).value
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // SectionContent returns a composable that is invoked at once with a null receiver, the
        // current composer and no change flags.
        SectionContent(scope, repository, palette, cellular)(null, currentComposer, 0)
        titledRow("playback")
        SwitchRow("haptics", haptics) { scope.launch { BooleanPrefWriter(repository, it, 3).write() } }
        SwitchRow("auto-resume", autoResume) { scope.launch { BooleanPrefWriter(repository, it, 1).write() } }
        // Unlike the other two switches, keep screen on writes directly through setPreference
        // under its key.
        SwitchRow("keep screen on", keepScreen) { scope.launch { repository.setPreference(PrefKeys.keepScreen, it) } }
        Column(Modifier.fillMaxWidth().padding(DefaultPadding, 12.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                ThemedText("buffer", Typography.titleLarge, palette.ink)
                ThemedText("$buffer s", Typography.bodyMedium, palette.inkSecondary)
            }
            val density = LocalDensity.current
            BoxWithConstraints(Modifier.fillMaxWidth().height(22.dp)) {
                // The slider spans 5 to 60 seconds. Each reported value launches its own write, so
                // a drag launches many coroutines.
                HorizontalSliderContent(density, buffer.toFloat(), 5f..60f, { scope.launch { GainReaderCoroutine(repository, it).invoke(null) } }, 18f, palette)(this)
            }
        }
        divider()
        titledRow("theme")
        // The theme shows dark until the stored value arrives. A picked name goes to
        // PresetApplyCoroutine along with the repository.
        Options(listOf("light", "dark", "system"), repository.palette.collectAsState("dark").value) {
            scope.launch(block = PresetApplyCoroutine(repository, it, 3))
        }
        titledRow("visualizer")
        // The visualizer defaults to spectrum, the same default Visualizer itself uses when it
        // reads this flow.
        Options(listOf("spectrum", "particles", "off"), repository.visualizer.collectAsState("spectrum").value) {
            scope.launch(block = PresetApplyCoroutine(repository, it, 2))
        }
        Equalizer(repository)
        divider()
        Row(Modifier.padding(DefaultPadding, 12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Both buttons build a WidgetPinAction from the view's context and run it on tap; only
            // the int passed in differs.
            iconWithLabel(AppIcons.widget, "pin the widget", { WidgetPinAction(0, context).invoke() })
            iconWithLabel(AppIcons.website, "open the website", { WidgetPinAction(1, context).invoke() })
        }
    }
}

/** The equalizer: its preset and switch, the presets, a slider a band (gain -1..1) and reset to flat. */
@Composable
private fun Equalizer(repository: StationRepository) {
    val palette = PaletteDefaults.LocalPalette.current
    val scope = rememberCoroutineScope()
    val preset = repository.eqPreset.collectAsState("flat")
    val enabled = repository.eqEnabled.collectAsState(false)
    // Seven flat bands are assumed until the stored bands arrive. The number of sliders follows
    // this list, not the labels.
    val bands = repository.eqBands.collectAsState(List(7) { 0f })
    val labels = PlayerFlows.bandLabels.collectAsState().value
    // StatusFooter receives preset and enabled as State holders, so it reads their current values
    // when it draws.
    titledRow("equalizer") { StatusFooter(palette, scope, repository, preset, enabled)() }
    Options(listOf("flat", "rock", "headphone"), preset.value) { scope.launch(block = PresetApplyCoroutine(it, repository)) }
    val density = LocalDensity.current
    Row(Modifier.fillMaxWidth().padding(DefaultPadding, 12.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Each band gets an equal-weight column, so 7 bands share the row's width after six 6dp
        // gaps.
        bands.value.forEachIndexed { index, gain ->
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                BoxWithConstraints(Modifier.fillMaxWidth().height(120.dp)) {
                    // Ending in Unit makes the lambda a (Float) -> Unit instead of returning the
                    // launched Job. Each move launches an update carrying the band's index, the
                    // bands state and the enabled state.
                    val onChange = { value: Float ->
                        scope.launch { ListItemUpdater(repository, bands, index, value, enabled).update() }
                        Unit
                    }
                    // Gains run from -1 to 1; 0 is the value the default bands use.
                    VerticalSliderContent(density, gain, -1f..1f, onChange, palette)(this)
                }
                // When there are fewer labels than bands, the extra bands get a blank caption.
                ThemedText(labels.getOrElse(index) { "" }, Typography.captionText, palette.inkTertiary)
            }
        }
    }
    // The whole padded reset text is the click target; a click runs ScopeLaunch on this screen's
    // scope.
    ThemedText(
        "reset",
        Typography.labelLarge,
        palette.accent,
        Modifier.clickable { ScopeLaunch(scope, repository, 1).invoke() }.padding(DefaultPadding, 8.dp),
    )
}

/** A setting's title and its switch. */
@Composable
private fun SwitchRow(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    val palette = PaletteDefaults.LocalPalette.current
    Row(
        Modifier.fillMaxWidth().padding(DefaultPadding, 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ThemedText(title, Typography.titleLarge, palette.ink)
        // The switch shows checked from the flow; onChange only launches the write, so the switch
        // flips once the flow emits.
        Toggle(checked, onChange)
    }
}

/** A row of option rows, [picked] among [names]; a tap picks one. */
@Composable
private fun Options(names: List<String>, picked: String, onPick: (String) -> Unit) {
    val palette = PaletteDefaults.LocalPalette.current
    Row(Modifier.padding(DefaultPadding, 6.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // Selection is plain string equality with picked, so a stored value not among names leaves
        // no option selected.
        names.forEach { name ->
            Box(Modifier.clickable { onPick(name) }) {
                // The label lambda is rebuilt on every composition and only draws the name.
                val label = ComposableLambdaImpl(0, true, { _: Any?, _: Any? -> ThemedText(name, Typography.bodyLarge, palette.ink) })
                // SelectableItem receives the same match flag twice and is invoked at once with
                // the current composer.
                SelectableItem(name == picked, name == picked, label, 0)(currentComposer, 0)
            }
        }
    }
}

/**
 * The visualizer the setting picks: the spectrum's bars, or particles that rise with it, or
 * nothing when "off". The particles move while the spectrum is live.
 */
@Composable
internal fun Visualizer(repository: StationRepository) {
    val palette = PaletteDefaults.LocalPalette.current
    val mode = repository.visualizer.collectAsState("spectrum").value
    val bars = PlayerFlows.spectrum.collectAsState()
    val live = PlayerFlows.spectrumLive.collectAsState().value
    // Forty-eight particles, created once and kept across recompositions, whichever mode is
    // showing.
    val particles = remember { ParticleSystem(48) }
    val area = Modifier.fillMaxWidth().height(90.dp).padding(DefaultPadding, 8.dp)
    // Any mode other than spectrum or particles, including off, draws nothing and takes no space.
    when (mode) {
        "spectrum" -> Box(area.drawBehind {
            // Reading the state inside drawBehind makes each new spectrum redraw the bars without
            // recomposing.
            val levels = bars.value
            // coerceAtLeast(1) keeps an empty spectrum from dividing by zero. For example, width
            // 300 and 30 levels give a step of 10, so bar 0 is centred at x 5 and is 6 px wide.
            val step = size.width / levels.size.coerceAtLeast(1)
            levels.forEachIndexed { i, level ->
                val x = (i + 0.5f) * step
                // Each bar rises from the bottom to height × (1 - level). Level 1 fills the area,
                // and level 0 gives a zero-length line.
                drawLine(palette.peak, Offset(x, size.height), Offset(x, size.height * (1 - level)), step * 0.6f)
            }
        })
        "particles" -> {
            // Keyed on live, so the running animation job is cancelled and started again each time
            // the flag flips.
            LaunchedEffect(live) { ParticleAnimationJob(live, particles, bars)() }
            Box(area.drawBehind {
                // Reading revision subscribes this drawing to it, so the particles redraw whenever
                // the system changes it.
                particles.revision.intValue
                val step = size.width / particles.count
                for (i in 0 until particles.count) {
                    // 6.28 is close to 2π, so a particle sways one full cycle as its height goes
                    // from 0 to 1. Adding i shifts the phase of neighbouring particles, and the
                    // drift scales the swing by the area's width.
                    val sway = sin(particles.heights[i] * 6.28f + i) * particles.drifts[i] * size.width
                    // Height 0 is the bottom and 1 the top. Each dot has a 1.5dp radius, converted
                    // to pixels here.
                    drawCircle(palette.peak, 1.5.dp.toPx(), Offset((i + 0.5f) * step + sway, size.height * (1 - particles.heights[i])))
                }
            })
        }
    }
}
