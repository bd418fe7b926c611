/*
 * Bundles the visualizer mode, the equalizer switch and the band list into one Triple through a
 * four-argument suspend lambda. invoke copies its arguments onto a new instance and calls
 * invokeSuspend directly. invokeSuspend reads them back and returns the Triple in the same call,
 * so callers always get a value and never a suspension marker.
 */
package app.artwork;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Packs the visualizer mode, the equalizer switch and its band gains into a Triple and completes
 * without suspending.
 */
public final class EffectSettingsTransform extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   public String visualizer;
   public boolean eqEnabled;
   public List eqBands;

   /**
    * Arity 4 counts the three values plus the continuation.
    */
   public EffectSettingsTransform(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String visualizer = this.visualizer;
      boolean eqEnabled = this.eqEnabled;
      List eqBands = this.eqBands;
      // A failed result is rethrown before the triple is built.
      ResultKt.throwOnFailure(result);
      return new Triple(visualizer, eqEnabled, eqBands);
   }

   @Override
   public final Object invoke(Object visualizer, Object eqEnabled, Object eqBands, Object completion) {
      // Each call makes a fresh continuation, so calls never share captured fields.
      EffectSettingsTransform continuation = new EffectSettingsTransform(4, (Continuation) completion);
      continuation.visualizer = (String) visualizer;
      // The cast to Boolean unboxes, so a null switch value throws NullPointerException here.
      continuation.eqEnabled = (Boolean) eqEnabled;
      continuation.eqBands = (List) eqBands;
      return continuation.invokeSuspend(Unit.INSTANCE);
   }
}
