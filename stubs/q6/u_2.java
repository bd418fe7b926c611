/* Stand-in for media3's default MediaController.Listener (minified q6.u_2); it reacts to nothing. */
package q6;

public final class u_2 {
}
