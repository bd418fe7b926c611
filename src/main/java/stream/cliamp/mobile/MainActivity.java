/*
 * Main activity that requests runtime permissions, connects a media controller to the playback
 * service and shows the Compose UI. The constructor registers the permission launcher with the
 * activity result registry, since registration is refused once the lifecycle is STARTED, and
 * onCreate later launches it under the same key. onCreate applies edge-to-edge system bar styling
 * first. It then builds a MediaController for PlaybackService and passes it toward the app's
 * PlaybackController, starts a controller coroutine, requests permissions, and finally installs a
 * ComposeView or reuses an existing one as content.
 */
package stream.cliamp.mobile;

import com.google.common.util.concurrent.DirectExecutor;
import androidx.media3.session.CacheBitmapLoader;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import a7.f_2;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.LifecycleRegistry;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.ComponentActivity;
import androidx.activity.DarkModeDetector;
import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.EdgeToEdgeBase;
import androidx.activity.SystemBarStyle;

import g.d_2;

import androidx.media3.common.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import p4.g_2;

import app.artwork.PlaybackController;

import q6.t_2;
import androidx.media3.session.SessionToken;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaControllerHolder;

import stream.cliamp.mobile.playback.PlaybackService;

import androidx.compose.ui.platform.ComposeView;

import app.compat.s_2;

public final class MainActivity extends ComponentActivity {
    /**
     * Launcher bound to the registry key made in the constructor; onCreate reads its registry, key
     * and contract back out to launch it.
     */
    public final s0_2 launcher;

