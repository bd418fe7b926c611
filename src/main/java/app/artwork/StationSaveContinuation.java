package app.artwork;

import java.util.List;

import app.coroutines.ArityBase;
import async.Resumable;
import core.ResultChecks;
import core.UnitValue;
import core.ValueTriple;
import functions.QuadFunction;

/**
 * Packs name, enabled flag and items into a ValueTriple and completes without suspending.
 */
public final class StationSaveContinuation extends ArityBase implements QuadFunction {
   public String name;
   public boolean enabled;
   public List items;

   public StationSaveContinuation(int arity, Resumable completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String name = this.name;
      boolean enabled = this.enabled;
      List items = this.items;
      // A failed result is rethrown before the triple is built.
      ResultChecks.throwOnFailure(result);
      return new ValueTriple(name, enabled, items);
   }

   @Override
   public final Object invoke(Object name, Object enabled, Object items, Object completion) {
      // Each call makes a fresh continuation, so calls never share captured fields.
      StationSaveContinuation continuation = new StationSaveContinuation(4, (Resumable) completion);
      continuation.name = (String) name;
      continuation.enabled = (Boolean) enabled;
      continuation.items = (List) items;
      return continuation.invokeSuspend(UnitValue.INSTANCE);
   }
}
