package stream.cliamp.mobile;

import android.app.Application;

import h4.c_2;

import j8.c0_2;
import j8.l0_2;

import java.io.File;

import l7.m_2;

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
    public final o8.c_2 appScope;
    public final m_2 libraryLazy;
    public final m_2 playerLazy;
    public final m_2 repositoryLazy;

    public CliampApp() {
        // The scope is created in the constructor, so it exists before onCreate launches work on
        // it.
        this.appScope = c0_2.a(c_2.H(c0_2.c(), l0_2.a));
        // Factory ids 1, 2 and 3 pick the object each lazy builds; nothing is built until getValue
        // is first called.
        this.repositoryLazy = new m_2(new LazyFactory(this, 1));
        this.libraryLazy = new m_2(new LazyFactory(this, 2));
        this.playerLazy = new m_2(new LazyFactory(this, 3));
    }

    public final StationRepository getRepository() {
        return (StationRepository) this.repositoryLazy.getValue();
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        File cacheDir = getCacheDir();
        File cacheDirectory = new File(cacheDir, "http");
        // The cache directory is assigned before the library lazy is first read below.
        NetworkCache.cachedFile = cacheDirectory;
        StationViewModel stationViewModel = (StationViewModel) this.libraryLazy.getValue();
        // These five coroutines are started on the view model's scope before the initial station
        // load is requested.
        c0_2.q(stationViewModel.scope, null, new PipelineOwner(stationViewModel, null, 0), 3);
        c0_2.q(stationViewModel.scope, null, new StatsRefreshLoop(stationViewModel, null, 0), 3);
        c0_2.q(stationViewModel.scope, null, new PipelineOwner(stationViewModel, null, 1), 3);
        c0_2.q(stationViewModel.scope, null, new PipelineOwner(stationViewModel, null, 2), 3);
        c0_2.q(stationViewModel.scope, null, new PipelineOwner(stationViewModel, null, 3), 3);
        // The load is requested only after the coroutines above are launched.
        stationViewModel.loadStations(DefaultCategory.INSTANCE, true);
        c0_2.q(this.appScope, null, new StartupTask(this, null, 0), 3);
        ((PlaybackController) this.playerLazy.getValue()).metadata = new LazyFactory(this, 0);
    }

    public static final int INITIAL_INDEX = 0;
}
