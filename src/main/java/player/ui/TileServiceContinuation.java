package player.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import stream.cliamp.mobile.CliampApp;
import stream.cliamp.mobile.widget.CliampTileService;

/**
 * Holds the state of CliampTileService.with across a suspension. label tracks where execution
 * resumes.
 */
public final class TileServiceContinuation extends ContinuationImpl {
    public CliampApp app;
    public Object result;
    public boolean started;
    public int label;
    public final CliampTileService service;

    public TileServiceContinuation(CliampTileService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call of the suspend function
        this.label |= Integer.MIN_VALUE;
        // The result of showState is returned as is. It may be a suspension marker rather than a
        // final value.
        return CliampTileService.showState(service, this);
    }
}
