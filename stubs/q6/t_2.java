/* Stand-in for media3's task (minified q6.t_2) that hands a new controller to its holder. */
package q6;

public final class t_2 implements Runnable {
    private final y_2 holder;
    private final x_2 controller;

    public t_2(y_2 holder, x_2 controller, int kind) {
        this.holder = holder;
        this.controller = controller;
    }

    @Override
    public void run() {
        holder.setController(controller);
    }
}
