/* Stand-in for the composer under the name composition.GroupComposer; i0.t_2 implements it. Members its callers use are added here, handing on to the real names. */
package composition

interface GroupComposer : androidx.compose.runtime.Composer
