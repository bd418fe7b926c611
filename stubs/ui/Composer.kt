/* Stand-in for the composer under the name ui.Composer; i0.t_2 implements it. Members its callers use are added here, handing on to the real names. */
package ui

interface Composer : androidx.compose.runtime.Composer
