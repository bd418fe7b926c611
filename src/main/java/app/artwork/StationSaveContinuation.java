package app.artwork;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Packs name, enabled flag and items into a ValueTriple and completes without suspending.
 */
public final class StationSaveContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   public String name;
   public boolean enabled;
   public List items;

   public StationSaveContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String name = this.name;
      boolean enabled = this.enabled;
      List items = this.items;
      // A failed result is rethrown before the triple is built.
      ResultKt.throwOnFailure(result);
      return new Triple(name, enabled, items);
   }

   @Override
   public final Object invoke(Object name, Object enabled, Object items, Object completion) {
      // Each call makes a fresh continuation, so calls never share captured fields.
      StationSaveContinuation continuation = new StationSaveContinuation(4, (Continuation) completion);
      continuation.name = (String) name;
      continuation.enabled = (Boolean) enabled;
      continuation.items = (List) items;
      return continuation.invokeSuspend(Unit.INSTANCE);
   }
}
