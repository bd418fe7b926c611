/*
 * Application class that owns an app-wide coroutine scope and three lazily built objects, and
 * wires them together when the process starts. onCreate points the network cache at a directory
 * under the app cache, then reads the StationViewModel behind libraryLazy for the first time. It
 * starts that view model's background coroutines and first station load, launches StartupTask on
 * the app scope and sets a callback on the PlaybackController.
 */
package stream.cliamp.mobile;

import android.app.Application;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.net.NetworkCache;

import app.artwork.PlaybackController;

import startup.LazyFactory;
import startup.StartupTask;

import stations.PipelineOwner;
import app.favicon.DefaultCategory;
import app.favicon.StationRepository;
import app.favicon.StationViewModel;
import app.favicon.StatsRefreshLoop;

public final class CliampApp extends Application {
    public final CoroutineScope appScope;
    public final Lazy libraryLazy;
    public final Lazy playerLazy;
    public final Lazy repositoryLazy;

    public CliampApp() {
        // SupervisorJob stops a failing child coroutine from cancelling the scope or its siblings,
        // and the work runs on the Default dispatcher.
        this.appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        this.repositoryLazy = LazyKt.lazy(new LazyFactory(this, 1));
        this.libraryLazy = LazyKt.lazy(new LazyFactory(this, 2));
        this.playerLazy = LazyKt.lazy(new LazyFactory(this, 3));
    }

    public final StationRepository getRepository() {
        return (StationRepository) this.repositoryLazy.getValue();
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // This is assigned before libraryLazy is first read below, so code run while that view
        // model is built already sees the cache directory.
        NetworkCache.cachedFile = new File(getCacheDir(), "http");
        StationViewModel stationViewModel = (StationViewModel) this.libraryLazy.getValue();
        // Four PipelineOwner coroutines, with integer arguments 0 to 3, and the stats loop run on
        // the view model's own scope. All are launched before the initial loadStations call, whose
        // second argument is true.
        BuildersKt.launch(stationViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PipelineOwner(stationViewModel, null, 0));
        BuildersKt.launch(stationViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatsRefreshLoop(stationViewModel, null, 0));
        BuildersKt.launch(stationViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PipelineOwner(stationViewModel, null, 1));
        BuildersKt.launch(stationViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PipelineOwner(stationViewModel, null, 2));
        BuildersKt.launch(stationViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PipelineOwner(stationViewModel, null, 3));
        stationViewModel.loadStations(DefaultCategory.INSTANCE, true);
        BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this, null, 0));
        ((PlaybackController) this.playerLazy.getValue()).onStationPlayed = new LazyFactory(this, 0);
    }

    public static final int INITIAL_INDEX = 0;
}
