/*
 * launch starts a new coroutine in a scope. withContext runs a block in the caller's context
 * merged with a given one, and takes one of three paths depending on how the merged context
 * differs from the caller's.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineBuilders {
  public static final mg5 launch(cf5 receiver, g85 context, ff5 start, Function2<? super cf5, ? super d85<? super Unit>, ? extends Object> block) {
    vd5 lazyStandaloneCoroutine;
    // we5.c merges the scope's context with the given one before the coroutine object is built.
    g85 newContext = we5.c(receiver, context);
    // A lazy start keeps the block in wg5; any other start uses fh5 with true.
    if (start.isLazy()) {
      lazyStandaloneCoroutine = new wg5(newContext, block);
    }
    else {
      lazyStandaloneCoroutine = new fh5(newContext, true);
    }
    // C0 starts the chosen object with the start mode, itself as receiver, and the block.
    lazyStandaloneCoroutine.C0(start, lazyStandaloneCoroutine, block);
    return (mg5)lazyStandaloneCoroutine;
  }
  
  // Default-argument overload: bit 1 of mask uses the empty context, bit 2 the default start
  public static mg5 launch(cf5 receiver, g85 context, ff5 start, Function2 block, int mask, Object object) {
    return zd5.a(receiver, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? ff5.DEFAULT : start, block);
  }
  
  public static final <T> Object withContext(g85 context, Function2<? super cf5, ? super d85<? super T>, ? extends Object> block, d85<? super T> continuation) {
    Object result;
    g85 oldContext = continuation.getContext();
    g85 newContext = oldContext.plus(context);
    // rh5.a gets the merged context before any path is chosen.
    rh5.a(newContext);
    // An unchanged context runs the block through cj5.c on a pi5 wrapper.
    if (newContext == oldContext) {
      pi5 sameContextCoroutine = new pi5<>(newContext, continuation);
      result = cj5.c(sameContextCoroutine, sameContextCoroutine, block);
    }
    else if (Intrinsics.areEqual((e85) newContext.get(e85.e), (e85) oldContext.get(e85.e))) {
      oh5 sameInterceptorCoroutine = new oh5<>(newContext, continuation);
      Object oldValue = vi5.c(newContext, null);
      try {
        result = cj5.c(sameInterceptorCoroutine, sameInterceptorCoroutine, block);
      }
      finally {
        vi5.a(newContext, oldValue);
      }
    }
    else {
      // With a different e85.e element, nf5 is prepared by y0, bj5.d starts the block, and D0
      // supplies the result.
      nf5 coroutine = new nf5<>(newContext, continuation);
      coroutine.y0();
      bj5.d(block, coroutine, coroutine, null, 4, null);
      result = coroutine.D0();
    }
    // When the result equals IntrinsicsKt.getCOROUTINE_SUSPENDED(), DebugProbesKt.probeCoroutineSuspended is called with the continuation. Either way the result
    // is returned unchanged.
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      DebugProbesKt.probeCoroutineSuspended(continuation);
    }
    return result;
  }
}
