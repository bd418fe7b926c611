/* Stand-in for Compose foundation's Indication (what a press looks like; nothing is drawn). */
package androidx.compose.foundation

interface Indication
