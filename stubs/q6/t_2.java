/* Stand-in for media3's task (minified q6.t_2) that hands a new controller to its holder. */
package q6;


import androidx.media3.session.MediaControllerHolder;
import androidx.media3.session.MediaController;
public final class t_2 implements Runnable {
    private final MediaControllerHolder holder;
    private final MediaController controller;

    public t_2(MediaControllerHolder holder, MediaController controller, int kind) {
        this.holder = holder;
        this.controller = controller;
    }

    @Override
    public void run() {
        holder.setController(controller);
    }
}