    public MainActivity() {
        f_2 contract = new f_2(25);
        g_2 callback = new g_2(9);
        ActivityResultRegistry registry = this.q;
        Map rcToKey = registry.a;
        LinkedHashMap keyToRc = registry.b;
        String key = "activity_rq#" + this.p.getAndIncrement();
        LinkedHashMap keyToContainers = registry.c;
        LifecycleRegistry lifecycle = this.i;
        // Registration throws at or after STARTED; the constructor runs before any lifecycle state
        // is reached.
        if (lifecycle.c.compareTo(n_2.STARTED) >= 0) {
            throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.c + ". LifecycleOwners must call register before they are STARTED.").toString());
        }
        if (keyToRc.get(key) == null) {
            // Pick the first generated request code that is not in use yet
            kotlin.jvm.functions.Function0<Integer> seed = () -> kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            // If the sequence ends before a free code turns up, NoSuchElementException is thrown.
            Iterator iterator = kotlin.sequences.SequencesKt.<Integer>generateSequence(seed, (kotlin.jvm.functions.Function1) new app.dispatch.SwitchLambda(seed, 0)).iterator();
            Number number;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                number = (Number) iterator.next();
            } while (rcToKey.containsKey(number.intValue()));
            int requestCode = number.intValue();
            // Both directions are recorded, so a result can be routed from its code to the key and
            // a launch can find the code from the key.
            rcToKey.put(requestCode, key);
            keyToRc.put(key, requestCode);
        }
        // An existing container for this key is reused, so a repeated registration adds its
        // observer next to earlier ones and does not replace them.
        d_2 container = (d_2) keyToContainers.get(key);
        if (container == null) {
            container = new d_2(lifecycle);
        }
        g.b_2 observer = new g.b_2(registry, key, callback, contract);
        container.a.a(observer);
        container.b.add(observer);
        keyToContainers.put(key, container);
        this.launcher = new s0_2(registry, key, contract, 4);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The status bar style uses zero scrims while the navigation bar uses the default light
        // and dark scrims. Each detector judges dark or light from the decor view's resources, and
        // all of this runs before super.onCreate.
        DarkModeDetector statusBarDarkMode = new DarkModeDetector(0);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusBarDarkMode);
        int lightScrim = EdgeToEdge.DefaultLightScrim;
        int darkScrim = EdgeToEdge.DefaultDarkScrim;
        DarkModeDetector navigationBarDarkMode = new DarkModeDetector(0);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, navigationBarDarkMode);
        View decorView = getWindow().getDecorView();
        boolean statusBarIsDark = (Boolean) statusBarDarkMode.isDark(decorView.getResources());
        boolean navigationBarIsDark = (Boolean) navigationBarDarkMode.isDark(decorView.getResources());
        int sdk = Build.VERSION.SDK_INT;
        // Picks the newest matching implementation for the running SDK level: R and up, then Q,
        // then P, otherwise the base version.
        EdgeToEdgeBase edgeToEdge = sdk >= Build.VERSION_CODES.R ? new EdgeToEdgeApi30() : sdk >= Build.VERSION_CODES.Q ? new EdgeToEdgeApi29() : sdk >= Build.VERSION_CODES.P ? new EdgeToEdgeApi28() : new EdgeToEdgeBase();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, getWindow(), decorView, statusBarIsDark, navigationBarIsDark);
        edgeToEdge.adjustLayoutInDisplayCutoutMode(getWindow());
        super.onCreate(bundle);
        android.support.v4.media.session.b_2.N(getWindow());
        CliampApp cliampApp = (CliampApp) getApplication();
        PlaybackController playbackController = (PlaybackController) cliampApp.playerLazy.getValue();
        Context context = playbackController.context;
        // The token for PlaybackService is built from the PlaybackController's context, and the
        // MediaController is created on the looper returned by Util.u().
        SessionToken sessionToken = new SessionToken(context, new ComponentName(context, PlaybackService.class));
        q6.u_2 listener = new q6.u_2();
        Looper looper = Util.u();
        MediaControllerHolder future = new MediaControllerHolder(looper);
        CacheBitmapLoader bitmapLoader = sessionToken.a.e() ? new CacheBitmapLoader(new DataSourceBitmapLoader(context)) : null;
        MediaController controller = new MediaController(context, sessionToken, Bundle.EMPTY, listener, looper, future, bitmapLoader);
        Util.Q(new Handler(looper), new t_2(future, controller, 0));
        // ControllerReadyTask, given the PlaybackController and the holder, is handed to the
        // holder with DirectExecutor, which runs a task on whatever thread invokes it.
        future.a(new d.ControllerReadyTask(29, playbackController, future), DirectExecutor.INSTANCE);
        BuildersKt.launch(playbackController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new app.service.ResumableLambda(playbackController, 11));
        // A LinkedHashSet keeps request order and drops duplicates; POST_NOTIFICATIONS is asked
        // for only on API 33 and above, where it is a runtime permission.
        java.util.Set<String> permissions = new java.util.LinkedHashSet<>();
        permissions.add("android.permission.RECORD_AUDIO");
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        Object[] array = permissions.toArray(new String[0]);
        s0_2 resultLauncher = this.launcher;
        ActivityResultRegistry registry = (ActivityResultRegistry) resultLauncher.j;
        LinkedHashMap keyToRc = registry.b;
        ArrayList launchedKeys = registry.d;
        String key = (String) resultLauncher.k;
        Object requestCode = keyToRc.get(key);
        f_2 contract = (f_2) resultLauncher.l;
        // A missing request code means the key was never registered, so launching stops with an
        // IllegalStateException.
        if (requestCode == null) {
            throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + array + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
        }
        int code = ((Number) requestCode).intValue();
        // The key is marked as launched before dispatch and unmarked if dispatch throws, so a
        // failed launch does not stay recorded.
        launchedKeys.add(key);
        try {
            registry.b(code, contract, array);
        } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
        }
        ui.UiLambda content = new ui.UiLambda(1, cliampApp, this);
        ComposableLambdaImpl composable = new ComposableLambdaImpl(-1465662492, true, content);
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        // If the content view already holds a ComposeView, its content is replaced and the method
        // returns here, skipping the owner tagging below.
        if (childAt instanceof ComposeView) {
            existing = (ComposeView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View rootView = getWindow().getDecorView();
        // Each owner tag is set on the decor view only when the preceding lookup returns null, so
        // an owner set elsewhere is kept, and all tags are in place before setContentView attaches
        // the ComposeView.
        if (l0_2.c(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        // Look up an owner already tagged on this view or one of its parents
        ComponentActivity owner = null;
        // Only a ComponentActivity tag counts as an owner; other tag values are passed over and
        // the walk moves to the parent from a8.a_2.D until that parent is not a View.
        View view = rootView;
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            ComponentActivity tagged;
            if (tag instanceof ComponentActivity) {
                tagged = (ComponentActivity) tag;
            } else {
                tagged = null;
            }
            if (tagged != null) {
                owner = tagged;
                break;
            }
            ViewParent parent = a8.a_2.D(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        if (owner == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (s_2.d(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, e.f_2.a);
    }

    public static final int INITIAL_ID = 0;
}
