/*
 * Unlike Compose's lambda, which opens a restart group and records a recompose scope so it can be
 * recomposed alone, a call here opens only a replace group under key, and tracked is ignored.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose runtime's ComposableLambdaImpl: it holds a block in the compiled form (its
 * parameters, then the composer and the change flags) and runs it in a group with its key. It can
 * be called in the compiled form or, from plain Kotlin, without the composer, which is then the
 * current one.
 */
public class ComposableLambdaImpl implements Function0<Unit>, Function1<Object, Unit>, Function2<Object, Object, Unit>,
        Function3<Object, Object, Object, Unit>, Function4<Object, Object, Object, Object, Unit> {
    public final int key;
    public final Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    private Unit call(Object... args) {
        int n = args.length;
        if (n < 2 || !(args[n - 2] instanceof Composer)) {
            Object[] full = java.util.Arrays.copyOf(args, n + 2);
            full[n] = ComposerImpl.current.get();
            full[n + 1] = 0;
            args = full;
            n += 2;
        }
        Composer composer = (Composer) args[n - 2];
        composer.startReplaceGroup(key);
        switch (n) {
            case 2: ((Function2) block).invoke(args[0], args[1]); break;
            case 3: ((Function3) block).invoke(args[0], args[1], args[2]); break;
            default: ((Function4) block).invoke(args[0], args[1], args[2], args[3]); break;
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke() {
        return call();
    }

    @Override
    public Unit invoke(Object p1) {
        return call(p1);
    }

    @Override
    public Unit invoke(Object p1, Object p2) {
        return call(p1, p2);
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3, Object p4) {
        return call(p1, p2, p3, p4);
    }

    /** invoke under the name the compiled code gives it. */
    public Unit d(Object p1, Object p2, Object p3, Object p4) {
        return call(p1, p2, p3, p4);
    }
}
